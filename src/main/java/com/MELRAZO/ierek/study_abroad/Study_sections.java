/*
 * Third level of the study-abroad browser. It lists the section titles and texts passed in by
 * Single_study using the conference list adapter. Tapping a row reads the title and content back
 * from that row's text views. It then opens conferencewebview with them, sending the url field as
 * the imgurl extra.
 */
package com.MELRAZO.ierek.study_abroad;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.MELRAZO.ierek.R;
import com.MELRAZO.ierek.conferences.Custome_list_single_conference_list;
import com.MELRAZO.ierek.conferences.conferencewebview;

public class Study_sections extends Activity {
	TextView tvdes;
	String des;
	TextView txttitle;
	String title;
	ListView lv;
	String[] con_title;
	String[] con_content;
	public static String[][] contentarrs = null;
	String[] url=null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.single_study_abroad);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		 Intent in = getIntent();
		 title = in.getStringExtra("title");
		 con_title = in.getStringArrayExtra("arrtitle");
		 con_content = in.getStringArrayExtra("arrtext");
		 setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		 
         Button backbtn = (Button) findViewById(R.id.btn_back);
         backbtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Study_sections.this.finish();	
				
			}
		});
		 // Must follow reading the extras, since it shows title and builds the adapter from
		 // con_content and con_title. It must come before the listener below because it assigns
		 // lv.
		 intialize();
		 
		 lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					// Values come from the row's views rather than the arrays, so they match what
					// the adapter displayed at that position.
					String title = ((TextView) view.findViewById(R.id.txt_con_intro)).getText().toString();
					String content = ((TextView) view.findViewById(R.id.txt_content)).getText().toString();

					
					Intent  in = new Intent(	Study_sections.this.getApplicationContext(), conferencewebview.class);
					in.putExtra("title", title);
					in.putExtra("content", content );
					in.putExtra("imgurl", url);
				    
					Study_sections.this.startActivity(in);
					}
				
				
		 });
	}
void intialize()
	
	{
		txttitle = (TextView) findViewById(R.id.txtintro_title);
		Typeface font = Typeface.createFromAsset(getAssets(), "Oswald-Bold.ttf");
		txttitle.setTypeface(font);
		txttitle.setText(title);
		
		lv = (ListView) findViewById(R.id.listindroduction);
		
		setupSimpleList();
       
	}

	private void setupSimpleList() {

		Custome_list_single_conference_list adapter = new Custome_list_single_conference_list(
				this, con_content,con_title);
		lv.setAdapter(adapter);

	}

}
