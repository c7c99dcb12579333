/*
 * Shows one page: the title extra goes in a bold heading, the content extra is rendered as HTML in
 * a WebView, and a button opens the menu screen.
 */
package com.MELRAZO.ierek.educatinpages;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.MELRAZO.ierek.R;
import com.MELRAZO.ierek.menu.menus;

public class page_education_content extends Activity{
	TextView txtview;
	WebView myWebView;
	String title,content;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.page_education_content);
		Intent in=getIntent();
		 title=in.getStringExtra("title");
		 content=in.getStringExtra("content");
		 Button btnmenu = (Button) findViewById(R.id.btnmenu);
			btnmenu.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					Intent in = new Intent(getApplicationContext(),
							menus.class);
					startActivity(in);
				}
			});
			// Runs after the extras are read, because intialize displays title and content.
			intialize();
	}
void intialize(){
	
	txtview =(TextView)findViewById(R.id.txtview_introweb);
	Typeface font = Typeface.createFromAsset(getAssets(), "Oswald-Bold.ttf");
	txtview.setTypeface(font);
	txtview.setText(title);
	myWebView = (WebView) findViewById(R.id.webView1);

	String mime = "text/html";
	String encoding = "utf-8";

	// JavaScript is enabled so that scripts inside the page content run.
	myWebView.getSettings().setJavaScriptEnabled(true);
	// The content string is loaded as UTF-8 HTML with no base URL for resolving relative links and
	// no history URL.
	myWebView.loadDataWithBaseURL(null, content, mime, encoding, null);


	
}
}
