/*
 * Shows one of two HTML pages in a WebView, picked by the "type" intent extra: 0 gives the "About
 * Us" page and any other value gives the "Contact Us" page. onCreate sets the title and the
 * WebView and then starts GetCon. When a connection is available, GetCon fetches JSON from url and
 * takes element 0 or 1 of setting_home's result. Offline, it reads the copy cached in the "about"
 * preferences under the type's key. onPostExecute writes the page back to that cache and loads it
 * behind a dark style block. Any exception cancels the task, which shows a toast instead.
 */
package com.MELRAZO.ierek.about_contact;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.MELRAZO.ierek.MainActivity;
import com.MELRAZO.ierek.R;
import com.MELRAZO.ierek.loading.loading_dailog;
import com.MELRAZO.ierek.parse.parse_page;

import internet_check.CheckNetworkConnection;

import org.json.JSONObject;

public class About_Contact extends Activity {
    loading_dailog loading;
    /**
     * Read once from the intent, with a default of 0. It picks the title text, the index into
     * setting_home's array and the cache key.
     */
    int type;
    TextView tv;
    WebView wv;
    /**
     * Assigned on the worker thread in doInBackground and read in onPostExecute, which AsyncTask
     * runs after the background step finishes.
     */
    String html;
    JSONObject obj;


    /**
     * Prepended to the page HTML so the body background matches the WebView color set below
     * (#1d262a).
     */
    String Style = "<style> body {background-color:#1d262a} </style>";
    String url = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.about_contact);



        Intent in = getIntent();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        type = in.getIntExtra("type", 0);
        tv = (TextView) findViewById(R.id.textView1);
        wv = (WebView) findViewById(R.id.webView1);
        Button btnmenu = (Button) findViewById(R.id.btnmenu);

        btnmenu.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                Intent in = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(in);


            }

        });


        wv.clearCache(true);
        wv.clearHistory();

        wv.getSettings().setJavaScriptEnabled(true); // enable javascript
        wv.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        Typeface font = Typeface.createFromAsset(getAssets(), "Oswald-Bold.ttf");
        tv.setTypeface(font);

        // Both branches assign the same url and differ only in the title. The page itself is
        // chosen later, when type picks the array index.
        if (type == 0) {
            tv.setText("About Us");
            url = "http://www.conference-host.example/mobile-settings/?fetch=pages";
        } else {
            tv.setText("Contact Us");
            url = "http://www.conference-host.example/mobile-settings/?fetch=pages";
        }

        wv.setBackgroundColor(Color.parseColor("#1d262a"));
        // Started last, so type and url are already set when the background step reads them.
        new GetCon().execute();
    }

    public class GetCon extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loading = new loading_dailog(About_Contact.this);
            loading.show();
        }


        @Override
        protected Void doInBackground(Void... arg0) {

            try {
                if (CheckNetworkConnection.isConnectionAvailable(About_Contact.this)) {

                    parse_page pc = new parse_page();
                    obj = pc.getjson(url);

                    if (type == 0) {

                        html = pc.setting_home(obj)[0];
                    } else {
                        html = pc.setting_home(obj)[1];
                    }

                } else {
                    // Offline path: the key is the type as text, for example "0" for About. If
                    // nothing was cached yet, the literal "Organizer" becomes the page.
                    SharedPreferences pre = getSharedPreferences("about", MODE_PRIVATE);
                    html = pre.getString(Integer.toString(type), "Organizer");

                }
            } catch (Exception ex) {
                // Cancelling makes onCancelled run instead of onPostExecute, so nothing is cached
                // or loaded.
                cancel(true);

            }
            return null;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            Toast.makeText(About_Contact.this, "Check Internet Connection ", Toast.LENGTH_LONG).show();

            loading.dismiss();


        }

        @Override
        protected void onPostExecute(Void result) {

            super.onPostExecute(result);

            // Caches whatever html was obtained, including an offline value, overwriting the entry
            // for this type.
            SharedPreferences pre = getSharedPreferences("about", MODE_PRIVATE);
            SharedPreferences.Editor edit = pre.edit();
            edit.putString(Integer.toString(type), html);
            edit.commit();


            loading.dismiss();
            String mime = "text/html";
            String encoding = "utf-8";
            // Strips one literal shortcode string before loading the page. A null base URL means
            // relative links in the HTML have no base to resolve against.
            wv.loadDataWithBaseURL(null, Style + html.replace("[contact-form-7 id=\"241\" title=\"Contact form 1\"]", ""), mime, encoding, null);
        }

    }

}
