/*
 * Shows the questions screen and makes email addresses in one text view tappable. Its back button
 * closes the screen and returns to the activity that started it.
 */
package com.dorverel.Rosary.Questions;

import android.app.Activity;
import android.os.Bundle;
import android.text.util.Linkify;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

import com.dorverel.Rosary.R;

public class QuestionsActivity extends Activity{
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.questions);	
		
		//make email linkable
		TextView txt = findViewById(R.id.my_email);
		// Linkify scans the text already in the view, so it must run after setContentView has
		// supplied that text.
		Linkify.addLinks(txt, Linkify.EMAIL_ADDRESSES );
		
		// create button, set a listener
		Button backButton = findViewById(R.id.questions_backButton);
		backButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
	}
	
	public void onStart() {
		super.onStart();
		// Writes an info-level log entry each time the screen becomes visible, including when the
		// user returns to it.
		Log.i("RosaryApp", "starting questions");
	}
}
