/*
 * Lists the signed-in user's events or abstracts and opens one on tap. onCreate reads the stored
 * username and password from the "loginn" preferences and encodes them into a user_events or
 * user_abstracts query chosen by the type extra. It then starts Getevents, which shows the loading
 * dialog and parses the JSON with the matching parser into the static arrs table. Getevents copies
 * column 1 of each row into txtstatus and binds txtstatus to the list. A tap passes the row
 * position and its txtstatus entry to content_mange, which reads the rest of the row from arrs.
 */
package com.MELRAZO.ierek.mange_events;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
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
import com.MELRAZO.ierek.parse.Parse_user_events;
import com.MELRAZO.ierek.parse.parse_abstract;

import org.json.JSONObject;

public class mangeevents extends Activity {
	ListView lv;
	JSONObject json_urls;
	Context maincontext;
	public static String[] txturl = null;
	/**
	 * Static so that content_mange can read the row for a tapped position; each fetch replaces it.
	 */
	public static String[][] arrs = null;
	public static String url = "";
	private ProgressDialog pDialog;
	loading_dailog loading;
	int Type;
	String title_label;
	String[] txtstatus = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.mange_events);
		TextView tx = (TextView) findViewById(R.id.textView1);
		Typeface font = Typeface.createFromAsset(getAssets(), "Oswald-Bold.ttf");
		tx.setTypeface(font);
		// If no credentials are stored, both query parameters carry the string "false".
		SharedPreferences share = getSharedPreferences("loginn", Context.MODE_PRIVATE);

		Intent in = getIntent();
		title_label = in.getStringExtra("title");
		Type = in.getIntExtra("type", 0);

		// type 0 lists the user's events, anything else the user's abstracts
		if (Type == 0) {
			// Uri.encode escapes characters such as "&" and spaces, so a password like a&b stays
			// inside the mobile_pass parameter instead of splitting the query.
			url = "http://www.events-portal.example/mobile-settings/?fetch=user_events&mobile_name="
					+ Uri.encode(share.getString("username", "false"))
					+ "&mobile_pass="
					+ Uri.encode(share.getString("password", "false"));
			tx.setText(title_label);
		} else {
			url = "http://www.events-portal.example/mobile-settings/?fetch=user_abstracts&mobile_name="
					+ Uri.encode(share.getString("username", "false"))
					+ "&mobile_pass="
					+ Uri.encode(share.getString("password", "false"));
			tx.setText(title_label);
		}
		intialize();
		
		new Getevents().execute();

		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			String title;

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				if (Type == 0) {
					// This label is sent under the titlee key; content_mange reads only position
					// and title.
					title = "Mange Your Event";
				} else {
					title = "Mange Your Abstract";
				}
				Intent in = new Intent(getApplicationContext(),
						content_mange.class);
				in.putExtra("position", position);
				// The tapped row's own text, so content_mange shows the same string the list
				// displayed.
				in.putExtra("title", txtstatus[position]);
				in.putExtra("titlee", title);
				startActivity(in);

			}
		});
	}

	void intialize() {
		lv = (ListView) findViewById(R.id.listView1);
		Button btnmenu = (Button) findViewById(R.id.btnmenu);
		btnmenu.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent in = new Intent(getApplicationContext(), menus.class);
				startActivity(in);
			}
		});

	}

	public class Getevents extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			loading = new loading_dailog(mangeevents.this);
			loading.show();

		}

		@Override
		protected Void doInBackground(Void... arg0) {
			try {
				// The same Type value that chose the URL also picks the parser here, so the two
				// choices stay paired.
				if (Type == 0) {
					Parse_user_events p = new Parse_user_events();
					json_urls = p.getjson(url);
					arrs = p.setting_home(json_urls);
				} else {
					parse_abstract p = new parse_abstract();
					json_urls = p.getjson(url);
					arrs = p.setting_home(json_urls);
				}

				// One status slot per parsed row; a row without an index-1 element leaves null
				// because the inner catch skips it.
				txtstatus = new String[arrs.length];
				for (int i = 0; i < arrs.length; i++) {
					try {

						txtstatus[i] = arrs[i][1];

					} catch (Exception e) {

					}
				}
			}

			catch (Exception e) {
				// Any exception, including the one from arrs.length when parsing returned null,
				// cancels the task so onCancelled shows the toast.
				this.cancel(true);
			}
			return null;
		}

		/**
		 * Runs on the main thread in place of onPostExecute after cancel, and closes the dialog
		 * opened in onPreExecute.
		 */
		protected void onCancelled() {
			super.onCancelled();
			Toast.makeText(mangeevents.this,
					"No events", Toast.LENGTH_LONG).show();
			loading.dismiss();
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			loading.dismiss();

			// txtstatus supplies both the row count and each row's text.
			custom_mange_list adapter = new custom_mange_list(mangeevents.this,
					txturl, txtstatus);
			lv.setAdapter(adapter);

		}

	}

}
