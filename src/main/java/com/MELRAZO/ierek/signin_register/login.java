/*
 * Sign-in screen. The sign-in button builds a query URL from the encoded username and password and
 * runs GetLogin, which fetches and parses the response off the UI thread. A "true" flag also pulls
 * the profile array. onPostExecute then stores the credentials and profile fields in the "loginn"
 * preferences, opens user_menu and finishes. Any other flag shows an error toast, and an exception
 * cancels the task and shows a connection toast instead. Close finishes with an exit animation,
 * and register switches to the registration screen.
 */
package com.MELRAZO.ierek.signin_register;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.MELRAZO.ierek.R;
import com.MELRAZO.ierek.loading.loading_dailog;
import com.MELRAZO.ierek.menu.user_menu;
import com.MELRAZO.ierek.parse.parse_login;

import org.json.JSONObject;

public class login extends Activity {

	EditText txt_user_name;
	EditText txt_passWord;
	Button SignIn;
	/**
	 * The server's sign-in flag. It is written on the background thread, read in onPostExecute,
	 * and compared case-insensitively with "true".
	 */
	String result ;
	/**
	 * Profile values in the order setting_getall returns them. onPostExecute reads indexes 1 to 6
	 * and 8.
	 */
	String[] loginprofile = null;
	String url = "";
	 loading_dailog loading ;
	private ProgressDialog pDialog;
	
	JSONObject j ;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sign_in);

		Button btnregister = (Button) findViewById(R.id.btnregister);
		
		Button btnclose = (Button) findViewById(R.id.btnclosethis);
		btnclose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
                finish();
				
				overridePendingTransition(0, R.anim.exit_silde);

			}
		});
		
		  btnregister.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View arg0) {

              	 Intent in = new Intent(getApplicationContext(), register.class);
                
             	overridePendingTransition(0, 0);
                startActivity(in);
                // Finishing here means Back from the registration screen does not return to this
                // form.
                finish();
         
			}
		});
		
		 txt_user_name = (EditText) findViewById(R.id.edt_username);
		 txt_passWord = (EditText) findViewById(R.id.edtpass);
		 SignIn = (Button) findViewById(R.id.btnsign);
		 SignIn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Uri.encode escapes characters such as spaces or "&", so a typed value cannot
				// split into extra query parameters.
				url = "http://www.northwind.example/mobile-settings/?fetch=signin&mobile_name="
						+ Uri.encode(txt_user_name.getText().toString())
						+ "&mobile_pass=" + Uri.encode(txt_passWord.getText().toString());

				new GetLogin().execute();

			}

		});

	}
	
		public class GetLogin extends AsyncTask<Void, Void, Void> {


			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				loading = new loading_dailog(login.this);
				loading.show();
			}

			@Override
			protected Void doInBackground(Void... arg0) {
				
				
				 
				
				
				try
				{
				parse_login l = new parse_login();
				JSONObject json = l.getjson(url);
				result = l.setting_home(json);

				// The profile is parsed only when the flag is "true", which is the only case in
				// which onPostExecute reads it.
				if (result.equalsIgnoreCase("true")) {
					
				
					
					loginprofile = l.setting_getall(json);
				}
				}catch (Exception e)
				{
					// Cancelling sends control to onCancelled, so onPostExecute does not run after
					// an exception.
					cancel(true);
				}
				return null;
				
			}

			@Override
			protected void onCancelled() {
				super.onCancelled();
				Toast.makeText(login.this, "Check Internet Connection ", Toast.LENGTH_LONG).show();
				loading.dismiss();

			}

			@Override
			protected void onPostExecute(Void result) {
				super.onPostExecute(result);
				
				loading.dismiss();
				
			// Reads the activity's field, not the Void parameter that shares its name.
			if (login.this.result.equalsIgnoreCase("true")) 
			{

				
				SharedPreferences share = getSharedPreferences("loginn",
						Context.MODE_PRIVATE);
				SharedPreferences.Editor edit = share.edit();

				edit.putString("username", txt_user_name.getText().toString());
				edit.putString("password", txt_passWord.getText().toString());
				edit.putString("result_login", "true");
				// profile.java later reads first_name, last_name, user_email and phone_number back
				// from these keys.
				edit.putString("display_name", loginprofile[1]);
				edit.putString("user_email", loginprofile[2]);
				edit.putString("first_name", loginprofile[3]);
				edit.putString("last_name", loginprofile[4]);
				edit.putString("country", loginprofile[5]);
				edit.putString("gender", loginprofile[6]);
				edit.putString("phone_number", loginprofile[8]);
				

				edit.commit();

				// Finishing after starting user_menu stops Back from returning to the sign-in
				// form.
				Intent in = new Intent(getApplicationContext(), user_menu.class);
				startActivity(in);
				overridePendingTransition(R.anim.alpha, 0);
				finish();

			
			}else
				{

				 Toast.makeText(getApplicationContext(), "password incorrect  !! ", Toast.LENGTH_LONG).show();

			}
		}

	}


}
