/*
 * Adapter that shows one rounded, lazily loaded image per cell from an array of URLs. The
 * constructor passes the same array to ArrayAdapter, so there is one item per URL. getView
 * inflates a new row on each call and has the loader fill its ImageView from url[position].
 */
package com.MELRAZO.ierek.partener_sponsers;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.MELRAZO.ierek.R;
import com.MELRAZO.ierek.lazyloader.Image_Load_Round;

public class custom_sponser_partners_listview extends ArrayAdapter<Object>
{

	Context context;


	/**
	 * Created once per adapter on the application context and reused for every cell.
	 */
	Image_Load_Round img;
	String[] url;
	public custom_sponser_partners_listview(Activity context,
			String [] url) {
		super(context, R.layout.partners_sponsers, url);

		this.url = url ;
		this.context = context;
		img = new Image_Load_Round(context.getApplicationContext());
	}
@Override
public View getView(final int position, View convertView, ViewGroup parent) {

	    LayoutInflater inflater = (LayoutInflater) context
	        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    View single_row = inflater.inflate(R.layout.custom_partners_spnsers_list, null, true);
	    
	    final ImageView imageView = (ImageView) single_row.findViewById(R.id.image_sponser);
	    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
	    img.DisplayImage(url[position], imageView);

		return single_row; 

	  }

}
