/*
 * Runs the shared session under the heading "Sorrowful". The parent's arrays are recycled and
 * replaced with the sorrowful arrays in onCreate, so onStart builds the first player from them.
 */
package com.dorverel.Rosary.Session;

import android.os.Bundle;
import android.widget.TextView;

import com.dorverel.Rosary.R;

public class SorrowfulSession extends GenericSession {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView sessionText = findViewById(R.id.sessionText);
        sessionText.setText("Sorrowful");

        imgResources.recycle();
        audioArray.recycle();
        imgResources =
                getResources().obtainTypedArray(R.array.sorrowful_image_array);
        audioArray =
                getResources().obtainTypedArray(R.array.sorrowful_audio_array);
    }
}
