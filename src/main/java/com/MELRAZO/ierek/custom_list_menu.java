/*
 * ArrayAdapter for menu rows that pairs text[i] with the icon image_id[i] and tints each icon with
 * the new_color resource.
 */
package com.MELRAZO.ierek;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class custom_list_menu extends ArrayAdapter<String> {


    Context context;

    Integer[] image_id;
    String[] content;
    String[] text;

    /**
     * The row count comes from text, so image_id must have at least as many entries or getView
     * fails on the later rows.
     */
    public custom_list_menu(Activity context, Integer[] image_id, String[] text) {

        super(context, R.layout.custom_menu_activemain, text);
        this.text = text;
        this.image_id = image_id;
        this.context = context;

    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates a new row on every call and ignores the recycled view.
        View row = inflater.inflate(R.layout.custom_menu_activemain, null, true);

        TextView tv = (TextView) row.findViewById(R.id.txttitle);
        ImageView imageview = (ImageView) row.findViewById(R.id.imgwhatson);
        Typeface font = Typeface.createFromAsset(context.getAssets(), "Oswald-Regular.ttf");
        tv.setTypeface(font);

        tv.setText(text[position]);
        imageview.setScaleType(ImageView.ScaleType.FIT_XY);
        imageview.setImageResource(image_id[position]);


        int newColor = context.getResources().getColor(R.color.new_color);

        // SRC_ATOP keeps the icon's transparency and paints its visible pixels in new_color.
        imageview.setColorFilter(newColor, PorterDuff.Mode.SRC_ATOP);

        return row;

    }
}
