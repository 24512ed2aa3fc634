/*
 * Runs the shared session under the heading "Luminous". The parent's arrays are recycled and
 * replaced with the luminous arrays in onCreate, before onStart builds a player from them.
 */
package com.dorverel.Rosary.Session;

import android.os.Bundle;
import android.widget.TextView;

import com.dorverel.Rosary.R;

public class LuminousSession extends GenericSession {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView sessionText = findViewById(R.id.sessionText);
        sessionText.setText("Luminous");

        imgResources.recycle();
        audioArray.recycle();
        imgResources =
                getResources().obtainTypedArray(R.array.luminous_image_array);
        audioArray =
                getResources().obtainTypedArray(R.array.luminous_audio_array);
    }

}
