/*
 * Runs the shared session under the heading "Joyful". The parent's arrays are recycled and
 * replaced with the joyful arrays in onCreate, before onStart builds a player from them.
 */
package com.dorverel.Rosary.Session;

import android.os.Bundle;
import android.widget.TextView;

import com.dorverel.Rosary.R;

public class JoyfulSession extends GenericSession {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView sessionText = findViewById(R.id.sessionText);
        sessionText.setText("Joyful");

        imgResources.recycle();
        audioArray.recycle();
        imgResources =
                getResources().obtainTypedArray(R.array.joyful_image_array);
        audioArray =
                getResources().obtainTypedArray(R.array.joyful_audio_array);

    }
}
