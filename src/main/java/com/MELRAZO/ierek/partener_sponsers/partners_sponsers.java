/*
 * Screen that shows partner images in a grid. onCreate binds the grid, styles the header, sends
 * the menu button to MainActivity, then starts GetCon. When a connection is available, GetCon
 * downloads the partners JSON. Otherwise it rebuilds the JSON from the copy cached under "xyz" in
 * the "part" preferences. The parsed URL array and the JSON object live in static fields. On
 * success, onPostExecute writes the JSON back to the cache and hands the URLs to
 * custom_sponser_partners_listview.
 */
package com.MELRAZO.ierek.partener_sponsers;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.MELRAZO.ierek.MainActivity;
import com.MELRAZO.ierek.R;
import com.MELRAZO.ierek.loading.loading_dailog;
import com.MELRAZO.ierek.parse.paser_partners_sponser;

import internet_check.CheckNetworkConnection;

import org.json.JSONObject;

public class partners_sponsers extends Activity {
	/**
	 * Filled by GetCon from the parsed JSON. onPostExecute treats null as "no data".
	 */
	public static String[] urls = null;
	public static String[] bitmapimg = null;
	Context maincontext;
     GridView lv;

     int Type ;
     String title_lbl;
     loading_dailog loading ;
     public static String url = "";
  	 private ProgressDialog pDialog;
  	 static JSONObject json_urls;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.partners_sponsers);

		// Must run before GetCon completes, because onPostExecute sets the adapter on lv.
		intialize();
		Intent in = getIntent();
	      title_lbl = in.getStringExtra("title");
		  Type = in.getIntExtra("type", 0);
		 
		  TextView tx = (TextView) findViewById(R.id.textView1);
		  Typeface font  = Typeface.createFromAsset(getAssets(), "Oswald-Bold.ttf");
		  tx.setTypeface(font);
		  tx.setText("partners");
		  
		 
		  url="http://www.northwind.example/mobile-settings/?fetch=partners";
		  Button btnmenu = (Button) findViewById(R.id.btnmenu);
		  btnmenu.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				 Intent in = new Intent(getApplicationContext(), MainActivity.class);
				
				partners_sponsers.this.startActivity(in);

			}

			
		});

		  
		  new GetCon().execute();

	}

	void intialize()
	{
		

		lv = (GridView) findViewById(R.id.gridView1);
		
		
		
	}
	public class GetCon extends AsyncTask<Void, Void, Void> {


		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			loading = new loading_dailog(partners_sponsers.this);
			loading.show();
		}

		@Override
		protected Void doInBackground(Void... arg0) {
			
			
			 
			
			paser_partners_sponser p = new paser_partners_sponser();
			try
			{

				// The online branch refreshes from the server and the offline branch re-parses the
				// cached string. If nothing was cached, the default string is passed to the
				// JSONObject constructor, and any parse failure falls into the catch below.
				if(CheckNetworkConnection.isConnectionAvailable(partners_sponsers.this))
				{
				json_urls = p.getjson(url);
				urls = p.setting_home(json_urls);
				}else
				{
					// offline: fall back to the last cached response
					SharedPreferences share = getSharedPreferences("part", MODE_PRIVATE);		 
					 String jsonstring = share.getString("xyz", "Northwind");
					 
					 json_urls=new JSONObject(jsonstring);
					 
					urls = p.setting_home(json_urls);
				}
			
			}catch (Exception e)
			{
				// Cancelling routes control to onCancelled instead of onPostExecute, which shows
				// the connection toast and dismisses the loading dialog.
				cancel(true);
			}

			return null;
			
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
			Toast.makeText(partners_sponsers.this, "Check Internet Connection ", Toast.LENGTH_LONG).show();
			loading.dismiss();
			
			

		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			if(urls==null)
			{
				Toast.makeText(partners_sponsers.this, "No Data Found !! \n Check Internet Connection ", Toast.LENGTH_LONG).show();
				loading.dismiss();
				
				
			}else
			{
			loading.dismiss();
			
			SharedPreferences share = getSharedPreferences("part",
					Context.MODE_PRIVATE);
			SharedPreferences.Editor edit = share.edit();

			// Storing the JSON only after a non-null parse gives the offline branch a copy to fall
			// back on next time.
			edit.putString("xyz", json_urls.toString());
			
			edit.commit();
		
			 custom_sponser_partners_listview adapter = new custom_sponser_partners_listview(
                     partners_sponsers.this,urls);
			   lv.setAdapter(adapter);
			
			 
		
			}

		}

	}
}
