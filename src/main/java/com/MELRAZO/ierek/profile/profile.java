/*
 * Shows the signed-in user's details. onCreate binds four text fields and fills them from the
 * "loginn" preferences that the login screen writes after a successful sign-in. A default string
 * is used for any absent key.
 */
package com.MELRAZO.ierek.profile;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;

import com.MELRAZO.ierek.R;

public class profile extends Activity {

	EditText fname ;

	EditText lname ;

	EditText mail ;

	EditText phone ;

	EditText username;
	EditText password;
	EditText gender ;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.profile);
		
		// Must come before the setText calls below, which need the fields bound.
		intialize();
		
		
		 SharedPreferences share = getSharedPreferences("loginn",
					Context.MODE_PRIVATE);
			
		 lname.setText(share.getString("last_name", "Northwind--"));
		 fname.setText(share.getString("first_name", "Northwind"));
		 mail.setText(share.getString("user_email", "Northwind"));
		 phone.setText(share.getString("phone_number", "Northwind"));
		 
	}
    void intialize()
    {
    	 fname = (EditText) findViewById(R.id.edtf_name);

    	 lname = (EditText) findViewById(R.id.edt_l_name);

		mail = (EditText) findViewById(R.id.edt_mail);

		 phone = (EditText) findViewById(R.id.edtphone);
    }
   
}
