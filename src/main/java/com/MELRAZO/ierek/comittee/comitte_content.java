/*
 * Shows one committee member. It reads the title, url and content arrays and a position from the
 * launching intent, then displays the entry at that position as an image, a name in the bold font
 * and HTML in a WebView. The three arrays must be indexed alike, as comitte builds them, and pos
 * falls back to 0 when the extra is absent.
 */
package com.MELRAZO.ierek.comittee;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.MELRAZO.ierek.R;
import com.MELRAZO.ierek.lazyloader.ImageLoader;

public class comitte_content extends Activity {

	ImageView img;
	TextView txtview;
	String[] title;
	int pos;
	String[] content;
	String[] urls;
	WebView myWebView;
	ImageLoader imageLoader;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.comittee_content);

		Intent in = getIntent();

		title = in.getStringArrayExtra("title");
		urls = in.getStringArrayExtra("url");
		pos = in.getIntExtra("position", 0);
		content = in.getStringArrayExtra("content");
		imageLoader = new ImageLoader(getApplicationContext());
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		Button btnmenu = (Button) findViewById(R.id.btn_back);

		btnmenu.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				// finish returns to the list screen underneath instead of starting a new one.
				finish();

			}
		});

		// Must run after the extras are read, because it indexes urls, title and content with pos.
		intialize();

	}

	void intialize() {

		img = (ImageView) findViewById(R.id.image_commite);
		img.setScaleType(ImageView.ScaleType.FIT_XY);

		imageLoader.DisplayImage(urls[pos], img);

		txtview = (TextView) findViewById(R.id.txtname);
		Typeface font = Typeface.createFromAsset(getAssets(), "Oswald-Bold.ttf");
		txtview.setTypeface(font);
		txtview.setText(title[pos]);

		myWebView = (WebView) findViewById(R.id.webView1);

		String encoding = "utf-8";
		String mime = "text/html";
		
		// With a null base URL the page is loaded as about:blank, so relative links in the HTML
		// have nothing to resolve against.
		myWebView.loadDataWithBaseURL(null, content[pos], mime, encoding, null);

	}

}
