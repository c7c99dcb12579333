/*
 * Shows a popup with a title and a description that cannot be cancelled by the user, sized to the
 * screen and closed through its close image. The constructor does all the work: it inflates the
 * layout, sets the popup to 90% by 85% of the display, paints rounded backgrounds on the body and
 * the title strip, fills both text views and registers itself as the listener whose onClick
 * dismisses it.
 */
package com.MELRAZO.ierek.study_abroad;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MELRAZO.ierek.R;

public class message_dailog extends Dialog implements android.view.View.OnClickListener{

	Typeface font;
	



	public message_dailog(Context context,String title,String description) {

		super(context);

		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		// The no-title feature has to be requested before setContentView, because Android rejects
		// window features once content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.message_dailog);

		getWindow().setBackgroundDrawableResource(
				android.R.color.transparent);


		int width 	= metrics.widthPixels;
		int height 	= metrics.heightPixels;
		
		// Multiplying before dividing keeps integer precision, so a 1080 by 1920 display gives a
		// 972 by 1632 pixel popup.
		int popupWidth = (width*90) /100;
		int popupHeight = (height*85) /100; 
		
		RelativeLayout r  = (RelativeLayout) findViewById(R.id.relpopup);
		r.getLayoutParams().height 	= popupHeight;
		r.getLayoutParams().width 	= popupWidth;
		
		
		GradientDrawable gdDefault = new GradientDrawable();
		gdDefault.setColor(Color.parseColor("#1e252d"));

		gdDefault.setCornerRadius(25);
		gdDefault.setStroke(0, 0);
		r.setBackgroundDrawable(gdDefault);

		FrameLayout l = (FrameLayout)findViewById(R.id.frg_title);
		GradientDrawable gtop = new GradientDrawable();
		gtop.setColor(Color.parseColor("#35444b"));

		// Radii come in x/y pairs for top-left, top-right, bottom-right and bottom-left, so only
		// the two top corners of the title strip are rounded.
		gtop.setCornerRadii(new float[] { 20,20,20,20,0,0,0,0 });
		gtop.setStroke(0, 0);
		l.setBackgroundDrawable(gtop);

		// The back key and outside taps no longer close the dialog, which leaves the close image
		// handled in onClick as its way out.
		setCancelable(false);
		
		TextView tv = (TextView)findViewById(R.id.txttitle);
		tv.setText(title);
		TextView tvdes = (TextView)findViewById(R.id.textView1);
		tvdes.setText(description);
		
		
		
		ImageView imgclose=(ImageView)findViewById(R.id.imageclose);
		imgclose.setOnClickListener(this);
		
	}



	@Override

	public void onClick(View v) {

		switch (v.getId()) {

		case R.id.imageclose:
			dismiss();
			break;
		}

	}


}
