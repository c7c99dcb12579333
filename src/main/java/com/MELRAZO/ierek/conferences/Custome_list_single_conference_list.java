/*
 * Builds the rows listing a conference's sections. content is the backing data and sets the row
 * count, and title at the same index becomes each row's heading in the regular font.
 * single_conference_screen reads txt_con_intro and txt_content back from a tapped row, so these
 * view ids are shared with it.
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

public class Custome_list_single_conference_list extends ArrayAdapter{
    String[] title;
    String[] content;
    Context context;
   
   
   
    public Custome_list_single_conference_list(Activity context, String[] content, String[] title) {
        // The row count comes from content, so title must be at least as long.
        super(context,R.layout.single_conference_screen, content);
     this.content=content;
     this.title=title;
        this.context=context;
    }

    public View getView(final int position,View view,ViewGroup parent) {
       LayoutInflater inflator =(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
       View single_row = inflator.inflate(R.layout.custom_single_conference_screen_list, null,true);
  
       TextView textView=(TextView) single_row.findViewById(R.id.txt_content);
       TextView txttitle=(TextView) single_row.findViewById(R.id.txt_con_intro);
         Typeface fonts = Typeface.createFromAsset(context.getAssets(),"Oswald-Regular.ttf");
        txttitle.setTypeface(fonts);
         textView.setText(content[position]);
         txttitle.setText(title[position]);
       
        
   
        return single_row;
        
    }      
}
