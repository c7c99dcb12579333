/*
 * ArrayAdapter that builds one blog row per entry of a String[][] table, showing column 0 as the
 * title in Oswald-Regular and column 2 as the body text.
 */
package com.MELRAZO.ierek.blogs;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.MELRAZO.ierek.R;

public class Custom_blog_data extends ArrayAdapter {


    Context context;
    String[][] title;

    public Custom_blog_data(Activity context, String[][] title) {
        super(context, R.layout.custom_blogs_activity,title );

        this.title = title;

        this.context = context;

    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates a fresh row on every call and ignores the recycled view passed in.
        View row = inflater.inflate(R.layout.custom_blogs_activity, null, true);
        TextView tv = (TextView) row.findViewById(R.id.txtposttitle);
        TextView txtcntent = (TextView) row.findViewById(R.id.textView1);
        Typeface font = Typeface.createFromAsset(context.getAssets(), "Oswald-Regular.ttf");
        tv.setTypeface(font);


        // Each row needs at least three columns; column 1 is not shown here.
        tv.setText(title[position][0]);

        txtcntent.setText(title[position][2]);

        return row;

    }
}
