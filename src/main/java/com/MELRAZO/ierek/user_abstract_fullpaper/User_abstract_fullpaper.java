/*
 * Lists the signed-in user's full papers fetched from the events server and opens a detail screen
 * for the entry that is tapped. onCreate builds a query URL from the username and password stored
 * in the "loginn" preferences and starts Getpaper. Getpaper downloads and parses the JSON off the
 * UI thread into the static arrs table and the txtstatus titles. When the task finishes, the list
 * gets an adapter over txtstatus. A tap passes the row position and title to mange_paper_content,
 * which reads the rest of that row from arrs. If the load fails, the task is cancelled and a
 * connection toast is shown.
 */
package com.MELRAZO.ierek.user_abstract_fullpaper;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.MELRAZO.ierek.R;
import com.MELRAZO.ierek.loading.loading_dailog;
import com.MELRAZO.ierek.menu.menus;
import com.MELRAZO.ierek.parse.parse_abstract;
import com.MELRAZO.ierek.parse.parse_paper;

import org.json.JSONObject;

public class User_abstract_fullpaper extends Activity{
	String[] txtstatus=null;
	String title_label;
	TextView tv;
	
	ListView lv;
	Context maincontext;
	String url="";
	int Type;
	/**
	 * Static so that mange_paper_content can reach the tapped row: column 1 feeds the list titles,
	 * and column 2 is shown as the status on the detail screen.
	 */
	public static String[][] arrs = null;
	JSONObject json_urls;
	private ProgressDialog pDialog;
	loading_dailog loading;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mange_paper_abstract);
		Button btnmenu = (Button)findViewById(R.id.btnmenu);
		btnmenu.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent in = new Intent(getApplicationContext(), menus.class);
				startActivity(in);
			}
		});
		Intent in = getIntent();
		SharedPreferences share = getSharedPreferences("loginn", MODE_PRIVATE);
		title_label = in.getStringExtra("title");
		Type = in.getIntExtra("type", 0);
		// Missing credentials fall back to the string "false", and both values are URL-encoded so
		// that special characters survive in the query.
		url = "http://www.events-portal.example/mobile-settings/?fetch=user_fullpaper&mobile_name="+Uri.encode(share.getString("username", "false"))+"&mobile_pass="+Uri.encode(share.getString("password", "false"));
		// The task starts before intialize assigns lv. This works because onPostExecute runs on
		// the UI thread, and only after onCreate returns.
		new Getpaper().execute();
		intialize();
	}
	void intialize(){
		tv=(TextView)findViewById(R.id.txt_whatis);
		tv.setText(title_label);
		lv = (ListView)findViewById(R.id.listView1);
		
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				Intent in =  new Intent(getApplicationContext(),mange_paper_content.class);
				in.putExtra("position", position);
				// txtstatus lines up index for index with arrs, so position selects the same row
				// that the detail screen reads.
				in.putExtra("title", txtstatus[position]);
				
				startActivity(in);
			}

		});
	}
	public class Getpaper extends AsyncTask<Void, Void, Void>{
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			loading = new loading_dailog(User_abstract_fullpaper.this);
			loading.show();
		}
		
		@Override
		protected Void doInBackground(Void... arg0) {
			try {
				parse_paper p = new parse_paper();
				
				json_urls = p.getjson(url);
				
				arrs = p.setting_home(json_urls);
				txtstatus = new String[arrs.length];
				
				for (int i = 0; i < arrs.length; i++) {
					try {
						// A malformed row leaves its title null instead of stopping the whole
						// list.
						txtstatus[i] = arrs[i][1];
					
					} catch (Exception e) {
					}
				}
				return null;
			} catch (Exception e) {
				// Cancelling makes AsyncTask call onCancelled instead of onPostExecute, so no
				// adapter is built from a half-filled array.
				cancel(true);
			}
			return null;
		}
		protected void onCancelled() {
			super.onCancelled();
			Toast.makeText(User_abstract_fullpaper.this, "Check Internet Connection ", Toast.LENGTH_LONG).show();
			loading.dismiss();
		
		}
		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			loading.dismiss();
			cutom_user_paper_abstract adapter=new cutom_user_paper_abstract(User_abstract_fullpaper.this,txtstatus);
			lv.setAdapter(adapter);
			
		}
	}
	/**
	 * Takes the same steps as Getpaper but parses with parse_abstract, and writes into the same
	 * shared fields and list.
	 */
	public class Getabstract extends AsyncTask<Void, Void, Void>{
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			loading = new loading_dailog(User_abstract_fullpaper.this);
			loading.show();
		}
		
		@Override
		protected Void doInBackground(Void... arg0) {
			try {
				parse_abstract p = new parse_abstract();
				json_urls = p.getjson(url);
				arrs = p.setting_home(json_urls);
				txtstatus = new String[arrs.length];
				
				for (int i = 0; i < arrs.length; i++) {
					try {
						txtstatus[i] = arrs[i][1];
					
					} catch (Exception e) {
					}
				}
				return null;
			} catch (Exception e) {
				cancel(true);
			}
			return null;
		}
		protected void onCancelled() {
			super.onCancelled();
			Toast.makeText(User_abstract_fullpaper.this, "Check Internet Connection ", Toast.LENGTH_LONG).show();
			loading.dismiss();
		
		}
		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			loading.dismiss();
			cutom_user_paper_abstract adapter=new cutom_user_paper_abstract(User_abstract_fullpaper.this,txtstatus);
			lv.setAdapter(adapter);
			
		}
	}
}
