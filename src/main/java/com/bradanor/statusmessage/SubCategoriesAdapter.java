/*
 * Binds a list of ShowDataEntity messages to list rows, one row per entry, and wires each row's
 * buttons to act on that entry's description with the "sms4smile" text removed. A row tap opens
 * DetailActivity, and the buttons share as plain text, open an SMS composer, send to one named
 * messaging package, copy to the clipboard, or toggle a favourite flag. The constructor opens a
 * DatabaseHandler before any row is drawn, so the favourite toggle can write through it. The list
 * is kept by reference, so when the owner clears and refills it and calls notifyDataSetChanged,
 * getCount and getView see the new contents. positiontable goes both to DetailActivity and to the
 * favourite database calls.
 */
package com.bradanor.statusmessage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.SQLException;
import android.graphics.Typeface;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;

public class SubCategoriesAdapter extends BaseAdapter{
	/**
	 * Holder built by the most recent getView call; it is overwritten for every row, so the
	 * favourite handler reads its row's holder from the button tag rather than from this field.
	 */
	ViewHolder holder;
	Context mContext;
	Activity mActivity;
	LayoutInflater mLayoutInflator = null;
	ArrayList<ShowDataEntity> listentity;
	DatabaseHandler databaseHandler;
	int textcolor,backcolor,positiontable;
	String language,name;
	

		/**
		 * pos is kept as positiontable and categoryName as name; both are forwarded as extras when
		 * a row is opened.
		 */
		public SubCategoriesAdapter(Activity activity, ArrayList<ShowDataEntity> listentity, int textcolor, int backcolor, String language,int pos,String categoryName)  {
			super(); 
			this.listentity = listentity;
			this.mActivity = activity;      
			this.textcolor=textcolor;
			this.backcolor=backcolor;  
			this.language=language;  
			this.name=categoryName;
			this.positiontable=pos; 
		
			InitDatabase(mActivity);
			mLayoutInflator = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE); 
		}

		/**
		 * createdatabase must succeed before opendatabase is tried; an IOException becomes an
		 * Error, which ends construction of the adapter, and an SQLException is rethrown
		 * unchanged.
		 */
		private void InitDatabase(Activity mActivity2) {
			try {
				databaseHandler = new DatabaseHandler(mActivity2);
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
	
	
	@Override
	public int getCount() {
		return listentity.size();
	}

	@Override
	public Object getItem(int position) {
		return listentity.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {  
		// a new row view is inflated on every call
		View vi = null;
		if (vi == null) { 
			vi = mLayoutInflator.inflate(R.layout.sub_cat_item, null);
			holder = new ViewHolder();
			holder.layout_cover=vi.findViewById(R.id.subcat_layout_11_rowitemlayout);
			holder.textVsecitem = vi.findViewById(R.id.subcat_textVsecitemnew);
			
			holder.imgbtn_stsub_sms=vi.findViewById(R.id.imgbtn_stsub_sms);
			holder.imgbtn_stsub_fav=vi.findViewById(R.id.imgbtn_stsub_fav);
			holder.imgbtn_stsub_copy=vi.findViewById(R.id.imgbtn_stsub_copy);
			holder.imgbtn_stsub_whatsapp=vi.findViewById(R.id.imgbtn_stsub_whatsapp);
			holder.imgbtn_stsub_share=vi.findViewById(R.id.imgbtn_stsub_share);
			vi.setTag(holder);  
		}
		else{
			
			holder = (ViewHolder) vi.getTag();
		}    
		// The row's holder is stored on the favourite button so its click handler can reach that
		// row's image button through v.getTag().
		holder.imgbtn_stsub_fav.setTag(holder);
		// The favourite button is hidden on every row, but its click handler below is still
		// attached.
		holder.imgbtn_stsub_fav.setVisibility(View.GONE);
		Log.d("adppp", "AAA  +"+ String.valueOf(listentity.get(position)));
		// The typeface is loaded from assets again for each row drawn.
		Typeface monst=Typeface.createFromAsset(mActivity.getAssets(), "MontserratLight.ttf");
		
		holder.textVsecitem.setTypeface(monst);
		// The marker text is stripped for display, and each action below strips it the same way
		// before using the description.
		holder.textVsecitem.setText(""+listentity.get(position).getDescription().replace("sms4smile", ""));
		holder.layout_cover.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent in;
				// When positiontable is 1, only the position, name and positiontable go to
				// DetailActivity; any other value also attaches the whole list, which requires
				// ShowDataEntity to be Parcelable.
				if(positiontable==1)
					 in = new Intent(mActivity, DetailActivity.class);	
				else
				{
					 in = new Intent(mActivity, DetailActivity.class);
					 in.putParcelableArrayListExtra("sentitynew", listentity);	
				}
				// Example: tapping the third row with positiontable 2 sends pos 2 along with the
				// full list.
				in.putExtra("pos", position);
				in.putExtra("name", name);
				in.putExtra("positiontable", positiontable);
				mActivity.startActivity(in);
			}
		});
		
		holder.imgbtn_stsub_share.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent intent = new Intent(android.content.Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
			intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "");
			intent.putExtra(android.content.Intent.EXTRA_TEXT, ""+listentity.get(position).getDescription().replace("sms4smile", ""));
			mActivity.startActivity(Intent.createChooser(intent, "Share via"));
		}
	});
	
	
	holder.imgbtn_stsub_sms.setOnClickListener(new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Any exception from building or starting the SMS intent, such as no app handling that
			// type, is printed and otherwise ignored.
			try{
				String smsBody=listentity.get(position).getDescription().replace("sms4smile", "");
				Intent sendIntent = new Intent(Intent.ACTION_VIEW);        
				sendIntent.putExtra("sms_body",smsBody);
				// The ACTION_VIEW intent with this MIME type targets a messaging app, and
				// "sms_body" pre-fills its text.
				sendIntent.setType("vnd.android-dir/mms-sms");
				mActivity.startActivity(sendIntent);
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		}
	});
	holder.imgbtn_stsub_whatsapp.setOnClickListener(new View.OnClickListener() {

	    
		@Override
		public void onClick(View v) {
			// getPackageInfo is used only as an installed check; a missing package throws
			// NameNotFoundException and leads to the toast.
			PackageManager pm = mActivity.getPackageManager();
			try {

			    Intent waIntent = new Intent(Intent.ACTION_SEND);
			    waIntent.setType("text/plain");
			    String text =listentity.get(position).getDescription().replace("sms4smile", "");
			    // throws NameNotFoundException when WhatsApp is not installed
				pm.getPackageInfo("com.whatsapp",
			            PackageManager.GET_META_DATA);
			    // Restricting the intent to this package means the chooser offers only that app.
			    waIntent.setPackage("com.whatsapp");

			    waIntent.putExtra(Intent.EXTRA_TEXT, text);
				mActivity.startActivity(Intent.createChooser(waIntent, "Share with"));


			} catch (PackageManager.NameNotFoundException e) {
			    Toast.makeText(mActivity, "WhatsApp not Installed",
			            Toast.LENGTH_LONG).show();
			}
		}
	});

	
	
	holder.imgbtn_stsub_copy.setOnClickListener(new View.OnClickListener() {

@Override
public void onClick(View v) {
	
	// copyToClipboard swallows its own exceptions, so this toast appears even when the copy fails.
	copyToClipboard(""+listentity.get(position).getDescription().replace("sms4smile", ""));
	Toast.makeText(mActivity, "Copy", Toast.LENGTH_LONG).show();

}
});
holder.imgbtn_stsub_fav.setOnClickListener(new View.OnClickListener() {

	@Override
	public void onClick(View v) {
		ViewHolder holder=(ViewHolder) v.getTag();
	
		// Only the exact string "1" counts as favourite; any other value, "0" included, is
		// switched to "1" and added in the database.
		if(listentity.get(position).getFavourite().equals("1"))
		{
			// The in-memory flag, the star image and the database row are each updated, so the
			// list stays consistent without a reload.
			listentity.get(position).setFavourite("0");
			holder.imgbtn_stsub_fav.setImageResource(R.drawable.star);
			databaseHandler.removefavvalue(listentity.get(position).getId(),positiontable);	
		}
		else
		{
			listentity.get(position).setFavourite("1");
			databaseHandler.addfavvalue(listentity.get(position).getId(),positiontable);	
			holder.imgbtn_stsub_fav.setImageResource(R.drawable.star_pressed);
		}
	}
});

return vi;

}

	
	
	//***************************************CLIPBOARD FEATURE****************************************************************//
	
		@SuppressLint("NewApi")
		public void copyToClipboard(String text)
		{
			try {
				// Below Honeycomb only the older text ClipboardManager exists; later versions set
				// a labelled plain-text ClipData as the primary clip.
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
					android.text.ClipboardManager clipboard = (android.text.ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
					clipboard.setText(text);
				} else {
					android.content.ClipboardManager clipboard = (android.content.ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
					ClipData clip = ClipData.newPlainText("Copy", text);
					clipboard.setPrimaryClip(clip);
				}
			} catch (Exception e) {
			}

		
		}
		
		
	
	// Holder of the row item views
	private class ViewHolder
	{
		TextView a_textcatname;
		TextView atextdesc;
		ImageView aimage;
		/**
		 * Of these fields, getView fills only layout_cover, textVsecitem and the five image
		 * buttons.
		 */
		RelativeLayout layout_cover;
		ImageView afavourite;
		TextView textVsecitem;
		TextView txt_edit,txt_delete;
		ImageButton imgbtn_stsub_sms,imgbtn_stsub_fav,imgbtn_stsub_copy,imgbtn_stsub_whatsapp,imgbtn_stsub_share;
	}
	
	
		
	}
