/*
 * Shows one status entry at a time, with its content as a header and its description below, both
 * in a font loaded from the assets. The entry list comes from the intent or, failing that, from
 * the database, and pos, seeded from the "pos" extra, selects the entry shown. The next and
 * previous buttons step pos and redraw only when the new index is inside the list, and the share
 * button sends the current description. The database opened in onCreate is closed in onDestroy.
 */
package com.bradanor.statusmessage;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.util.ArrayList;

public class DetailActivity extends AppCompatActivity {
    private ListView listViewsec;

    private RelativeLayout rmdescription, rmlist;
    private LinearLayout lineardialogapp1, lineardialogapp2, linearthirdk,
            linearfourthk;
    private ImageView imagefourthk, imagethirdk;

    private int backcolor, textcolor, position;
    private TextView txtdesc;
    TextView txtdesheader;
    private ImageView imgdescshare;
    private ArrayList<ShowDataEntity> listentity;
    private int flag = 0;

    LinearLayout linearLayout1fgd, linearhghhjhj;
    Dialog dialog;
    ScrollView scrollView1dett;
    ImageView imageViewshare, imageViewright, imageViewprev;
    DatabaseHandler databaseHandler;
    Animation zoomin, zoomout;

    /**
     * Index of the displayed entry in listentity; once onCreate has drawn the first entry, the
     * buttons keep it between 0 and size - 1.
     */
    int pos = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detail);

        AdView adView = findViewById(R.id.adViewnn);
        AdRequest adRequestn = new AdRequest.Builder().build();

        adView.loadAd(adRequestn);

        pos = getIntent().getIntExtra("pos", 0);

        SharedPreferences pref = getSharedPreferences("colors", MODE_PRIVATE);

        textcolor = pref.getInt("text", 0);
        backcolor = pref.getInt("background", 0);

        txtdesc = findViewById(R.id.txtdescdt);
        txtdesheader = findViewById(R.id.txtdesheader);
        imgdescshare = findViewById(R.id.imageViewsharedt);
        imageViewprev = findViewById(R.id.imageViewprev);
        imageViewright = findViewById(R.id.imageViewright);
        scrollView1dett = findViewById(R.id.scrollView1dett);

        // Both text views use the hindi.ttf asset font.
        Typeface hindi = Typeface.createFromAsset(getAssets(), "hindi.ttf");

        txtdesc.setTypeface(hindi);
        txtdesheader.setTypeface(hindi);

        try {
            databaseHandler = new DatabaseHandler(this);
            databaseHandler.createdatabase();

        } catch (IOException e) {
            // A failure to create the database becomes an Error, stopping onCreate before any list
            // is read.
            throw new Error("Unable to create database");
        }

        try {
            databaseHandler.opendatabase();
        } catch (SQLException sqle) {
            throw sqle;
        }

        // The list comes parcelled in "sentitynew"; without it, the category "positiontable" is
        // loaded from the database.
        listentity = getIntent().getParcelableArrayListExtra("sentitynew");
        if (listentity == null)
            listentity = databaseHandler.getSmsMessage(getIntent().getIntExtra("positiontable", 0));

        imageViewright.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps forward and undoes the step when it passes the end: with 5 entries and pos
                // 4, pos becomes 5, fails the check and returns to 4, leaving the screen as it
                // was.
                pos++;
                if (pos < listentity.size()) {
                    String text = listentity.get(pos).getDescription()
                            .replace("|", System.getProperty("line.separator"));
                    txtdesc.setText("" + text);
                    txtdesheader.setText("" + listentity.get(pos).getContent());
                    // Scrolls back to the top so a long previous description does not leave the
                    // new one scrolled down.
                    scrollView1dett.fullScroll(ScrollView.FOCUS_UP);
                } else {
                    pos--;
                }
            }
        });

        imageViewprev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps back and undoes the step below zero: from pos 0 it goes to -1 and back to
                // 0, so nothing is redrawn.
                pos--;
                if (pos >= 0) {
                    String text = listentity.get(pos).getDescription()
                            .replace("|", System.getProperty("line.separator"));
                    txtdesc.setText("" + text);
                    txtdesheader.setText("" + listentity.get(pos).getContent());
                    scrollView1dett.fullScroll(ScrollView.FOCUS_UP);
                } else
                    pos++;
            }
        });

        imgdescshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

                intent.putExtra(Intent.EXTRA_SUBJECT, "Share Content");
                // Shares the entry currently shown, with each '|' turned into the platform line
                // separator.
                String text = listentity.get(pos).getDescription()
                        .replace("|", System.getProperty("line.separator"));
                intent.putExtra(Intent.EXTRA_TEXT, text);
                startActivity(Intent.createChooser(intent, "Share Description via"));

            }
        });

        // Draws the entry at the starting pos; the "pos" extra must be a valid index into
        // listentity or get throws IndexOutOfBoundsException.
        String text = listentity.get(pos).getDescription()
                .replace("|", System.getProperty("line.separator"));
        // Concatenating with "" turns the value into a String, so a null shows as the text null.
        txtdesc.setText("" + text);
        txtdesheader.setText("" + listentity.get(pos).getContent());


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the database opened in onCreate.
        databaseHandler.close();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {


            // The only handled menu item opens a store page for another app.
            case R.id.action_settings:
                Intent intentn = new Intent(Intent.ACTION_VIEW);
                intentn.setData(Uri
                        .parse("https://play.google.com/store/apps/details?id=com.aimt.fayde"));
                startActivity(intentn);
                break;

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Replaces the icon set in the menu resource with ic_action_good.
        menu.findItem(R.id.action_settings).setIcon(R.drawable.ic_action_good);
        return true;
    }

}
