/*
 * Turns an array of titles into list rows. Each call inflates a new row layout, sets the title
 * view to a font loaded from assets and shows the string at that position.
 */
package com.MELRAZO.ierek.user_abstract_fullpaper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.MELRAZO.ierek.R;

public class cutom_user_paper_abstract extends ArrayAdapter{
	String[] text;
	Bitmap bitmapimg;
	Context context;
	Bitmap[] image_id; 
	String[] content;
	public cutom_user_paper_abstract(Activity context,String[] text) {
		// Passing the same array to the superclass makes the row count equal text.length.
		super(context, R.layout.mange_paper_abstract, text);
		this.text=text;
		this.context=context;
		
	}
	public View getView(int position,View view,ViewGroup parent){
		LayoutInflater inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View single_row=inflater.inflate(R.layout.custom_list_mange_abstract_paper, null,true);
		TextView textView=(TextView)single_row.findViewById(R.id.txt_item_list_paper);
		
		 	Typeface font = Typeface.createFromAsset(context.getAssets(), "Oswald-Regular.ttf");
		textView.setTypeface(font);
	
		textView.setText(text[position]);
		return single_row;
		
	}

}
