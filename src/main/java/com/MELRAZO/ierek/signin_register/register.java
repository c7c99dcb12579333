/*
 * Registration screen. A click builds a query URL from the six text fields and the gender button.
 * GetRegister then shows a loading dialog, sends the request off the main thread and reads the
 * reply through parse_login. A "true" reply opens login and closes this screen; any other reply
 * keeps the form open for another try.
 */
package com.MELRAZO.ierek.signin_register;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import com.MELRAZO.ierek.R;
import com.MELRAZO.ierek.loading.loading_dailog;
import com.MELRAZO.ierek.parse.parse_login;

public class register extends Activity {

	EditText txt_user_name, txt_passWord, fname, lname, mail, phone;
	RadioButton male;
	String result;
	String url = "";
	loading_dailog loading;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.register);

		txt_user_name = (EditText) findViewById(R.id.edt_username);
		txt_passWord = (EditText) findViewById(R.id.edtpass);
		fname = (EditText) findViewById(R.id.edtf_name);
		lname = (EditText) findViewById(R.id.edt_l_name);
		mail = (EditText) findViewById(R.id.edt_mail);
		phone = (EditText) findViewById(R.id.edtphone);
		male = (RadioButton) findViewById(R.id.rdbtnmale);

		Button btnregister = (Button) findViewById(R.id.btnregister);
		btnregister.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Each typed value goes through Uri.encode, so characters such as "&", "=" or
				// spaces stay inside their own parameter instead of splitting the query. Gender is
				// "male" only when that button is checked, otherwise "female".
				url = "http://www.northwind.example/mobile-settings/?fetch=register&mobile_name="
						+ Uri.encode(txt_user_name.getText().toString())
						+ "&mobile_pass=" + Uri.encode(txt_passWord.getText().toString())
						+ "&first_name=" + Uri.encode(fname.getText().toString())
						+ "&last_name=" + Uri.encode(lname.getText().toString())
						+ "&user_email=" + Uri.encode(mail.getText().toString())
						+ "&phone_number=" + Uri.encode(phone.getText().toString())
						+ "&gender=" + (male.isChecked() ? "male" : "female");

				new GetRegister().execute();
			}
		});
	}

	public class GetRegister extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			loading = new loading_dailog(register.this);
			loading.show();
		}

		@Override
		protected Void doInBackground(Void... arg0) {
			parse_login l = new parse_login();
			result = l.setting_home(l.getjson(url));
			// A null reply, from a failed request or parse, cancels the task. onCancelled then
			// runs instead of onPostExecute, so the equalsIgnoreCase below never sees null.
			if (result == null) {
				cancel(true);
			}
			return null;
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
			Toast.makeText(register.this, "Check Internet Connection ", Toast.LENGTH_LONG).show();
			loading.dismiss();
		}

		@Override
		protected void onPostExecute(Void unused) {
			super.onPostExecute(unused);
			// Both onCancelled and onPostExecute dismiss the dialog created in onPreExecute, so it
			// closes on every outcome.
			loading.dismiss();

			// The comparison ignores case, so "TRUE" also counts as success.
			if (result.equalsIgnoreCase("true")) {
				Toast.makeText(getApplicationContext(), "Your account has been created, please sign in", Toast.LENGTH_LONG).show();
				Intent in = new Intent(getApplicationContext(), login.class);
				startActivity(in);
				finish();
			} else {
				Toast.makeText(getApplicationContext(), "Your account was not created !! ", Toast.LENGTH_LONG).show();
			}
		}
	}
}
