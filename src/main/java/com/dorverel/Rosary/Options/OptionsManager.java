package com.dorverel.Rosary.Options;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CheckBox;

import com.dorverel.Rosary.Questions.QuestionsActivity;
import com.dorverel.Rosary.R;

/*
 * The user can manage their options here.
 * Currently, just a button to toggle it so the app won't go to sleep
 * when it's running and be hidden.
 * 
 */
public class OptionsManager extends Activity {
	private CheckBox preventSleepCheck;
	private Button backButton;
	private Button questionsButton;

	/**
	 * Shows the stored sleep setting and saves it only when the back button is pressed; leaving
	 * any other way keeps the old stored value.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.options);
		
		// load the checkbox and set it to the currently stored state
		preventSleepCheck = findViewById(R.id.sleep_CheckBox);
		// MODE_PRIVATE keeps the file private to this app. Readers of this setting must use the same
		// file name and key; an unsaved key reads as false.
		SharedPreferences prefs = getSharedPreferences("RosaryPrefs", MODE_PRIVATE);
		preventSleepCheck.setChecked(prefs.getBoolean("preventSleep", false));
		
		// set the listener so it will save the changes and head back to intro activity
		backButton = findViewById(R.id.options_backButton);
		backButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// save the prevent sleep state
				SharedPreferences prefs = getSharedPreferences("RosaryPrefs", MODE_PRIVATE);
				SharedPreferences.Editor editor = prefs.edit();
				editor.putBoolean("preventSleep", preventSleepCheck.isChecked());
				// commit() writes synchronously, so the value is stored before finish() runs.
				editor.commit();
				
				// go back to intro screen
				finish();
			}
		});
		
		
		// set listener for questions button
		questionsButton = findViewById(R.id.options_questionButton);
		questionsButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent programStarter = new Intent(OptionsManager.this, QuestionsActivity.class);
            	startActivity(programStarter);
			}      
		});
	}
	
	public void onStart() {
		super.onStart();
	}
}
