/*
 * Adapter over a two-column string table. Each row shows column 0 as a title in the Oswald Regular
 * font. Tapping the row's image opens message_dailog with that row's title and its column 1 text.
 * Each getView call inflates a new row and loads the font again.
 */
package com.MELRAZO.ierek.study_abroad;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.MELRAZO.ierek.R;

public class Custom_study_abroad_list extends ArrayAdapter<String[]> {
	String[][] title;
	Context context;

	
	public Custom_study_abroad_list(Activity context, String[][] title ) {
		// Passing the outer array gives one list item per row of the table.
		super(context, R.layout.study_abroad_activity_main, title);
		this.title = title;
		this.context = context;

	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View single_row = inflater.inflate(R.layout.custom_studylist, null,
				true);
		TextView txttitile = (TextView) single_row
				.findViewById(R.id.txtposttitle);
		
		Typeface font = Typeface.createFromAsset(context.getAssets(), "Oswald-Regular.ttf");
      
		txttitile.setTypeface(font);
		ImageView imgviewimage = (ImageView) single_row
				.findViewById(R.id.imageView1);
		// The click listener captures position, so each image opens the dialog for its own row.
		txttitile.setText(title[position][0]);
		imgviewimage.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				message_dailog m = new message_dailog(context, title[position][0], title[position][1]);
				
				m.show();
				
			}
		});
		return single_row;

	}
}
