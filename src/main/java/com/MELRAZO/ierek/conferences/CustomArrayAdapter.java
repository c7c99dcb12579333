/*
 * Renders the horizontal year strip used by conferences. Each string in content becomes a row. The
 * row at selectedItem gets a drawable background and white text; the others get a dark fill and
 * grey text. conferences changes selectedItem on a tap and calls notifyDataSetChanged, so every
 * row is redrawn with the new highlight.
 */
package com.MELRAZO.ierek.conferences;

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

public class CustomArrayAdapter extends ArrayAdapter {
    String[] content;
    Context context;
   
   
  
    
    
    /**
     * Starts at 0, so the first year is highlighted, matching conferences loading index 0 of its
     * year array first.
     */
    public int selectedItem=0;
    public CustomArrayAdapter(Activity context,String[] content) {
        super(context,R.layout.conferences_home, content);
     this.content=content;
        this.context=context;
        
    }

    public View getView(final int position,View view,ViewGroup parent) {
       LayoutInflater inflator =(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
       View single_row = inflator.inflate(R.layout.convernice_date_listview, null,true);
       
       TextView textView=(TextView) single_row.findViewById(R.id.txtdate);
       textView.setText(content[position]);
       Typeface font = Typeface.createFromAsset(context.getAssets(),"Oswald-Regular.ttf");
		textView.setTypeface(font);
	
		 // Only the row whose position equals selectedItem is highlighted. If selectedItem is out
		 // of range, no row is highlighted.
		 if(selectedItem==position)
		 {
			 single_row.setBackgroundResource(R.drawable.backgorinddate);
		     textView.setTextColor(Color.parseColor("#ffffff"));
		 }
		 else
		 {
			    single_row.setBackgroundColor(Color.parseColor("#2a373f"));
		        textView.setTextColor(Color.parseColor("#9da4ac"));
		        
		 }


		return single_row;
        
    }      
}
