/*
 * Adapter for the signed-in user's menu list: each row shows only the label at its position, set
 * in a font loaded from the app's assets.
 */
package com.MELRAZO.ierek.menu;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.MELRAZO.ierek.R;

public class custom_user_menu extends ArrayAdapter {
	String[] content;
	Context context;
	String[] text;
	Integer[] image_id;
	/**
	 * The count comes from text, and no icons are passed, so rows carry labels only.
	 */
	public custom_user_menu(Activity context,String[] text) {
		super(context, R.layout.menus, text);
	     this.text = text;
	     this.context=context;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent){ 
	     LayoutInflater inflater = (LayoutInflater) context
	             .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	     View single_row = inflater.inflate(R.layout.custom_user_menu_list, null, true);
	     TextView txt_menu_item = (TextView) single_row.findViewById(R.id.txt_menu_item);
	     // The asset name must match a file in the app's assets folder exactly, including case.
	     Typeface fonts =Typeface.createFromAsset(context.getAssets(),"Oswald-Regular.ttf");
	     txt_menu_item.setTypeface(fonts);
	     txt_menu_item.setText(text[position]);
	     return single_row; 
	    }
}
