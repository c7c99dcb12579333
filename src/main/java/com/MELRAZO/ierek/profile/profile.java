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
	String fnam ;

	String lnam ;

	String mai ;
	
	String phon ;

	String gende ;

	String usernam ;

	String passwor ;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.profile);
		
		intialize();
		
		
		 SharedPreferences share = getSharedPreferences("loginn",
					Context.MODE_PRIVATE);
			
		 fnam = share.getString("first_name", "Northwind");

		 lnam = share.getString("last_name", "Northwind--");

		 mai = share.getString("user_email", "Northwind");

		 phon = share.getString("phone_number", "Northwind");
		 
		 
		 
		 
		 
		 lname.setText(lnam);
		 fname.setText(fnam);
		 mail.setText(mai);
		 phone.setText(phon);
		 
	}
    void intialize()
    {
    	 fname = (EditText) findViewById(R.id.edtf_name);

    	 lname = (EditText) findViewById(R.id.edt_l_name);

		mail = (EditText) findViewById(R.id.edt_mail);

		 phone = (EditText) findViewById(R.id.edtphone);
    }
   
}
