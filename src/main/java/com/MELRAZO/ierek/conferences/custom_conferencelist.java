/*
 * Each getView inflates a fresh custom_list_con row, shows text[position] in the regular font and
 * content[position] in the second field. No row views are reused, so each row is built from the
 * arrays alone.
 */
package com.MELRAZO.ierek.conferences;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.MELRAZO.ierek.R;
import com.MELRAZO.ierek.lazyloader.ImageLoader;

/**
 * Conference row adapter: text holds the titles shown in txtposttitle and content the ids
 * in txtid, which conferences reads back on a tap.
 */
public class custom_conferencelist extends ArrayAdapter {
    String[] text;
    String[] content;
    Context context;
   
   ImageLoader imageLoader;
   
    public custom_conferencelist(Activity context,String[] text,String[] content) {
        // text is the backing array passed to super, so getCount equals text.length and content
        // must be at least as long.
        super(context,R.layout.conferences_home, text);
     this.text=text;
     this.content=content;
        this.context=context;
         imageLoader=new ImageLoader(context.getApplicationContext());
    }

    public View getView(final int position,View view,ViewGroup parent) {
       LayoutInflater inflator =(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
       // convertView is not reused, so every call inflates a new row.
       View single_row = inflator.inflate(R.layout.custom_list_con, null,true);
  
       TextView textView=(TextView) single_row.findViewById(R.id.txtposttitle);
       TextView txtcntent=(TextView) single_row.findViewById(R.id.txtid);
         Typeface font = Typeface.createFromAsset(context.getAssets(),"Oswald-Regular.ttf");
		textView.setTypeface(font);
         textView.setText(text[position]);
         txtcntent.setText(content[position]);
        
   
        return single_row;
        
    }      
}
