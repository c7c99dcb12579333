/*
 * Displays a single page of text. onCreate puts the starting Intent's "title" extra into the
 * header TextView, set in a bold font loaded from assets, and loads its "content" extra as HTML
 * into the WebView. The back button only finishes the activity, and nothing is fetched here.
 */
package com.MELRAZO.ierek.conferences;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.MELRAZO.ierek.R;

/**
 * Shows one section: the "title" extra above the "content" extra's HTML.
 */
public class conferencewebview extends Activity {
	TextView txttitle;
	WebView myWebView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.web_conference_screen);
		Intent in = getIntent();

		Button backbtn = (Button) findViewById(R.id.btn_back);
		backbtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		txttitle = (TextView) findViewById(R.id.txttitle);
		Typeface font = Typeface.createFromAsset(getAssets(), "Oswald-Bold.ttf");
		txttitle.setTypeface(font);
		txttitle.setText(in.getStringExtra("title"));

		myWebView = (WebView) findViewById(R.id.webView1);
		// The page is rendered from the extra's string alone, so callers must pass the complete
		// HTML markup.
		myWebView.loadDataWithBaseURL(null, in.getStringExtra("content"), "text/html", "utf-8", null);
	}
}
