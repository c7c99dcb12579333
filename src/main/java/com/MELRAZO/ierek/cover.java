/*
 * Splash screen that plays a GIF, runs fade and slide animations, registers the Parse installation
 * in the background and loads the conference and workshop year ranges through GetHome. The
 * settings JSON is fetched when a connection is available; otherwise it is read from the "y" entry
 * in the "years" preferences. parse_year.setting_years yields four strings, the conference start
 * and end and the workshop start and end, which are expanded into inclusive year lists.
 * onPostExecute caches the JSON, waits two seconds on a separate thread, publishes the lists
 * through the shared static fields and starts MainActivity. Any exception shows a toast and closes
 * the splash.
 */
package com.MELRAZO.ierek;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.PixelFormat;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.MELRAZO.ierek.parse.parse_year;
import com.MELRAZO.ierek.shared.shared;
import com.basv.gifmoviewview.widget.GifMovieView;
import com.parse.ParseInstallation;

import internet_check.CheckNetworkConnection;

import org.json.JSONObject;

public class cover extends Activity {

    GifMovieView loading;

    Context maincontext;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        android.view.Window window = getWindow();
        // Requests a 32-bit RGBA pixel format for the window once it is attached.
        window.setFormat(PixelFormat.RGBA_8888);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.cover);


        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        loading = (GifMovieView) findViewById(R.id.loading);
        loading.setMovieResource(R.drawable.loadinggg);
        loading.setPaused(false);

        // Returns at once, so the Parse registration does not hold up the splash.
        ParseInstallation.getCurrentInstallation().saveInBackground();

        StartAnimations();

        new GetHome().execute();

    }

    /**
     * Loads the alpha animation for the layout and the translate animation for the image. Reset
     * and clearAnimation make each one start from its beginning.
     */
    private void StartAnimations() {
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.alpha);
        anim.reset();
        LinearLayout l = (LinearLayout) findViewById(R.id.lin_lay);
        l.clearAnimation();
        l.startAnimation(anim);

        anim = AnimationUtils.loadAnimation(this, R.anim.translate);
        anim.reset();
        ImageView iv = (ImageView) findViewById(R.id.imageView1);
        iv.clearAnimation();
        iv.startAnimation(anim);

    }

    ListView lv;
    parse_year parser;
    JSONObject json;
    String[] arrs = null;
    Button btnlog, btnmenu;
    String[] conyears = null;
    String[] workshopyear = null;
    String[] ids = null;
    String[] bitmapimg = null;
    String[] arrconyear = {"2015", "2016", "2017"};
    String[] arrworkshop = {"2015", "2016"};

    public class GetHome extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }


        @Override
        protected Void doInBackground(Void... arg0) {

            try {

                parser = new parse_year();
                if (CheckNetworkConnection.isConnectionAvailable(cover.this)) {


                    json = parser.getjson("http://www.conference-host.example/mobile-settings/?fetch=");
                    // arrs[0] and arrs[1] bound the conference years, and arrs[2] and arrs[3]
                    // bound the workshop years. A non-numeric value makes parseInt throw and the
                    // task cancel.
                    arrs = parser.setting_years(json);

                    int con_strat = Integer.parseInt(arrs[0]);
                    int con_end = Integer.parseInt(arrs[1]);


                    // The array has size + 1 slots, so both ends are included. Start 2015 and end
                    // 2017 give size 2 and {"2015","2016","2017"}. End 2014 with start 2015 gives
                    // an empty array, and an end lower still makes the array length negative and
                    // cancels the task.
                    int size = con_end - con_strat;
                    conyears = new String[size + 1];


                    for (int i = 0; i <= size; i++) {
                        try {

                            conyears[i] = String.valueOf(con_strat);
                            con_strat++;

                        } catch (Exception ex) {
                        }

                    }
                    /* **************************/
                    int work_strat = Integer.parseInt(arrs[2]);
                    int work_end = Integer.parseInt(arrs[3]);

                    // Same inclusive expansion for the workshop range.
                    size = work_end - work_strat;
                    workshopyear = new String[size + 1];

                    for (int i = 0; i <= size; i++) {
                        try {

                            workshopyear[i] = String.valueOf(work_strat);
                            work_strat++;

                        } catch (Exception ex) {
                        }

                    }

                } else {
                    // Offline: fall back to the last cached settings
                    SharedPreferences pre = getSharedPreferences("years", MODE_WORLD_READABLE);
                    // With no cache, the default "Organizer" is not JSON, so the JSONObject
                    // constructor throws and the splash closes with the toast.
                    String cached = pre.getString("y", "Organizer");
                    json = new JSONObject(cached);
                    arrs = parser.setting_years(json);


                    // Repeats the online expansion step for step, so any change to how years are
                    // built must be made in both branches.
                    int con_strat = Integer.parseInt(arrs[0]);
                    int con_end = Integer.parseInt(arrs[1]);


                    int size = con_end - con_strat;
                    conyears = new String[size + 1];


                    for (int i = 0; i <= size; i++) {
                        try {

                            conyears[i] = String.valueOf(con_strat);
                            con_strat++;

                        } catch (Exception ex) {
                        }

                    }
                    /* **************************/
                    int work_strat = Integer.parseInt(arrs[2]);
                    int work_end = Integer.parseInt(arrs[3]);

                    size = work_end - work_strat;
                    workshopyear = new String[size + 1];

                    for (int i = 0; i <= size; i++) {
                        try {

                            workshopyear[i] = String.valueOf(work_strat);
                            work_strat++;

                        } catch (Exception ex) {
                        }

                    }

                }
            } catch (Exception ex) {
                // Sends control to onCancelled, which finishes the splash without starting
                // MainActivity.
                cancel(true);

            }
            return null;

        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            Toast.makeText(cover.this, "Check Internet Connection ", Toast.LENGTH_LONG).show();
            finish();

        }

        @Override
        protected void onPostExecute(Void result) {

            super.onPostExecute(result);

            // Saves the settings JSON so the offline branch can use it on a later launch.
            SharedPreferences pre = getSharedPreferences("years", MODE_PRIVATE);
            SharedPreferences.Editor edit = pre.edit();
            edit.putString("y", json.toString());
            edit.commit();

            // The two-second wait runs on its own thread so the UI thread is not blocked.
            Thread background = new Thread() {
                public void run() {

                    // Any exception in this block, including an interrupted sleep, is swallowed,
                    // and MainActivity is then not started.
                    try {
                        // Thread will sleep for 2 seconds
                        sleep(2 * 1000);
                        // After 2 seconds redirect to another intent


                        Intent in = new Intent(getApplicationContext(), MainActivity.class);
                        // The static fields are assigned before startActivity, so they already
                        // hold the lists when the next activity is launched.
                        shared.con_years = conyears;
                        shared.Workshop_years = workshopyear;
                        startActivity(in);
                        cover.this.finish();
                        cover.this.overridePendingTransition(R.anim.alpha, 0);

                    } catch (Exception e) {
                    }

                }
            };

            // start thread
            background.start();


        }

    }
}
