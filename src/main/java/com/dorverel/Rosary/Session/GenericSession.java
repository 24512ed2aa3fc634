/*
 * Steps through paired images and audio tracks, with currentItem indexing both typed arrays, so
 * the two arrays are expected to line up entry for entry. Each move shows the image at the new
 * index and plays the track at the same index. When a track finishes, the shared completion
 * listener advances to the next item. Running past either end calls restart, which returns to
 * index 0 and the base image. The player is released and recreated in onStart and on every move,
 * and onDestroy releases it and recycles both arrays.
 */
package com.dorverel.Rosary.Session;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.dorverel.Rosary.R;

public class GenericSession extends Activity {

    protected Button actionButton;
    protected MediaPlayer mediaPlayer;
    /**
     * Subclasses recycle and replace this array and imgResources in their own onCreate, before
     * onStart reads them.
     */
    protected TypedArray audioArray;
    protected TypedArray imgResources;
    /**
     * Normally stays within 0 to length minus 1; progress and regress step one past an end only
     * until restart sets it back to 0.
     */
    protected int currentItem;
    protected ImageView rosaryImage;
    /**
     * Read for "preventSleep" each time a new player is built, so a changed setting applies from
     * the next track on.
     */
    private SharedPreferences savedPrefs;
    protected MediaPlayer.OnCompletionListener trackListener;

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.session);

        imgResources = getResources().obtainTypedArray(R.array.glorious_image_array);
        audioArray = getResources().obtainTypedArray(R.array.glorious_audio_array);

        currentItem = 0;

        savedPrefs = getSharedPreferences("RosaryPrefs", MODE_PRIVATE);

        // Gives onStart an instance to release on its first run.
        mediaPlayer = new MediaPlayer();

        rosaryImage = findViewById(R.id.rosaryAnimation);
        rosaryImage.setBackgroundDrawable(imgResources.getDrawable(currentItem));

        // Kept in a field so every recreated player can be given the same listener.
        trackListener = new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
                //load the next image
                progress();
            }
        };

        actionButton = findViewById(R.id.actionButton);
        actionButton.setText("Begin");
        actionButton.setOnClickListener(new View.OnClickListener()   {

            public void onClick(View v) {
                // A player from onStart or restart is prepared but not playing, so the first press
                // starts the track and relabels the button "Pause".
                if(mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    actionButton.setText("Resume");
                } else {
                    mediaPlayer.start();
                    actionButton.setText("Pause");
                }
            }

        });

        Button nextButton = findViewById(R.id.nextButton);

        nextButton.setOnClickListener(new View.OnClickListener()   {

            public void onClick(View v)  {
                progress();
            }

        });

        Button previousButton = findViewById(R.id.previousButton);
        previousButton.setOnClickListener(new View.OnClickListener()   {

            public void onClick(View v)  {
                regress();
            }

        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The blank or stopped player is released before it is replaced. fshs_amen is the fallback
        // when the entry at currentItem holds no resource id.
        mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(this, audioArray.getResourceId(currentItem, R.raw.fshs_amen));
        mediaPlayer.setOnCompletionListener(trackListener); //If the mediaplayer gets a callback from the mediaplayer, call the onCompletion method
        mediaPlayer.setScreenOnWhilePlaying(savedPrefs.getBoolean("preventSleep", false));
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The player is stopped here, and onStart then replaces it. Returning to the activity
        // therefore replays the current item's track from its start once "Resume" is pressed.
        if(mediaPlayer.isPlaying()) {
            mediaPlayer.stop();

            actionButton.setText("Resume");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mediaPlayer.isPlaying()) {
            mediaPlayer.stop();

            actionButton.setText("Resume");

        }
        // Released only after the stop above. The arrays are recycled last because nothing reads
        // them after this.
        mediaPlayer.release();
        audioArray.recycle();
        imgResources.recycle();
    }

    private void progress() {
        //stop the media player if its playing
        if(mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }

        // With 5 images and currentItem 4, this gives 5, which fails the bound and leads to
        // restart.
        currentItem += 1;
        if(currentItem < imgResources.length()) {
            rosaryImage.setBackgroundDrawable(imgResources.getDrawable(currentItem));
            playCurrentTrack();
        } else {
            //restart
            restart();
        }
    }

    private void regress() {
        //stop the media player if its playing
        if(mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }

        // From item 0 this gives -1, so the else branch restarts instead of reading a negative
        // index.
        currentItem -= 1;
        if(currentItem >= 0) {
            rosaryImage.setBackgroundDrawable(imgResources.getDrawable(currentItem));
            playCurrentTrack();
        } else {
            //restart
            restart();
        }
    }

    private void playCurrentTrack() {
        try {
            mediaPlayer.release();
            // MediaPlayer.create returns null when it cannot build a player, so the next call
            // throws the NullPointerException caught below.
            mediaPlayer = MediaPlayer.create(this, audioArray.getResourceId(currentItem, R.raw.fshs_amen));
            mediaPlayer.setScreenOnWhilePlaying(savedPrefs.getBoolean("preventSleep", false));
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(trackListener);
        } catch (NullPointerException ex) {
            //reset everything back to the initial loaded page
            mediaPlayer = new MediaPlayer();
            Toast.makeText(this,"Ooopps,Sorry for the hiccup..\nIll notify the developer..",Toast.LENGTH_LONG).show();
            restart();
        }
    }

    /**
     * Resets to item 0 and the rosary_base image without starting playback, so the user must press
     * "Begin" again.
     */
    private void restart() {
        try {
            currentItem = 0;
            rosaryImage.setBackgroundResource(R.drawable.rosary_base);
            mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(this, audioArray.getResourceId(currentItem, R.raw.fshs_amen));
            mediaPlayer.setScreenOnWhilePlaying(savedPrefs.getBoolean("preventSleep", false));
            mediaPlayer.setOnCompletionListener(trackListener);
            actionButton.setText("Begin");
        } catch (NullPointerException ex) {
            mediaPlayer = new MediaPlayer();
            Toast.makeText(this,"Ooopps,Sorry for the hiccup..\nIll notify the developer..",Toast.LENGTH_LONG).show();
            // A failure here closes the activity rather than calling restart again.
            finish();
        }
    }
}
