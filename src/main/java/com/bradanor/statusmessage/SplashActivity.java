/*
 * Inflates the home layout and gives each of its two buttons a listener that builds a fresh Intent
 * and starts the next screen; nothing is stored between clicks. HomeTest shows this screen is
 * opened by FirstActivity one second after launch.
 */
package com.bradanor.statusmessage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.bradanor.hindi.SubCatHindiActivity;

/**
 * Home screen reached after the splash: one button opens the English categories, the other the
 * Hindi messages (category key 0).
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home);

        findViewById(R.id.btnenglish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), CategoryActivity.class));
            }
        });

        findViewById(R.id.btnhindi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(getApplicationContext(), SubCatHindiActivity.class);
                // The Hindi screen reads the keys name and pos, while the English path passes name
                // and position (see CategoryActivityTest), so the keys differ by route.
                in.putExtra("name", "Hindi");
                in.putExtra("pos", 0);
                startActivity(in);
            }
        });
    }
}
