/*
 * A modal loading dialog with no title bar and a transparent window, whose layout plays an
 * animated GIF resource that is unpaused from construction.
 */
package com.MELRAZO.ierek.loading;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.MELRAZO.ierek.R;
import com.basv.gifmoviewview.widget.GifMovieView;

public class loading_dailog extends Dialog {
GifMovieView loading;
public loading_dailog(Context context) {
	super(context);
	requestWindowFeature(Window.FEATURE_NO_TITLE);
	setContentView(R.layout.loading_dailog);
	getWindow().setBackgroundDrawableResource(android.R.color.transparent);
	loading = (GifMovieView) findViewById(R.id.imgloadingdailog);
	loading.setMovieResource(R.drawable.dailog_loading);
	loading.setPaused(false);
	// The back key and outside taps cannot close it, so callers must call dismiss.
	setCancelable(false);
}
}
