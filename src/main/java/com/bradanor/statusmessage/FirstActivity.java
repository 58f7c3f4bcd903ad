/*
 * Shows a splash screen with two text views in an asset font, then after one second hands over to
 * SplashActivity.
 */
package com.bradanor.statusmessage;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

public class FirstActivity extends AppCompatActivity{
    /**
     * Delay in milliseconds before SplashActivity starts.
     */
    private final int SPLASH_DISPLAY_LENGTH = 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.first);

        Typeface typeface = Typeface.createFromAsset(getAssets(),
                "applechancery.ttf");
        TextView txtone = findViewById(R.id.txtoneeee);
        txtone.setTypeface(typeface);

        TextView txttwo = findViewById(R.id.txttwooo);
        txttwo.setTypeface(typeface);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                final Intent in = new Intent(
                        getApplicationContext(),
                        SplashActivity.class);
                startActivity(in);
                // Finishing here removes the splash from the back stack, so pressing back in
                // SplashActivity does not return to it.
                finish();

            }
        }, SPLASH_DISPLAY_LENGTH);
    }
}
