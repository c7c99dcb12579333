/*
 * Builds list rows from two parallel string arrays. The content array given to the superclass
 * fixes the row count. Each row shows the content and title entries at the same index.
 */
package com.MELRAZO.ierek.educatinpages;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.MELRAZO.ierek.R;

public class Custome_list_single_pages_educatins_list extends ArrayAdapter{
	String[] content;
	String[] title;
	Context context;
	
	public Custome_list_single_pages_educatins_list(Activity context,String[] content,
			String[] title) {
		// The row count is content.length, so title needs at least as many entries for getView to
		// read title[position].
		super(context, R.layout.pages, content);
		this.content = content;
		this.title=title;
		this.context=context;
	}
	public View getView(int position,View convertView,ViewGroup parent) {
		LayoutInflater inflater=(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Each call inflates a new row from custom_education, whatever convertView holds.
		View single_row=inflater.inflate(R.layout.custom_education, null,true);
		
		
		
	
		TextView textView = (TextView) single_row.findViewById(R.id.txt_content);
		TextView txttitle = (TextView) single_row.findViewById(R.id.txt_con_intro);
		Typeface fonts = Typeface.createFromAsset(context.getAssets(), "Lato-Regular.ttf");
		txttitle.setTypeface(fonts);
		
		textView.setText(content[position]);
		txttitle.setText(title[position]);
 
		
		// alternate row background colours
		if (position % 2 == 1) {
			
			
			// Odd positions such as 1 and 3 take this colour; positions 0, 2 and so on take the
			// one below.
			single_row.setBackgroundColor(Color.parseColor("#e4e3df"));
		} else {
			single_row.setBackgroundColor(Color.parseColor("#eeeeee"));
		}
		return single_row;
		
	}
}
