/*
 * Adapter that shows a list of CategoryEntity items as rows, each displaying the category name in
 * a light typeface loaded from assets. It keeps the list it was given by reference and inflates a
 * fresh row for each getView call. No click handling is set up here.
 */
package com.bradanor.statusmessage;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class ViewAllAdapter extends BaseAdapter{
	ViewHolder holder; 
	Context mContext;
	Activity mActivity;
	LayoutInflater mLayoutInflator = null;
	ArrayList<HashMap<String, String>> Data = new ArrayList<HashMap<String, String>>();
	ArrayList<CategoryEntity> listentity;
	Typeface typeface3;
	int textcolor,backcolor;

	

		/**
		 * The list is kept by reference, so changes made by the caller show after
		 * notifyDataSetChanged.
		 */
		public ViewAllAdapter(Activity activity, ArrayList<CategoryEntity> listentity)  {
			super();
			this.listentity = listentity;
			this.mActivity = activity;      
			mLayoutInflator = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE); 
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
	public View getView(int position, View convertView, ViewGroup parent) {  
		// a new row view is inflated on every call
		View vi = null;
		if (vi == null) { 
			vi = mLayoutInflator.inflate(R.layout.row_item_new_layout, null);
			holder = new ViewHolder();
			
			holder.layout_cover=vi.findViewById(R.id.layout_11_rowitemlayout);
			holder.textVsecitem = vi.findViewById(R.id.textVsecitem);
			
			vi.setTag(holder);  
		}
		else{ 
			holder = (ViewHolder) vi.getTag();
		}    
		// The font asset is read again each time a row is drawn.
		Typeface monst=Typeface.createFromAsset(mActivity.getAssets(), "MontserratLight.ttf");
		
		holder.textVsecitem.setTypeface(monst);
		// Concatenating with "" shows the text "null" when a category has no name.
		holder.textVsecitem.setText(""+listentity.get(position).getName());
		
		return vi;
		
	}

	
	 
	// Holder of the row item views
	private class ViewHolder 
	{
		TextView a_textcatname;
		TextView atextdesc;
		ImageView aimage;
		RelativeLayout layout_cover;
		ImageView afavourite;
		TextView textVsecitem;
		TextView txt_edit,txt_delete;
	}
	
	}
