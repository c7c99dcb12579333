/*
 * Shows one conference's sections. onCreate reads the item title, position, section titles,
 * section texts and image URL array sent by conferences, and intialize sets the heading and binds
 * the sections to Custome_list_single_conference_list. Tapping a section reads its title and text
 * back from the row's views. It passes them, with the image array and the received position, to
 * conferencewebview.
 */
package com.MELRAZO.ierek.conferences;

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

public class single_conference_screen extends Activity{
	String title;
	TextView txttitle;
	ListView lv;
	int pos;
	String[] con_title;
	String[] con_content;
	/**
	 * Null when the launching intent carries no "imgurl" array. It is only forwarded, never read
	 * here.
	 */
	String[] url=null;
	
@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.single_conference_screen);
	Intent in=getIntent();
	title=in.getStringExtra("title");
	pos=in.getIntExtra("position", 0);
	con_title=in.getStringArrayExtra("arrtitle");
	con_content=in.getStringArrayExtra("arrtext");
	url=in.getStringArrayExtra("imgurl");
	this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	Button backbtn=(Button)findViewById(R.id.btn_back);

	backbtn.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			finish();
		}
	});
	
	// Runs after the extras are read, because the heading and adapter use title, con_title and
	// con_content.
	intialize();
	
	lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

		

		@Override
		public void onItemClick(final AdapterView<?> parent, final View view, int position, long id) {

			// Values come from the row views, so they are whatever the adapter wrote for that
			// index.
			String title = ((TextView) view.findViewById(R.id.txt_con_intro)).getText().toString();
			String content = ((TextView) view.findViewById(R.id.txt_content)).getText().toString();
			
			Intent in = new Intent(getApplicationContext(), conferencewebview.class);
		
			in.putExtra("title", title);
			in.putExtra("content", content);
			in.putExtra("imgurl", url);
			// Forwards pos as received from conferences, not the tapped section's position in this
			// list.
			in.putExtra("position", pos);
			
			startActivity(in);

		}
	});
	
	
}

void intialize()
{
	 txttitle=(TextView) findViewById(R.id.txtintro_title);
	 Typeface font = Typeface.createFromAsset(getAssets(),"Oswald-Bold.ttf");
	 txttitle.setTypeface(font);
	 txttitle.setText(title);
	 
	 lv=(ListView) findViewById(R.id.listindroduction);
	 setupSimpleList();
	 
	 
	 
}

private void setupSimpleList() {

	// Texts are passed before titles, matching the adapter constructor's parameter order.
	Custome_list_single_conference_list adapter = new Custome_list_single_conference_list(single_conference_screen.this, con_content,con_title);
	lv.setAdapter(adapter);

}


}
