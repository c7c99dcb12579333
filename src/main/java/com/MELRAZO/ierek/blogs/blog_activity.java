/*
 * Lists blog posts and opens the selected one. GetBlogs fetches the blog JSON when a connection is
 * available; otherwise it rebuilds it from the string cached under "blog" in the "blogs"
 * preferences. In both cases parse_blogs.get_blogs turns the JSON into the static arrs table.
 * onPostExecute re-caches the JSON and binds arrs to a Custom_blog_data adapter. Tapping a row
 * starts blog_content with that row's column 1 as the "content" extra. Any exception cancels the
 * task, which shows a toast and leaves the list empty.
 */
package com.MELRAZO.ierek.blogs;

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
import com.MELRAZO.ierek.loading.loading_dailog;
import com.MELRAZO.ierek.parse.parse_blogs;

import internet_check.CheckNetworkConnection;

import org.json.JSONObject;

public class blog_activity extends Activity {

    int Type;
    ListView lv;

    loading_dailog loading;
    String[] title;
    public String[][] content_arrs = null;
    String title_lbl;
    JSONObject obj;

    /**
     * Static, so every instance of this activity shares it. It is written on the background thread
     * and read by the adapter and the click listener.
     */
    public static String[][] arrs;
    String[] ids;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.blog_activity);
        intialize();
        // The task starts before the listener is attached. The listener reads arrs only when a row
        // is tapped, and rows exist only after onPostExecute has set the adapter.
        new GetBlogs().execute();

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                Intent i = new Intent(blog_activity.this, blog_content.class);
                // Passes column 1 of the tapped row; the list row itself shows columns 0 and 2.
                i.putExtra("content", arrs[position][1]);


                startActivity(i);

            }
        });

    }


    void intialize() {
        lv = (ListView) findViewById(R.id.listcon);
        TextView tv = (TextView) findViewById(R.id.txt_work_con_title);
        Typeface font = Typeface.createFromAsset(getAssets(), "Oswald-Bold.ttf");
        tv.setTypeface(font);
        tv.setText("Blogs");

        Button btnmenu = (Button) findViewById(R.id.btnmenu);
        btnmenu.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                Intent in = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(in);


            }

        });
    }


    public class GetBlogs extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loading = new loading_dailog(blog_activity.this);
            loading.show();
        }


        @Override
        protected Void doInBackground(Void... arg0) {

            try {

                parse_blogs parser = new parse_blogs();
                if (CheckNetworkConnection.isConnectionAvailable(blog_activity.this)) {


                    obj = parser.getjson("http://www.conference-host.example/mobile-settings/?fetch=blogs");
                    arrs = parser.get_blogs(obj);


                } else {
                    // Offline: fall back to the last cached blogs
                    SharedPreferences pre = getSharedPreferences("blogs", MODE_PRIVATE);
                    // With no cache, the default "Organizer" is not JSON, so the JSONObject
                    // constructor throws and the task cancels.
                    String cached = pre.getString("blog", "Organizer");
                    obj = new JSONObject(cached);
                    arrs = parser.get_blogs(obj);


                }
            } catch (Exception ex) {
                // Leads to onCancelled instead of onPostExecute, so no adapter is set.
                cancel(true);

            }
            return null;

        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            Toast.makeText(blog_activity.this, "No Data Found !\n Check Internet Connection ", Toast.LENGTH_LONG).show();
            loading.dismiss();


        }

        @Override
        protected void onPostExecute(Void result) {

            super.onPostExecute(result);
            loading.dismiss();


            // A failure while caching is swallowed, so the list is still bound below.
            try {

                SharedPreferences pre = getSharedPreferences("blogs", MODE_PRIVATE);
                SharedPreferences.Editor edit = pre.edit();
                // Stores the JSON that was just parsed, so the next offline launch can rebuild the
                // same list.
                edit.putString("blog", obj.toString());
                edit.commit();
            } catch (Exception ex) {

            }
            Custom_blog_data c = new Custom_blog_data(blog_activity.this, arrs);
            lv.setAdapter(c);

        }

    }


}
