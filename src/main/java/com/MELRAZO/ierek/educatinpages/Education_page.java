/*
 * Shows a list of pages fetched from a remote endpoint and opens one on tap. onCreate reads a
 * title and a type from the launching intent, picks the fetch URL from the type, then starts
 * GetCon. GetCon shows a loading dialog and downloads and parses the JSON off the main thread into
 * the static title and content arrays. On success it binds them to the list through the row
 * adapter. A tap reads the row's title and content back from its text views and passes them as
 * extras to page_education_content.
 */
package com.MELRAZO.ierek.educatinpages;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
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
import com.MELRAZO.ierek.parse.parse_page;

import org.json.JSONObject;

public class Education_page extends Activity {
	ListView lv;
	static JSONObject json_parse_page;

	Context maincontext;
	/**
	 * Static fields, so one copy is shared by every instance of the activity and each new fetch
	 * overwrites it.
	 */
	public static String[][] arrs = null;
	public static String[] title = null;
	public static String[] content = null;
	public static String[][] content_arrs = null;
	public static String url = "";
	private ProgressDialog pDialog;
	loading_dailog loading;
	int Type;
	String title_lbl;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pages);
		Intent in = getIntent();
		title_lbl = in.getStringExtra("title");
		Type = in.getIntExtra("type", 0);
		intialize();
		TextView tv = (TextView) findViewById(R.id.textView1);
		Typeface font = Typeface.createFromAsset(getAssets(), "Oswald-Bold.ttf");
		tv.setTypeface(font);
		tv.setText(title_lbl);
		Button button = (Button) findViewById(R.id.button3);

		Button btnmenu = (Button) findViewById(R.id.btnmenu);
		btnmenu.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent in = new Intent(getApplicationContext(),
						menus.class);
				startActivity(in);
			}
		});
		// Type 0, which is also the default when the extra is absent, fetches services; any other
		// value fetches pages.
		if(Type==0){
			url="http://www.events-portal.example/mobile-settings/?fetch=services";
		}else{
			url="http://www.events-portal.example/mobile-settings/?fetch=pages";
		}
		new GetCon().execute();
		// The listener reads text from the tapped row's views rather than from the arrays, so it
		// forwards exactly what the adapter displayed.
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				String title = ((TextView) view.findViewById(R.id.txt_con_intro))
						.getText().toString();
				String content = ((TextView) view.findViewById(R.id.txt_content))
						.getText().toString();

				Intent in = new Intent(getApplicationContext(),
						page_education_content.class);
				in.putExtra("title", title);
				in.putExtra("content", content);
				startActivity(in);

			}
		});
	}

	void intialize() {
		lv = (ListView) findViewById(R.id.listpages_edu);

	}

	public class GetCon extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			
			
			
			loading = new loading_dailog(Education_page.this);

			loading.show();

		}

		@Override
		protected Void doInBackground(Void... arg0) {
			try {
				parse_page pc = new parse_page();

				json_parse_page = pc.getjson(url);
				arrs = pc.get_pages(json_parse_page);
				// Each parsed entry gives its first element as the title and its second as the
				// content. If an entry lacks either element, the inner catch leaves null in the
				// slots not yet filled.
				title = new String[arrs.length];
				content = new String[arrs.length];

				for (int i = 0; i < arrs.length; i++) {
					try {
						title[i] = arrs[i][0];
						content[i] = arrs[i][1];

					} catch (Exception e) {

					}

				}
			}

			catch (Exception e) {
				// Any exception while fetching or parsing cancels the task, so onCancelled runs on
				// the main thread instead of onPostExecute.
				this.cancel(true);
			}
			return null;
		}

		protected void onCancelled() {
			super.onCancelled();
			Toast.makeText(Education_page.this,
					"Check Internet Connection ",
					Toast.LENGTH_LONG).show();
			
			loading.dismiss();

		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// The dialog opened in onPreExecute is closed on both paths, here and in onCancelled.
			loading.dismiss();
			
			Custome_list_single_pages_educatins_list adapter = new Custome_list_single_pages_educatins_list(
					Education_page.this, content, title);
			lv.setAdapter(adapter);

		}

	}

}
