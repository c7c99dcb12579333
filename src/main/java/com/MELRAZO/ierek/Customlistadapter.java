/*
 * Adapts parallel string arrays to home list rows: each row shows its text entry in the bold
 * Oswald font, plus an image that ImageLoader loads from the image_id entry at the same index.
 */
package com.MELRAZO.ierek;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.MELRAZO.ierek.lazyloader.ImageLoader;

/**
 * Adapter for home list rows. The row count comes from text, because that array is what the
 * superclass receives.
 */
public class  Customlistadapter extends ArrayAdapter 
{
	 String[] text;
	 String[] content;
	 /**
	  * Indexed by the same position as text, so it needs at least as many entries as text has.
	  */
	 String[] image_id;
	 Context context;
	 ImageLoader imageLoader;
	 
		    public Customlistadapter(Activity context, String[]imageidarray, String[] text,String[] content) {
		        super(context, R.layout.activity_main, text);

		        this.text=text;
		        this.content=content;
		        this.image_id=imageidarray;
		        this.context=context;
		        this.imageLoader=new ImageLoader(context.getApplicationContext());
		        
		    }

		    @Override
		    public View getView(int position, View view, ViewGroup parent) {
		    	LayoutInflater inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		        // A new row is inflated on every call, and the view passed in for reuse is
		        // ignored.
		        View single_row=inflater.inflate(R.layout.listitem_home,null,true);
		        TextView txt_title=(TextView) single_row.findViewById(R.id.txttitle);
		        ImageView imimage_id=(ImageView) single_row.findViewById(R.id.imageView1);
		       
		        
		        // The font is loaded from assets again on each getView call, and the file name
		        // must match an asset.
		        Typeface boldfont=Typeface.createFromAsset(context.getAssets(), "Oswald-Bold.ttf");
		
		        
		        txt_title.setTypeface(boldfont);
		        
		        txt_title.setText(text[position]);
		        
		        imageLoader.DisplayImage(image_id[position], imimage_id);
		        
		        return single_row;
		    }
}
