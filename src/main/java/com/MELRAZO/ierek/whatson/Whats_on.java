/*
 * Shows the featured events list and opens a detail screen for the item that is tapped. GetWhatsOn
 * downloads the featured JSON when a connection is available; otherwise it parses the copy cached
 * in the "whatson" preferences. Either way, title is filled from column 0 and ids from column 3 of
 * the parsed rows. On success the task saves the JSON back to that cache and binds both arrays to
 * Custom_Whatson_list. A tap reads the id from the row, asks json_home for that item's entries in
 * the same JSON, and passes their titles and texts to single_conference_screen.
 */
package com.MELRAZO.ierek.whatson;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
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
import com.MELRAZO.ierek.conferences.single_conference_screen;
import com.MELRAZO.ierek.loading.loading_dailog;
import com.MELRAZO.ierek.parse.json_home;

import internet_check.CheckNetworkConnection;

import org.json.JSONObject;

public class Whats_on extends Activity{
	/**
	 * Filled on each tap with the selected item's rows; column 0 becomes a title and column 1 a
	 * text for the detail screen.
	 */
	public String[][] content_arrs = null;
	String[] title;
	String[] ids;
	ListView lv;
	String[][] arrs;
	String title_lbl;
	int Type;
	/**
	 * Shared between the loading task, which sets it, and the click handler, which looks up item
	 * details in it.
	 */
	JSONObject obj;
	json_home parser;
	loading_dailog loading;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.whatson);
		
		intialize();
		// The listener is attached right after the task starts. Taps can only arrive once
		// onPostExecute has bound the adapter, and by then obj is set.
		new GetWhatsOn().execute();
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				
				TextView txtid =  (TextView) view.findViewById(R.id.txtid);
				// The id comes from the row's second text view, which the adapter filled from ids.
				String ids = txtid.getText().toString();
				json_home p = new json_home();
				
				content_arrs = p.setting_getall(Whats_on.this.obj, ids);
				String[] titles = new String[content_arrs.length];
				String[] texts = new String[content_arrs.length];
				for (int i = 0; i < content_arrs.length; i++) {
					
					titles[i] = content_arrs[i][0].toString();
					texts[i] = content_arrs[i][1].toString();
				}

				Intent in = new Intent(Whats_on.this,single_conference_screen.class);
				in.putExtra("title", Whats_on.this.title[position]);
				in.putExtra("position", position);
				in.putExtra("arrtitle", titles);
				in.putExtra("arrtext", texts);
				
				startActivity(in);
			}
			
		});
		}
	void intialize(){
		lv = (ListView)findViewById(R.id.listcon);
		title_lbl = getIntent().getStringExtra("title");
		TextView tv = (TextView)findViewById(R.id.txt_work_con_title);
		Typeface font = Typeface.createFromAsset(getAssets(), "Oswald-Bold.ttf");
		tv.setTypeface(font);
		
		tv.setText(title_lbl);
		Button btnmenu = (Button)findViewById(R.id.btnmenu);
		btnmenu.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent in = new Intent(Whats_on.this.getApplicationContext(), MainActivity.class);
				startActivity(in);
			}
		});
	}
	public class GetWhatsOn extends AsyncTask<Void, Void, Void>{
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			loading = new loading_dailog(Whats_on.this);
			loading.show();
		}
		
		@Override
		protected Void doInBackground(Void... arg0) {
			try {
				parser = new json_home();
				

				if (CheckNetworkConnection.isConnectionAvailable(Whats_on.this)) {
					
					obj = parser.getjson("http://www.events-portal.example/mobile-settings/?fetch=featured");
					arrs = parser.setting_home(obj);
					title = new String[arrs.length];
					ids = new String[arrs.length];
					for (int i = 0; i < arrs.length; i++) {
						try {
							title[i] = arrs[i][0].toString();
							// Column 3 holds the item's id, which later serves as the key for
							// setting_getall when the item is tapped.
							ids[i] = arrs[i][3].toString();
						} catch (Exception e) {
							// A bad row cancels the task, so onCancelled shows the toast instead
							// of a partial list being bound.
							cancel(true);
						}
					}	
					
					
				} else {
					// offline: fall back to the JSON cached by the last successful load
					try {
						
						SharedPreferences share = Whats_on.this.getSharedPreferences("whatson", MODE_PRIVATE);
						 // Until a successful load has cached JSON, the default "Events" is not a
						 // JSON object, so the constructor throws and the task is cancelled.
						 String jsonstring = share.getString("what", "Events");
						 obj = new JSONObject(jsonstring);
							
							arrs = parser.setting_home(obj);
							title = new String[arrs.length];
							ids = new String[arrs.length];
							for (int i = 0; i < arrs.length; i++) {
								try {
									title[i] = arrs[i][0].toString();
									ids[i] = arrs[i][3].toString();
								
							
								} catch (Exception e) {
									cancel(true);
								}
							}
						
					} catch (Exception e) {
						cancel(true);
					}
					

				}
				
				
			} catch (Exception e) {
				
				cancel(true);
				
			}

			return null;
		}
		protected void onCancelled() {
			super.onCancelled();
			Toast.makeText(Whats_on.this, "No Data Found !\n Check Internet Connection ", Toast.LENGTH_LONG).show();
			loading.dismiss();
			
		}
		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			loading.dismiss();
			try {
				
				SharedPreferences share = Whats_on.this.getSharedPreferences("whatson", MODE_PRIVATE);
				 SharedPreferences.Editor edit = share.edit();
				 // Each successful load, online or offline, rewrites the cache that the offline
				 // branch reads.
				 edit.putString("what", obj.toString());
				 edit.commit();
			} catch (Exception e) {
			}
			Custom_Whatson_list c=new Custom_Whatson_list(Whats_on.this,title,ids);
			lv.setAdapter(c);
		}
	}
}
