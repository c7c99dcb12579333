/*
 * Lists conferences or workshops for a chosen year. The intent's "type" picks the mode: 0 means
 * conference, and any other value, with a default of 1, means workshop. The first entry of the
 * matching year list is loaded first through GetCon. GetCon fills the static arrs, title and ids
 * from the network via parse_conferences, or offline from the response cached under type plus
 * year; onPostExecute refreshes that cache and binds the list. Tapping a year rebuilds url and
 * reruns GetCon. Tapping an item looks up its sections in json by the row's id and opens
 * single_conference_screen.
 */
package com.MELRAZO.ierek.conferences;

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
import com.MELRAZO.ierek.parse.parse_conferences;
import com.MELRAZO.ierek.shared.shared;
import com.meetme.android.horizontallistview.HorizontalListView;

import internet_check.CheckNetworkConnection;

import java.util.Timer;

import org.json.JSONObject;

public class conferences extends Activity {
	ListView lv;
	String title_lbl;
	loading_dailog loading;
	/**
	 * Each row holds the id at index 0 and the title at index 1, as the loops in doInBackground
	 * read them.
	 */
	public static String[][] arrs = null;
	public static String[] title = null;
	public static String[] ids = null;

	public static String[][] content_arrs = null;
	/**
	 * json holds the last loaded response; item taps look up an entry's details in it by id.
	 */
	static JSONObject json;
	public static String[] bitmapimg = null;
	/**
	 * Shared by every GetCon run and read when doInBackground runs, so it must be set before
	 * execute.
	 */
	public static String url = "";
	Context maincontext;
	Timer timer;
	int noofsize = 4;
	int count = 0;
	private HorizontalListView lvyears;
	/**
	 * 0 selects conferences; any other value selects workshops.
	 */
	int Type;
	/**
	 * Combined with Type as the cache key: Type 1 and year string y give the key "1" followed by
	 * y.
	 */
	String date;

	private String[] yearscon;
	private String[] yearswork;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.conferences_home);

		// Index 0 of both arrays is read below, so the one matching Type must have at least one
		// entry.
		yearscon = shared.con_years;
		yearswork = shared.Workshop_years;
		Button button = (Button) findViewById(R.id.button3);

		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		TextView tv = (TextView) findViewById(R.id.txt_work_con_title);

		Typeface font = Typeface.createFromAsset(getAssets(), "Oswald-Bold.ttf");
		tv.setTypeface(font);

		lvyears = (HorizontalListView) findViewById(R.id.hlvSimpleList);

		lv = (ListView) findViewById(R.id.listcon);

		Button btnmenu = (Button) findViewById(R.id.btnmenu);

		btnmenu.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent in = new Intent(getApplicationContext(), MainActivity.class);

				startActivity(in);

			}
		});

		Intent in = getIntent();
		title_lbl = in.getStringExtra("title");
		tv.setText(title_lbl);

		Type = in.getIntExtra("type", 1);

		// Both branches set url and date before execute, so the first fetch and its cache key
		// refer to the same year.
		if (Type == 0) {
			url = "http://www.conference-portal.example/mobile-settings/?fetch=events&y=" + yearscon[0] + "&type=conference";
			date = yearscon[0];
			new GetCon().execute();
		} else {
			url = "http://www.conference-portal.example/mobile-settings/?fetch=events&y=" + yearswork[0] + "&type=workshop";
			date = yearswork[0];
			new GetCon().execute();
		}

		// Must follow the Type assignment, because Type picks which year array the strip shows.
		setupSimpleList();

		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(final AdapterView<?> adapter, View view, final int position, long id) {

				// Reads the title and id that custom_conferencelist wrote into the row.
				String title = ((TextView) view.findViewById(R.id.txtposttitle)).getText().toString();
				final String ids = ((TextView) view.findViewById(R.id.txtid)).getText().toString();

			    parse_conferences p = new parse_conferences();
			    // Looks the id up in whatever response the latest GetCon run stored in json, so
			    // that run must have completed.
			    content_arrs=p.setting_getall(json, ids);
			    
			    // Each returned row gives a section title at index 0 and its text at index 1.
			    // These are split into parallel arrays for the next screen.
			    String[] titles = new String[content_arrs.length];
			    String[] texts = new String[content_arrs.length];
	   
			    
			    for (int i = 0; i < content_arrs.length; i++) {

					titles[i]=content_arrs[i][0].toString();
					texts[i]=content_arrs[i][1].toString();
				}
			    
			    
				Intent in = new Intent(getApplicationContext(), single_conference_screen.class);
			
				in.putExtra("title", title);
				in.putExtra("ids", ids);
				in.putExtra("imgurl", bitmapimg);
				in.putExtra("position", position);
				in.putExtra("arrtitle", titles );
				in.putExtra("arrtext", texts );
				

				startActivity(in);

			}
		});

		lvyears.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Updating selectedItem and notifying redraws the strip so that only the tapped
				// year is highlighted.
				view.setSelected(true);
				((CustomArrayAdapter) lvyears.getAdapter()).selectedItem = position;
				((CustomArrayAdapter) lvyears.getAdapter()).notifyDataSetChanged();
				// date is taken from the row's label and becomes part of the new url and of the
				// cache key.
				date = ((TextView) view.findViewById(R.id.txtdate)).getText().toString();

				if (Type == 0) {
					// date is already updated here, so onPostExecute caches this run under the
					// newly tapped year.
					url = "http://www.conference-portal.example/mobile-settings/?fetch=events&y=" + date + "&type=conference";

					new GetCon().execute();
				} else {
					url = "http://www.conference-portal.example/mobile-settings/?fetch=events&y=" + date + "&type=workshop";
					new GetCon().execute();
				}
			}
		});

	}

	private void setupSimpleList() {
		CustomArrayAdapter adapter;
		if (Type == 0) {

			adapter = new CustomArrayAdapter(conferences.this, yearscon);
			lvyears.setAdapter(adapter);
		} else {

			adapter = new CustomArrayAdapter(conferences.this, yearswork);
			lvyears.setAdapter(adapter);
		}

	}

	public class GetCon extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			loading = new loading_dailog(conferences.this);
			loading.show();
		}

		@Override
		protected Void doInBackground(Void... params) {
			parse_conferences pc = new parse_conferences();

			try {

				// With a connection the response is fetched live; without one the cached copy for
				// this type and year is parsed.
				if (CheckNetworkConnection.isConnectionAvailable(conferences.this)) {
					json = pc.getjson(url);

					arrs = pc.setting_home(json);

					title = new String[arrs.length];

					ids = new String[arrs.length];

					for (int i = 0; i < arrs.length; i++) {

						title[i] = arrs[i][1].toString();
						ids[i] = arrs[i][0].toString();

				
					}
				
				} else {

					// Offline: use the response cached for this type and year
					SharedPreferences share = getSharedPreferences("conf", Context.MODE_PRIVATE);

					// A missing key yields "Sample", which is not a JSON object, so the
					// constructor throws and the task is cancelled.
					String jsonstring = share.getString(Integer.toString(Type) + date, "Sample");

					json = new JSONObject(jsonstring);

					arrs = pc.setting_home(json);

					title = new String[arrs.length];

					ids = new String[arrs.length];

					for (int i = 0; i < arrs.length; i++) {

						title[i] = arrs[i][1].toString();
						ids[i] = arrs[i][0].toString();
					

					}

				}
			} catch (Exception e) {
				// Cancelling skips onPostExecute, so the list keeps its previous adapter and the
				// cache is not written.
				cancel(true);
			}

			return null;
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
			Toast.makeText(conferences.this, "No Data Found !!", Toast.LENGTH_LONG).show();
			loading.dismiss();

		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			loading.dismiss();

			SharedPreferences share = getSharedPreferences("conf", Context.MODE_PRIVATE);

			SharedPreferences.Editor edit = share.edit();

			// Same key the offline branch reads. Each completed run rewrites the cached response
			// for its type and year.
			edit.putString(Integer.toString(Type) + date, json.toString());
			edit.commit();

			// title is the backing array and sets the row count; ids fill the hidden field that is
			// read back on a tap.
			custom_conferencelist adapter = new custom_conferencelist(conferences.this, title, ids);
			lv.setAdapter(adapter);

		}

	}

}
