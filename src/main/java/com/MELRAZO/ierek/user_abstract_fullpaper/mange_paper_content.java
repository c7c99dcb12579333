/*
 * Shows the details of one paper: the title passed in the intent, and the status taken from column
 * 2 of User_abstract_fullpaper.arrs at the passed position.
 */
package com.MELRAZO.ierek.user_abstract_fullpaper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.MELRAZO.ierek.R;

public class mange_paper_content extends Activity{
	
	String title;
	int pos;
	TextView txtview;
	TextView tvregitedate;
	TextView tvstatus;
	String content;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mangeabstract_content);
		
		Intent in = getIntent();
		pos = in.getIntExtra("position", 0);
		content = in.getStringExtra("title");
		intialize();
	}
	void intialize(){
		tvstatus    = (TextView)findViewById(R.id.txtstatus);
		// Needs arrs to still hold the list that produced this position. The position defaults to
		// 0 when the extra is missing.
		tvstatus.setText(User_abstract_fullpaper.arrs[pos][2]);
		
	    txtview = (TextView)findViewById(R.id.eventnametxt);
	    txtview.setText(content);

	}
}
