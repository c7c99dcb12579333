/*
 * Shows the signed-in user's menu: a header with the stored display name and a list of account
 * actions built by custom_user_menu. Each tapped position launches a screen, with title and type
 * extras where two entries share one activity. The last entry logs out by overwriting the stored
 * login fields and then opens MainActivity. Every tap and the close button finish this activity.
 */
package com.MELRAZO.ierek.menu;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.MELRAZO.ierek.MainActivity;
import com.MELRAZO.ierek.R;
import com.MELRAZO.ierek.mange_events.mangeevents;
import com.MELRAZO.ierek.profile.profile;
import com.MELRAZO.ierek.user_abstract_fullpaper.User_abstract_fullpaper;

public class user_menu extends Activity{
	ListView lv;
	private String[] menu={"My Profile","Manage Your Events","Manage Your abstracts",
			"Upload Your Full Paper","Full Paper status","Logout"};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Reads the same "loginn" preferences file that logout rewrites; when no display name has
		// been saved, the header shows the default "Ierek".
		SharedPreferences sh =getSharedPreferences("loginn", MODE_PRIVATE);
        String displayname=sh.getString("display_name", "Ierek");
		setContentView(R.layout.user_menu);
		lv =(ListView) findViewById(R.id.list_menu);
		setupSimpleList();
		
        TextView tv =(TextView) findViewById(R.id.txt_user_name_list);
        tv.setText(displayname);
		Button btnclose =(Button) findViewById(R.id.btnclosethis);
		btnclose.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				finish(); 
				// This is called right after finish, so closing uses the exit_silde animation with
				// no enter animation for the screen beneath.
				overridePendingTransition(0, R.anim.exit_silde);
			}
		});
		
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				if(position==0){
					Intent in=new Intent(getApplicationContext(),profile.class);
					startActivity(in);
				}else if(position==1){
					Intent in=new Intent(getApplicationContext(),mangeevents.class);
					in.putExtra("title", "Mange Events");
					in.putExtra("type", 0);
					startActivity(in);
				}else if(position==2){
					Intent in=new Intent(getApplicationContext(),mangeevents.class);
					in.putExtra("title", "Mange Abstracts");
					in.putExtra("type", 1);
					startActivity(in);
				}else if(position==3){
					Intent in = new Intent(getApplicationContext(),User_abstract_fullpaper.class);
					in.putExtra("title", "Mange Full paper");
					in.putExtra("type", 1);
    		        startActivity(in);
				}else if(position==4){
					Intent in = new Intent(getApplicationContext(),User_abstract_fullpaper.class);
					// Only a title is passed here; unlike position 3, there is no type extra.
					in.putExtra("title", "Full Paper status");
					startActivity(in);
				}else if(position==5){
	                 SharedPreferences share =getSharedPreferences("loginn", MODE_PRIVATE);
    		         SharedPreferences.Editor edit =share.edit();
                     edit.putString("username", "Ierek");
    		         edit.putString("password", " ");
    		         // Logout overwrites the stored credentials with placeholders and sets
    		         // result_login to the string "false" rather than removing the keys.
    		         edit.putString("result_login", "false");
    		         // commit writes synchronously, so the overwritten values are saved before
    		         // MainActivity is started.
    		         edit.commit();
    		         
    		         Intent in=new Intent(getApplicationContext(),MainActivity.class);
    		         startActivity(in);
				}
				finish();
			}
		});
	}
	private void setupSimpleList(){

		custom_user_menu adapter = new custom_user_menu(this, menu);
        lv.setAdapter(adapter);
		
	}
}
