/*
 * Shows the start screen and sends each button press to its destination. Quit closes this
 * activity, options opens the options screen, and each of the four mystery buttons starts its own
 * session activity. All listeners are wired once in onCreate, right after the layout is set.
 */
package com.dorverel.Rosary.Intro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import com.dorverel.Rosary.Options.OptionsManager;
import com.dorverel.Rosary.R;
import com.dorverel.Rosary.Session.GloriousSession;
import com.dorverel.Rosary.Session.JoyfulSession;
import com.dorverel.Rosary.Session.LuminousSession;
import com.dorverel.Rosary.Session.SorrowfulSession;

/*
 * This is the what the user will see when they first start up the program.
 */
public class IntroManager extends Activity {

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById call below. Otherwise the lookups return
		// null and the setOnClickListener calls fail.
		setContentView(R.layout.intro);
		
		// set listener for quit button
		Button quitButton = findViewById(R.id.quitButton);
		quitButton.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				// finish() closes only this activity; it does not stop the process.
				finish();
			}
		});
		
		// set listener for options button
        Button optionsButton = findViewById(R.id.intro_optionsButton);
        optionsButton.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
            	// An explicit intent names the target class. The intro stays on the back stack, so
            	// when the options screen calls finish() on its back button, the user returns
            	// here.
            	Intent programStarter = new Intent(IntroManager.this, OptionsManager.class);
            	startActivity(programStarter);
            }                                                                   
        }); 

        // set listener for joyful mystery button
        Button joyfulButton = findViewById(R.id.joyfulMysteryButton);
        joyfulButton.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				// Each mystery button differs only in the session class it launches. No extras are
				// attached, so the chosen mystery is carried solely by which class is started.
				Intent programStarter = new Intent(IntroManager.this, JoyfulSession.class);
            	startActivity(programStarter);
			}
        });
        
		// set listener for sorrowful mystery button
        Button sorrowfulButton = findViewById(R.id.sorrowfulMysteryButton);
        sorrowfulButton.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				Intent programStarter = new Intent(IntroManager.this, SorrowfulSession.class);
            	startActivity(programStarter);
			}
        });

		// set listener for glorious mystery button
        Button gloriousButton = findViewById(R.id.gloriousMysteryButton);
        gloriousButton.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				Intent programStarter = new Intent(IntroManager.this, GloriousSession.class);
            	startActivity(programStarter);
			}
        });

		// set listener for luminous mystery button
        Button luminousButton = findViewById(R.id.luminousMysteryButton);
        luminousButton.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				Intent programStarter = new Intent(IntroManager.this, LuminousSession.class);
            	startActivity(programStarter);
			}
        });
	}
	
	/**
	 * This only defers to the base class and adds no behaviour of its own.
	 */
	protected void onStart() {
		super.onStart();
	}
}
