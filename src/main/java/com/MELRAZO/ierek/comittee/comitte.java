/*
 * Shows the committee list and opens a detail screen for a tapped member. onCreate sets up the
 * title, the menu button and the list, then starts GetCon. GetCon gets committee posts through
 * parse_committee when a connection is available, or rebuilds them from the JSON cached in
 * SharedPreferences "comitte" under key "com". The rows are split into parallel name, content and
 * image arrays that share one index. onPostExecute writes the response back to the cache and binds
 * image and name to custome_comiite_list. A tap sends all three arrays and the position to
 * comitte_content, so the arrays must keep the list's order.
 */
package com.MELRAZO.ierek.comittee;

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
import com.MELRAZO.ierek.parse.parse_committee;

import internet_check.CheckNetworkConnection;

import org.json.JSONObject;

public class comitte extends Activity {

	ListView lv;
	/**
	 * name and content are static, so they outlive the activity and are replaced on each GetCon
	 * run.
	 */
	public static String[] name = null;
	public static String[] content = null;
	/**
	 * Each row holds the name at index 0, the content at 1 and the image URL at 2, as the loops in
	 * doInBackground read them.
	 */
	public static String[][] arr_comite = null;
	public static String url_com = "http://www.conference-portal.example/api/get_posts/?post_type=comittee&posts_per_page=-1&order=asc";
	JSONObject json_com;
	String[] image;
	String[] urls;
	loading_dailog loading;
	AsyncTask<Void, Void, Void> GetCon;
	Context con;
	Context maincontext;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.comittee);

		con = getApplicationContext();

		TextView tx = (TextView) findViewById(R.id.textView1);
		Typeface font = Typeface.createFromAsset(getAssets(), "Oswald-Bold.ttf");

		tx.setTypeface(font);
		tx.setText("Committee");
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		Button btnmenu = (Button) findViewById(R.id.btnmenu);

		btnmenu.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent in = new Intent(getApplicationContext(), MainActivity.class);

				startActivity(in);

			}
		});
		intialize();

		// The task runs asynchronously. A tap can arrive before it finishes, while image is still
		// null and the static name and content may hold an earlier run's values.
		GetCon = new GetCon().execute();

		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {

				Intent in = new Intent(getApplicationContext(), comitte_content.class);

				// Whole arrays are sent rather than one entry; comitte_content indexes each of
				// them with position.
				in.putExtra("title", name);
				in.putExtra("content", content);
				in.putExtra("url", image);
				in.putExtra("position", position);

				startActivity(in);

			}
		});

	}

	void intialize() {

		this.lv = (ListView) findViewById(R.id.list_comiit);

	}

	public class GetCon extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			loading = new loading_dailog(comitte.this);
			loading.show();
		}

		@Override
		protected Void doInBackground(Void... params) {
			try {

				parse_committee p = new parse_committee();
				// The network check picks the source: a live fetch or the cached copy written by
				// onPostExecute.
				if (CheckNetworkConnection.isConnectionAvailable(comitte.this)) {
					json_com = p.getjson(url_com);

					arr_comite = p.setting_home(json_com);

					// Arrays are sized to the parsed row count, so an empty result gives an empty
					// list.
					name = new String[arr_comite.length];
					content = new String[arr_comite.length];
					image = new String[arr_comite.length];

					for (int i = 0; i < arr_comite.length; i++) {

						name[i] = arr_comite[i][0].toString();
						content[i] = arr_comite[i][1].toString();
						image[i] = arr_comite[i][2].toString();

					}
				} else {
					// Offline: fall back to the last cached response
					try {

						// Reads the same "comitte" file and "com" key that onPostExecute writes.
						// With nothing cached, the default "Sample" is not a JSON object, so the
						// JSONObject constructor throws and the task is cancelled.
						SharedPreferences share = getSharedPreferences("comitte", Context.MODE_WORLD_READABLE);

						String jsonstring = share.getString("com", "Sample");

						json_com = new JSONObject(jsonstring);
						arr_comite = p.setting_home(json_com);

						name = new String[arr_comite.length];
						content = new String[arr_comite.length];
						image = new String[arr_comite.length];

						for (int i = 0; i < arr_comite.length; i++) {

							name[i] = arr_comite[i][0].toString();
							content[i] = arr_comite[i][1].toString();
							image[i] = arr_comite[i][2].toString();

						}
					} catch (Exception e) {
						// On any failure the task is cancelled, so onCancelled runs instead of
						// onPostExecute: it shows the toast and dismisses the dialog, and the list
						// is left unchanged.
						cancel(true);
					}
				}

			} catch (Exception e) {
				cancel(true);
			}

			return null;
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
			Toast.makeText(comitte.this, "No Data Found !! \nCheck Internet Connection ", Toast.LENGTH_LONG)
					.show();
			loading.dismiss();
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			loading.dismiss();

			// Every successful run rewrites the cache. On the offline path this stores the cached
			// text again, re-serialized.
			SharedPreferences share = getSharedPreferences("comitte", Context.MODE_PRIVATE);
			SharedPreferences.Editor edit = share.edit();
			edit.putString("com", json_com.toString());
			edit.commit();

			// image is the adapter's backing array, so the row count follows image.length; name
			// supplies the text at the same index.
			custome_comiite_list adapter = new custome_comiite_list(comitte.this, image, name);
			lv.setAdapter(adapter);

		}

	}
}
