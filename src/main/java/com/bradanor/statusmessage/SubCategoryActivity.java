/*
 * Screen that lists the messages of one category and filters them as the user types into a search
 * box. onCreate reads the category position and name from the launching intent, opens the
 * database, then starts Loaddata, which reads the messages off the main thread and builds a
 * SubCategoriesAdapter over listentity when done. listentity is the list the adapter shows, while
 * listentitysecond keeps every loaded message so each text change can rebuild listentity from it.
 * The options menu opens share, rate and more-apps intents.
 */
package com.bradanor.statusmessage;

import android.app.ProgressDialog;
import android.content.Intent;
import android.database.SQLException;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.util.ArrayList;

public class SubCategoryActivity extends AppCompatActivity implements TextWatcher{

	ListView listsubcat;
	EditText edittext;

	ArrayList<ShowDataEntity> listentity=new ArrayList<ShowDataEntity>();   
	ArrayList<ShowDataEntity> listentitysecond=new ArrayList<ShowDataEntity>();   //full list kept for searching
	SubCategoriesAdapter adp;
	DatabaseHandler databaseHandler;
	ProgressDialog progress_dialog; 
	int pos;
	String name;

	/**
	 * fontsizeint[i] is the size paired with fontsize[i]; for example "Small" at index 2 maps to
	 * 14.
	 */
	final String[] fontsize = new String[] { "Default", "Tiny", "Small", "Medium", "Large" };
	final int[]fontsizeint={16,12,14,17,19}; 

	final String[] fontstyle = new String[] { "Adorable", "Aspire","Astigma","Boomerang","Calligrapher","Kids","San","Serief","Monospace","Default" }; 

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState); 
		setContentView(R.layout.subcategories);
	
		AdView adView = findViewById(R.id.adViewnn);
		AdRequest adRequestn = new AdRequest.Builder().build();
		adView.loadAd(adRequestn);
		
		
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		Intent in = getIntent();
		// Defaults to 0 when the extra is absent; it selects the messages in getSmsMessage and is
		// passed to the adapter as its table position.
		pos = in.getIntExtra("position", 0);
		name = in.getStringExtra("name");
	
		// String concatenation turns a missing name into the text "null" rather than throwing.
		getSupportActionBar().setTitle(""+name);
		listsubcat = findViewById(R.id.listsubcatbjhb);
		// This must come before Loaddata, because the background load uses databaseHandler.
		InitDatabase();
		
		
		new Loaddata().execute();
		
		InitAction();
		}
	
	    
	
	
	private void InitAction() {
		edittext = findViewById(R.id.edttxt_conslayout);
		// With TYPE_NULL no keyboard opens until the field is touched; the touch handler switches
		// to text input and forwards the event, and returning true consumes it.
		edittext.setInputType(InputType.TYPE_NULL);
		edittext.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				edittext.setInputType(InputType.TYPE_CLASS_TEXT);
	            edittext.onTouchEvent(event);
				return true;
			}
		});

		edittext.addTextChangedListener(this);
		 
	}

	
	private void showProgDialog() {
		progress_dialog = null;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			   progress_dialog = new ProgressDialog(this,ProgressDialog.THEME_HOLO_LIGHT);
			} else {
				progress_dialog=new ProgressDialog(this);  
			}

		progress_dialog.setMessage("Loading..");
		progress_dialog.setCancelable(false);

		progress_dialog.show();
	}
	public void getDatabyCategorywise()
	{
	
		// Runs on the background thread; it replaces listentity with the database result and then
		// appends a copy of its entries to listentitysecond, so a second call would hold
		// duplicates there.
		listentity=databaseHandler.getSmsMessage(pos);
		listentitysecond.addAll(listentity); //for searching
	}
	
	
	private void hideProgDialog() {
		// The null check lets onDestroy run even if the dialog was never created.
		if (progress_dialog != null && progress_dialog.isShowing()) {
			progress_dialog.dismiss();
		}
	}
	
	private void InitDatabase() {
		try { 
			databaseHandler = new DatabaseHandler(this);
			databaseHandler.createdatabase();

		} catch (IOException mIOException) {
			throw new Error("Unable to create database");
		}
		try {
			databaseHandler.opendatabase();
		} catch (SQLException sqle) {
			throw sqle;
		}
	}

	/**
	 * onPreExecute shows the dialog on the UI thread, doInBackground loads the data, and
	 * onPostExecute dismisses the dialog and attaches the adapter; the adapter exists only after
	 * that last step.
	 */
	class Loaddata extends AsyncTask<String, String, String>
	{
        		@Override
        		protected void onPreExecute() {
        			super.onPreExecute();
        			showProgDialog();
        		}
        		@Override
        		protected String doInBackground(String... params) {
        			getDatabyCategorywise();
        			return null;
        		}
        		@Override
        		protected void onPostExecute(String result) {
        			super.onPostExecute(result);
        			
        			hideProgDialog();
        			// The colours and language are fixed here; later filtering edits listentity in
        			// place, which is the same list this adapter shows.
        			adp=new SubCategoriesAdapter(SubCategoryActivity.this, listentity,0,0,"english", pos,name);
        			listsubcat.setAdapter(adp);
        		}
	}



	

	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Dismisses a dialog still showing, so it is not left attached to a finished activity.
		hideProgDialog();
	}

	@Override
	public void afterTextChanged(Editable s) {
		
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		
	}
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

		Log.d("HHHH", "H"+s+"  "+start+"  "+before+"  "+count);
	// Descriptions shorter than the search text cannot contain it and are skipped.
	int textlength = s.length();
	String textstring = String.valueOf(s);
	Log.d("textlength", "" + textlength);
	Log.d("textstring", "" + textstring);
	// listentity is cleared in place and refilled from listentitysecond; an empty search matches
	// every description, because contains("") is true, so clearing the box restores the full list.
	listentity.clear();
	for (int i = 0; i < listentitysecond.size(); i++) {
		String description = listentitysecond.get(i).getDescription().toLowerCase();
		// Example: typing "Ab" gives length 2; a description "a" (length 1) is skipped, and "Nice
		// ab day" lowercases to contain "ab" and is kept. The raw description, marker included, is
		// searched.
		if (!(textlength > description.length())) {
			if (description.contains(edittext.getText()
					.toString().toLowerCase()))
				

			{
				
				listentity.add(listentitysecond.get(i));
				} 

		} 
	}
	try {
		// A change arriving before onPostExecute has built the adapter makes this call throw, and
		// the catch only logs it.
		adp.notifyDataSetChanged();
	} catch (Exception e) {
		e.printStackTrace();
	}
	
	
}
	
	@Override  
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true; 
	}
	
	
	    @Override  
		public boolean onOptionsItemSelected(MenuItem item) {
			// Each case falls through to the super call, whose result is returned.
			switch (item.getItemId()) {

			case  android.R.id.home:
				finish();
				break;

			case R.id.action_share:// Share APP
				Intent intent = new Intent(android.content.Intent.ACTION_SEND);
				intent.setType("text/plain");
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
				intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "All WhatsAp Status 2018");
				intent.putExtra(android.content.Intent.EXTRA_TEXT, "Hi I have downloaded All WhatsAp Status 2018 app "
						+ "\nIt is a best app for read,change and share Status." + "\nYou should also try"+"\n https://play.google.com/store/apps/details?id=com.bradanor.statusmessage");
				startActivity(Intent.createChooser(intent, "Share via"));
				break;

			// This item builds the same share intent as action_share.
			case R.id.action_share2:// Share APP
				Intent intent2 = new Intent(android.content.Intent.ACTION_SEND);
				intent2.setType("text/plain");
				intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
				intent2.putExtra(android.content.Intent.EXTRA_SUBJECT, "All WhatsAp Status 2018");
				intent2.putExtra(android.content.Intent.EXTRA_TEXT, "Hi I have downloaded All WhatsAp Status 2018 app "
						+ "\nIt is a best app for read,change and share Status." + "\nYou should also try"+"\n https://play.google.com/store/apps/details?id=com.bradanor.statusmessage");
				startActivity(Intent.createChooser(intent2, "Share via"));
				break;

			case R.id.action_rate://RATE APP
				Intent intentn = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.bradanor.statusmessage"));
				startActivity(intentn);
				break;
			case R.id.action_moreapp: //MORE APP
				Intent intent3=new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/developer?id=ExampleStudio"));
				startActivity(intent3);
				break;
			case R.id.action_moreapp2: //MORE APP
				Intent intenta=new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=com.app.gkquiz"));
				startActivity(intenta);
				break;

			default:
				break;
			}
			return super.onOptionsItemSelected(item);
		}

	

}
