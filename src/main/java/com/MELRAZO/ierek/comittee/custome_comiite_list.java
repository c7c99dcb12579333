/*
 * Builds the committee list rows. url is the backing data and sets the row count, and title
 * supplies the text at the same index. Each getView inflates a fresh row and sets the name in the
 * regular font. It then shows the logo when the URL is empty, or passes the URL to
 * Image_Load_Round to load.
 */
package com.MELRAZO.ierek.comittee;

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
import com.MELRAZO.ierek.lazyloader.Image_Load_Round;

public class custome_comiite_list extends ArrayAdapter {

	Context context;
	String[] url;
	String[] title;
	public Image_Load_Round imageLoader;

	public custome_comiite_list(Activity context, String[] url, String[] title) {
		// Passing url to super makes getCount equal url.length, so title must be at least that
		// long.
		super(context, R.layout.comittee, url);
		this.url = url;
		this.title = title;

		this.context = context;
		imageLoader = new Image_Load_Round(context.getApplicationContext());
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		LayoutInflater inflator = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// convertView is not reused, so every call inflates a new row.
		View single_row = inflator.inflate(R.layout.custom_comittee_list, null, true);

		final ImageView imageView = (ImageView) single_row.findViewById(R.id.image_commite);

		TextView txttitle = (TextView) single_row.findViewById(R.id.txtname);
		Typeface font = Typeface.createFromAsset(context.getAssets(), "Oswald-Regular.ttf");
		txttitle.setTypeface(font);
		txttitle.setText(title[position]);

		imageView.setScaleType(ImageView.ScaleType.FIT_XY);

		// An empty string means there is no image, and the logo is set as the background instead.
		// A null entry would throw here.
		if (url[position].equalsIgnoreCase("")) {
			imageView.setBackgroundResource(R.drawable.logo);
		} else {
			imageLoader.DisplayImage(url[position], imageView);
		}

		return single_row;

	}

}
