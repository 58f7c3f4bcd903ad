/*
 * Lists category names from a string resource under a banner ad and opens SubCategoryActivity for
 * the tapped category. onCreate reads stored colour preferences, opens the bundled database, wires
 * the list and share listeners, then builds 84 CategoryEntity rows and binds them through
 * ViewAllAdapter. The flag field links a list tap to the back button: a tap sets it, and the next
 * back press after returning resets the layout instead of leaving. The database opened in onCreate
 * is closed in onDestroy. The options menu offers back navigation, a rating page, promotion
 * sharing and store pages.
 */
package com.bradanor.statusmessage;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.util.ArrayList;

public class CategoryActivity extends AppCompatActivity {
    private ListView listViewsec;

    private RelativeLayout rmdescription, rmlist;
    private LinearLayout lineardialogapp1, lineardialogapp2, linearthirdk,
            linearfourthk;
    private ImageView imagefourthk, imagethirdk;

    /**
     * position keeps the last tapped row index and is read later by the description share button.
     */
    private int backcolor, textcolor, position;
    private TextView txtdesc;
    private ImageView imgdescshare;
    private ArrayList<ShowDataEntity> listentity;
    /**
     * 1 after a row was tapped, 0 otherwise; onBackPressed uses it to choose between resetting the
     * layout and leaving.
     */
    private int flag = 0;
    LinearLayout linearLayout1fgd, linearhghhjhj;
    Dialog dialog;
    ImageView imagefirst, imagesecond;
    DatabaseHandler databaseHandler;
    Animation zoomin, zoomout;
    /**
     * Backs the list adapter, so row indexes from the click listener map directly onto it.
     */
    ArrayList<CategoryEntity> catlistentity = new ArrayList<CategoryEntity>();
    /**
     * Holds the same CategoryEntity objects as catlistentity, not copies.
     */
    ArrayList<CategoryEntity> catlistentitysec = new ArrayList<CategoryEntity>();
    private String[] name = {"Bhastrika", "Yoga for Obesity",
            "Pranayam",
            "Diabetes(Madhumeh Ke Liye)",
            "Daily Yoga Aasans-Monday",
            "Daily Yoga Aasans-Tuesday",
            "Daily Yoga Aasans-Wednesday ",
            "Daily Yoga Aasans-Thursday",
            "Daily Yoga Aasans-Friday ",
            "Daily Yoga Aasans-Saturday",
            "Daily Yoga Aasans-Sunday", "Yoga for Skin Diseases",
            "Cure Pimples", "Cure for all Eye Problems",
            "Asans for back pain, sciatica and other backaches ",
            "Increase Sperm Count In Men ", "Kapalbhati Pranayam",
            "Anuloma Viloma Pranayama",
            "Natural Methods to cure Cholesterol",
            "Yoga for Restful Sleep",

            "Yoga for the Youth", "Yoga for Jaundice & Hepatitis"};

    String[] id = {"6Vtu0o2O9X8", "lM6Yu1Q6u8k", "1e77exc7ukI",
            "tYTBsdnIUg8", "oOtjFcOqF2g", "7bAFINed5hU", "ldwzziinHe0",
            "sh3Y-nMAdY4", "-Wxya-kffPg", "2TkEmUn92tY", "K9dmMGqzOho",
            "Xu-4_q-kDYY", "GhqtyaVvs-s", "gs-x4tNIGbw", "osR7qn6a28Q",
            "dNlFH1NpLdc", "6ZwgFiQuZME", "NxbylqGXtpU", "r--9agE1u-k",
            "Im1IxH45URc", "UzYnJu18VG0", "_SMsNZyLeOc"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.secondactivity);

        AdView adView = findViewById(R.id.adViewnn);
        AdRequest adRequestn = new AdRequest.Builder().build();

        adView.loadAd(adRequestn);

        getSupportActionBar().setTitle("English Status");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // MODE_PRIVATE keeps these preferences private to the app. Colours that were never set
        // default to 0.
        SharedPreferences pref = getSharedPreferences("colors", MODE_PRIVATE);

        textcolor = pref.getInt("text", 0);
        backcolor = pref.getInt("background", 0);

        listViewsec = findViewById(R.id.listViewsec);
        listViewsec.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1,
                                    int arg2, long arg3) {

                flag = 1;
                position = arg2;
                Intent in = new Intent(getApplicationContext(),
                        SubCategoryActivity.class);

                // The next screen gets a 1-based position: tapping the third row (arg2 = 2) sends
                // 3, while setPositionfromdata stored 2 for that row.
                in.putExtra("position", position + 1);
                // The name comes from the adapter's list at the same index, so it matches the
                // tapped row's label.
                in.putExtra("name", catlistentity.get(position).getName());
                startActivity(in);

            }

        });
        rmlist = findViewById(R.id.rmlist);
        rmdescription = findViewById(R.id.rmdescription);
        txtdesc = findViewById(R.id.txtdesc);
        imgdescshare = findViewById(R.id.imgdescshare);

        try {
            databaseHandler = new DatabaseHandler(this);
            databaseHandler.createdatabase();

        } catch (IOException e) {
            // A failure to create the database becomes an Error, so onCreate stops instead of
            // running without data.
            throw new Error("Unable to create database");
        }

        try {
            databaseHandler.opendatabase();
        } catch (SQLException sqle) {
            // Passes the unchecked SQLException on unchanged.
            throw sqle;
        }



        imgdescshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

                intent.putExtra(Intent.EXTRA_SUBJECT, "Share Content");
                // Shares the description at the last tapped row; every '|' in the stored text
                // becomes the platform line separator, so "a|b" is sent as two lines.
                String text = listentity.get(position).getDescription()
                        .replace("|", System.getProperty("line.separator"));
                intent.putExtra(Intent.EXTRA_TEXT, text);
                startActivity(Intent.createChooser(intent, "Share Description via"));

            }
        });

        String str[] = getResources().getStringArray(R.array.categories);

        // Reads exactly 84 entries, so R.array.categories must hold at least 84 items or str[i]
        // throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 84; i++) {
            CategoryEntity entity = new CategoryEntity();
            entity.setName(str[i]);
            // Stores the zero-based index, so row i gets i.
            entity.setPositionfromdata(i);
            catlistentity.add(entity);
            catlistentitysec.add(entity);
        }


        ViewAllAdapter adp = new ViewAllAdapter(CategoryActivity.this, catlistentity);
        listViewsec.setAdapter(adp);



    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the database opened in onCreate.
        databaseHandler.close();

    }

    @Override
    public void onBackPressed() {
        // After a row tap, the first back press only restores the list panel and hides the
        // description panel, clearing flag; with flag 0 the default back handling runs and the
        // activity finishes.
        if (flag == 1) {
            flag = 0;
            rmlist.setVisibility(View.VISIBLE);
            rmdescription.setVisibility(View.GONE);
        } else if (flag == 0) {
            super.onBackPressed();
            finish();
        }


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {

            case android.R.id.home:
                // The up arrow closes the screen; each case breaks out and the method then returns
                // super's result.
                finish();
                break;

            case R.id.action_rate:
                Intent intentn = new Intent(Intent.ACTION_VIEW);
                intentn.setData(Uri
                        .parse("https://play.google.com/store/apps/details?id=com.bradanor.statusmessage"));
                startActivity(intentn);
                break;
            case R.id.action_share2:
                Intent intent2 = new Intent(Intent.ACTION_SEND);
                intent2.setType("text/plain");
                // Lets the app picked in the chooser open as a separate recents entry.
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

                intent2.putExtra(Intent.EXTRA_SUBJECT, "All WhatsAp Status 2018");
                intent2.putExtra(
                        Intent.EXTRA_TEXT,
                        "Hi I have downloaded All WhatsAp Status 2018 app "
                                + "\n"
                                + "It is a best app for read,change and share Status."
                                + "\n"
                                + "You should also try"
                                + "\n"
                                + " https://play.google.com/store/apps/details?id=com.bradanor.statusmessage");
                startActivity(Intent.createChooser(intent2, "Share via"));
                break;
            case R.id.action_moreapp:
                Intent intentmore = new Intent(Intent.ACTION_VIEW);
                intentmore
                        .setData(Uri
                                .parse("https://play.google.com/store/apps/developer?id=ExampleStudio"));
                startActivity(intentmore);
                break;

            case R.id.action_moreapp2:
                Intent intentmore2 = new Intent(Intent.ACTION_VIEW);
                intentmore2
                        .setData(Uri
                                .parse("https://play.google.com/store/apps/details?id=com.app.gkquiz"));
                startActivity(intentmore2);
                break;

            // Sends the same promotion text as action_share2, from another menu item.
            case R.id.action_share:
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

                intent.putExtra(Intent.EXTRA_SUBJECT, "All WhatsAp Status 2018");
                intent.putExtra(
                        Intent.EXTRA_TEXT,
                        "Hi I have downloaded All WhatsAp Status 2018 app "
                                + "\n"
                                + "It is a best app for read,change and share Status."
                                + "\n"
                                + "You should also try"
                                + "\n"
                                + " https://play.google.com/store/apps/details?id=com.bradanor.statusmessage");
                startActivity(Intent.createChooser(intent, "Share via"));
                break;

        }
        return super.onOptionsItemSelected(item);
    }


}
