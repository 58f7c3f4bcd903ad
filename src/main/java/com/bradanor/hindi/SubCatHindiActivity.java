/*
 * Shows the status messages of one category in a list under a banner ad, loading them off the main
 * thread. onCreate reads the category index and title from the intent, opens the bundled database
 * through InitDatabase and then starts Loaddata, which needs databaseHandler to be set first.
 * Loaddata shows a blocking progress dialog, fills listentity from the database in the background,
 * then hides the dialog and binds a SubCategoriesAdapter to the list on the main thread. The
 * options menu offers back navigation, a rating page, sharing of a fixed promotion text and other
 * store pages.
 */
package com.bradanor.hindi;

import android.app.ProgressDialog;
import android.content.Intent;
import android.database.SQLException;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.TextView;

import com.bradanor.statusmessage.SubCategoriesAdapter;
import com.bradanor.statusmessage.DatabaseHandler;
import com.bradanor.statusmessage.ShowDataEntity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.bradanor.statusmessage.R;

import java.io.IOException;
import java.util.ArrayList;

public class SubCatHindiActivity extends AppCompatActivity {
	ListView listsubcat, listpreparation;
	SubCategoriesAdapter adp;
	/**
	 * Replaced wholesale by the database result in getDatabyCategorywise; the adapter is built
	 * from this list only after loading finishes.
	 */
	ArrayList<ShowDataEntity> listentity = new ArrayList<ShowDataEntity>();
	/**
	 * Each load appends a copy of the loaded entries here, so it grows if loading runs more than
	 * once.
	 */
	ArrayList<ShowDataEntity> listentitysecond = new ArrayList<ShowDataEntity>();

	ProgressDialog progress_dialog;
	TextView btnRateus, btnshare, btnReport, btnother, btnSetting, btnf, btn10,
			btn3, btn4, btn5, btn6, btn7, btn8, btn9, btnA, btnB, btnC, btn;
	int pos;
	int image;
	String name;

	int backcolor, textcolor, textsize;

	int flagtype;

	int flafgtype = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.listactivityhindi);

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		AdView adView = findViewById(R.id.adViewnn);
		AdRequest adRequestn = new AdRequest.Builder().build();

		adView.loadAd(adRequestn);

		listpreparation = findViewById(R.id.listpreparation);

		Intent in = getIntent();
		// Category index passed to the database query; defaults to 0 when the extra is absent.
		pos = in.getIntExtra("pos", 0);
		name = in.getStringExtra("name");

		getSupportActionBar().setTitle(name + " " + "Status");
		image = R.drawable.appicon;

		// Must run before Loaddata starts, because the background load reads databaseHandler.
		InitDatabase();

		new Loaddata().execute();

	}

	private void showProgDialog() {
		progress_dialog = null;
		// The holo light theme constant is passed only on Honeycomb and later; older releases use
		// the default constructor.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			progress_dialog = new ProgressDialog(SubCatHindiActivity.this,
					ProgressDialog.THEME_HOLO_LIGHT);
		} else {
			progress_dialog = new ProgressDialog(SubCatHindiActivity.this);
		}
		progress_dialog.setMessage("Loading..");
		// Not cancelable, so the user cannot dismiss the dialog while the load runs.
		progress_dialog.setCancelable(false);
		progress_dialog.show();
	}

	class Loaddata extends AsyncTask<String, String, String> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			showProgDialog();
		}

		@Override
		protected String doInBackground(String... params) {
			// Runs on a worker thread, so it must not touch views; it only swaps the entity lists.
			getDatabyCategorywise();
			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);

			hideProgDialog();

			// Runs on the main thread after doInBackground returns, so listentity already holds
			// the loaded entries here.
			adp = new SubCategoriesAdapter(SubCatHindiActivity.this,
					listentity, 0, 0, "english", 0, name);
			listpreparation.setAdapter(adp);

		}
	}

	private void hideProgDialog() {
		// Checks both a dialog that was never created and one already gone, so onDestroy may call
		// this whether or not loading ever started.
		if (progress_dialog != null && progress_dialog.isShowing()) {
			progress_dialog.dismiss();
		}
	}

	public void getDatabyCategorywise() {
		// getSmsMessage(pos) returns a new list that replaces the current one rather than adding
		// to it.
		listentity = databaseHandler.getSmsMessage(pos);
		listentitysecond.addAll(listentity);
	}

	DatabaseHandler databaseHandler;

	private void InitDatabase() {
		try {
			databaseHandler = new DatabaseHandler(this);
			databaseHandler.createdatabase();

		} catch (IOException e) {
			// A failure to create the database becomes an Error, so onCreate cannot continue
			// without data.
			throw new Error("Unable to create database");
		}

		try {
			databaseHandler.opendatabase();
		} catch (SQLException sqle) {
			// SQLException is unchecked and is passed on unchanged.
			throw sqle;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Dismisses a dialog still showing when the activity is destroyed mid-load.
		hideProgDialog();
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

			// The up arrow closes this screen; every case ends with break and the method then
			// returns super's result.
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
			// FLAG_ACTIVITY_NEW_DOCUMENT lets the app picked in the chooser open as its own
			// recents entry.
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
							.parse("https://play.google.com/store/search?q=exampledev"));
			startActivity(intentmore);
			break;

		case R.id.action_moreapp2:
			Intent intentmore2 = new Intent(Intent.ACTION_VIEW);
			intentmore2
					.setData(Uri
							.parse("https://play.google.com/store/apps/details?id=com.app.gkquiz"));
			startActivity(intentmore2);
			break;

		// Sends the same promotion text as action_share2, from a second menu item.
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
