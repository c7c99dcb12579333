/*
 * Second level of the study-abroad browser. It receives a page title and parallel title and text
 * arrays from Study_abroad_activity, and lists them with the conference list adapter. A tap looks
 * up that item's sections in the JSON held statically by Study_abroad_activity. The result is
 * split into two arrays and passed to Study_sections along with the same page title.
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
import com.MELRAZO.ierek.parse.parse_study;

public class Single_study extends Activity {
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
		
		 Intent in = getIntent();
		 title = in.getStringExtra("title");
		 des = in.getStringExtra("des");
		 con_title = in.getStringArrayExtra("arrtitle");
		 con_content = in.getStringArrayExtra("arrtext");
		 setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		 
         Button backbtn = (Button) findViewById(R.id.btn_back);
         backbtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
			Single_study.this.finish();	
				
			}
		});
		 // Runs after the extras are read, because it shows title and builds the adapter from the
		 // two arrays. It also assigns lv, so it must come before the listener below.
		 intialize();
		 
		 lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					String tlt = ((TextView) view.findViewById(R.id.txt_con_intro)).getText().toString();

					parse_study p = new parse_study();
					
					// Looks up sections by the tapped row's displayed text and this page's title.
					// This depends on Study_abroad_activity.json having been loaded earlier.
					contentarrs = p.getsections(Study_abroad_activity.json,tlt,title);
					
					String[] titles = new String[contentarrs.length];
					String[] texts = new String[contentarrs.length];
					for (int i = 0; i < contentarrs.length; i++) {
					
						// A row lacking either column leaves that slot null instead of stopping
						// the loop.
						try
						{
						titles[i] = contentarrs[i][0].toString();
						texts[i] = contentarrs[i][1].toString();
						}catch (Exception e) {
						}
					
					}
				
					Intent  in = new Intent(	Single_study.this.getApplicationContext(), Study_sections.class);
					in.putExtra("title", title);
					in.putExtra("arrtitle", titles );	
					in.putExtra("arrtext", texts );
					Single_study.this.startActivity(in);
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
