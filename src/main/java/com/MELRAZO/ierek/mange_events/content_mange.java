/*
 * Detail screen for one row of mangeevents. It reads the position extra, shows columns 3 and 2 of
 * that row from the static mangeevents.arrs as status and date, and shows the title extra as the
 * name.
 */
package com.MELRAZO.ierek.mange_events;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.MELRAZO.ierek.R;

public class content_mange extends Activity {
	int pos;
	String title, content;
	TextView tvstatus,tvregitedate, txtview;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mange_content);
		Intent in = getIntent();
		pos = in.getIntExtra("position", 0);
		content = in.getStringExtra("title");
		intialize();

	}

	void intialize() {
		tvstatus = (TextView) findViewById(R.id.txtstatus);
		// Depends on mangeevents.arrs still holding the list that position came from; position
		// defaults to 0 when the extra is absent.
		tvstatus.setText(mangeevents.arrs[pos][3]);
		
		tvregitedate = (TextView) findViewById(R.id.txtdate);
		tvregitedate.setText(mangeevents.arrs[pos][2]);
      
		txtview = (TextView) findViewById(R.id.eventnametxt);
		txtview.setText(content);
	}
}
