/*
 * A list adapter that shows one entry of the text array per row in a regular-weight font asset.
 * image_id is stored but getView never reads it.
 */
package com.MELRAZO.ierek.mange_events;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.MELRAZO.ierek.R;

public class custom_mange_list extends ArrayAdapter {

	String[] image_id;
	String[] text;
	Context context;
	String[] content;

	public custom_mange_list(Activity context, String[] image_id,
			String[] text) {
		// The row count comes from text.length, not from image_id.
		super(context, R.layout.mange_events, text);
		this.text = text;
		this.image_id = image_id;
		this.context = context;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A new row is inflated on every call rather than reusing convertView.
		View single_row = inflater.inflate(R.layout.custom_mange_events, null,
				true);

		TextView textView = (TextView) single_row
				.findViewById(R.id.txt_item_event);
		
		// The font is loaded from assets again for each row.
		Typeface font = Typeface.createFromAsset(context.getAssets(),
				"Oswald-Regular.ttf");
		textView.setTypeface(font);
		textView.setText(text[position]);

		return single_row;

	}

}
