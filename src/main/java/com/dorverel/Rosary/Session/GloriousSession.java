/*
 * Runs the shared session under the heading "Glorious". The arrays the parent obtained are
 * recycled and reloaded in onCreate, so onStart builds its first player from this audio array.
 */
package com.dorverel.Rosary.Session;

import android.os.Bundle;
import android.widget.TextView;

import com.dorverel.Rosary.R;

public class GloriousSession extends GenericSession {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView sessionText = findViewById(R.id.sessionText);
        sessionText.setText("Glorious");

        imgResources.recycle();
        audioArray.recycle();
        imgResources =
			getResources().obtainTypedArray(R.array.glorious_image_array);
        audioArray =
			getResources().obtainTypedArray(R.array.glorious_audio_array);
    }

}
