/*
 * Adapter for the main navigation list: each row pairs the label in text with the drawable in
 * image_id at the same position, and tints the drawable with one app colour.
 */
package com.MELRAZO.ierek.menu;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.MELRAZO.ierek.R;

public class Custom_menu_list extends ArrayAdapter {
	
	String[] content;
	Context context;
	String[] text;
	Integer[] image_id;
	/**
	 * The adapter's count comes from text, so image_id must hold at least as many entries as text
	 * or getView indexes past its end.
	 */
	public Custom_menu_list(Activity context,Integer[] image_id,String[] text) {
		super(context, R.layout.user_menu, text);
	     this.text = text;
	     this.image_id = image_id;
	     this.context=context;
	}
@Override
public View getView(int position, View convertView, ViewGroup parent){ 
     LayoutInflater inflater = (LayoutInflater) context
             .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
     View single_row = inflater.inflate(R.layout.menu_list, null, true);
     TextView txt_menu_item = (TextView) single_row.findViewById(R.id.txt_menu_item);
     ImageView imgicon = (ImageView) single_row.findViewById(R.id.imgiconmenu);
     txt_menu_item.setText(text[position]);
     imgicon.setScaleType(ImageView.ScaleType.FIT_XY);
     imgicon.setImageResource(this.image_id[position]);
     // Tint the menu icon with the app colour
     int newColor = single_row.getResources().getColor(R.color.new_color);
     // SRC_ATOP keeps the drawable's alpha shape and paints the colour over it, so each icon shows
     // as a one-colour silhouette.
     imgicon.setColorFilter(newColor, PorterDuff.Mode.SRC_ATOP);     
     return single_row; 
    }

}
