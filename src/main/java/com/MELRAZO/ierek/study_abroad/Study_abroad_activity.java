/*
 * Entry screen of the study-abroad browser. When online, Getstudy loads the JSON from the server;
 * when offline, it loads the copy cached under "arst" in the "study" preferences. It parses the
 * JSON into a row table and shows it with Custom_study_abroad_list. The JSON stays in a static
 * field so Single_study can query it later. Tapping a row looks up its content by the displayed
 * title, splits the result into title and text arrays, and opens Single_study with them.
 */
package com.MELRAZO.ierek.study_abroad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.MELRAZO.ierek.MainActivity;
import com.MELRAZO.ierek.R;
import com.MELRAZO.ierek.loading.loading_dailog;
import com.MELRAZO.ierek.parse.parse_study;

import internet_check.CheckNetworkConnection;

import org.json.JSONObject;

public class Study_abroad_activity extends Activity {
	ListView lv;
	loading_dailog loading ;
	
	/**
	 * List rows as read by Custom_study_abroad_list, with the title at index 0 and the description
	 * at index 1.
	 */
	public static String[][] arrs = null;
	public static String[][] contentarrs = null;
	/**
	 * Shared with Single_study, which reads it when a section row is tapped.
	 */
	public static JSONObject  json ;
	public static String url = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.study_abroad_activity_main);
		 setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		      TextView tv = (TextView) findViewById(R.id.txt_work_con_title);
		      Typeface font = Typeface.createFromAsset(getAssets(), "Oswald-Bold.ttf");
			  tv.setTypeface(font);
		      Button btnmenu = (Button) findViewById(R.id.btnmenu);
		      
		       
		        lv = (ListView) findViewById(R.id.listcon);
			

			btnmenu.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent in = new Intent(getApplicationContext(), MainActivity.class);
					
					
					startActivity(in);
				}
			});
		  
			
			
			
			
		
			lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Content is looked up by the title text shown in the tapped row, not by position.
				String title = ((TextView) view.findViewById(R.id.txtposttitle)).getText().toString();

				parse_study p = new parse_study();
				
				contentarrs = p.setting_getall(json,title);
				String[] titles = new String[contentarrs.length];
				String[] texts = new String[contentarrs.length];
				for (int i = 0; i < contentarrs.length; i++) {
				
					titles[i] = contentarrs[i][0].toString();
					texts[i] = contentarrs[i][1].toString();
				}
			
				Intent  in = new Intent(	Study_abroad_activity.this.getApplicationContext(), Single_study.class);
				in.putExtra("title", title);
				in.putExtra("arrtitle", titles );	
				in.putExtra("arrtext", texts );
				Study_abroad_activity.this.startActivity(in);
				}
			

	});
	
			 // The listener above can only fire once rows exist, which happens after this task
			 // sets the adapter.
			 new Getstudy().execute();

	}

	
	public class Getstudy extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			 loading = new loading_dailog(Study_abroad_activity.this);
			loading.show();

		}

		@Override
		protected Void doInBackground(Void... arg0) {
            parse_study pc = new parse_study();
            
        	try
			{
			if(CheckNetworkConnection.isConnectionAvailable(Study_abroad_activity.this))
			{
				json = pc.getjson("http://www.northwind.example/mobile-settings/?fetch=study-abroad2");
				arrs = pc.setting_home(json);
				
			}else
			{
				// offline: fall back to the last cached response
				SharedPreferences share= getSharedPreferences("study",Context.MODE_PRIVATE);
				 // With no cached copy, the default string is parsed instead. A parse failure is
				 // caught below and cancels the task.
				 String jsonstring = share.getString("arst", "no data");
				 
				 
				 json = new JSONObject(jsonstring);
				 
				 arrs = pc.setting_home(json);
			}
			}catch (Exception e) {
				// Cancelling makes onCancelled show the no-data toast instead of running
				// onPostExecute.
				cancel(true);
			}
		
			return null;

		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
			Toast.makeText(Study_abroad_activity.this, "No Data Found !!", Toast.LENGTH_LONG).show();
			loading.dismiss();

		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			loading.dismiss();
			SharedPreferences share = getSharedPreferences("study", MODE_PRIVATE);
			SharedPreferences.Editor edit = share.edit();

			// Caches the JSON just displayed so the offline branch can rebuild the same list next
			// time.
			edit.putString("arst",json.toString());
			edit.commit();
			
			 Custom_study_abroad_list cadpt = new  Custom_study_abroad_list(Study_abroad_activity.this,arrs);
             lv.setAdapter(cadpt);


		}

	}
	

}
