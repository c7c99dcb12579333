/*
 * Builds What's On rows from two parallel arrays: a title shown in a font loaded from assets, and
 * an id written into a second text view.
 */
package com.MELRAZO.ierek.whatson;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.MELRAZO.ierek.R;

public class Custom_Whatson_list extends ArrayAdapter{
	String[] text;
	String[] content;
	Context context;
	
	public Custom_Whatson_list(Activity context,String[] text,String[] content) {
		// The row count comes from text, so content must be at least as long as text.
		super(context, R.layout.whatson, text);
		this.text=text;
		this.content=content;
		this.context=context;
		
	}
	public View getView(int position,View arg1,ViewGroup parent){
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View single_row = inflater.inflate(R.layout.custom_list_whatson, null,true);
		TextView textView = (TextView) single_row.findViewById(R.id.txtposttitle);
		TextView txtcntent =(TextView)single_row.findViewById(R.id.txtid);
		
		 	Typeface font = Typeface.createFromAsset(context.getAssets(), "Oswald-Regular.ttf");
		textView.setTypeface(font);
		textView.setText(text[position]);
		
		
		// Whats_on reads this id back from the tapped row's view to look up the item's details, so
		// the row itself carries the key.
		txtcntent.setText(content[position]);
		 return single_row;

	}

}
