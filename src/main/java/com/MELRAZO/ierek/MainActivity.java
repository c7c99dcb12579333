/*
 * Builds the home screen: it locks portrait orientation, sets Oswald fonts from assets on the
 * title and footer, and fills a grid from the parallel title and img arrays through
 * custom_list_menu. A tap on a tile is mapped by its position to a destination activity, sometimes
 * with "title" and "type" extras. The menu button opens menus. The sign-in button reads the
 * "result_login" flag from the private "loginn" preferences at tap time to choose between
 * user_menu and login.
 */
package com.MELRAZO.ierek;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.MELRAZO.ierek.about_contact.About_Contact;
import com.MELRAZO.ierek.blogs.blog_activity;
import com.MELRAZO.ierek.comittee.comitte;
import com.MELRAZO.ierek.conferences.conferences;
import com.MELRAZO.ierek.menu.menus;
import com.MELRAZO.ierek.menu.user_menu;
import com.MELRAZO.ierek.parse.json_home;
import com.MELRAZO.ierek.partener_sponsers.partners_sponsers;
import com.MELRAZO.ierek.signin_register.login;
import com.MELRAZO.ierek.study_abroad.Study_abroad_activity;
import com.MELRAZO.ierek.whatson.Whats_on;

import java.util.Timer;

public class MainActivity extends Activity {
	Context maincontext;
	/**
	 * These are static, so they hold the buttons of the most recently created instance, and each
	 * onCreate reassigns them.
	 */
	public static Button btnmenu;
	public static Button btnlog;
	Button spButton;
	Button wButton;
	Button cButton;
	Button pButton;
	Button aButton;
	Button sButton;
	Button paButton;
	 int noofsize=4;
	 int count=0;
	ImageView imagwhatson;
	public static   String[][] arrs=null;
	public static  String[] content=null;
	public  String[][] content_arrs=null;
	json_home parser;
	ViewPager myPager=null;
	Typeface boldfont;
	Typeface fonts;
	Timer timer;
	String result;
	private ProgressDialog pDialog;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	
	
	  super.onCreate(savedInstanceState);
	   setContentView(R.layout.activity_main);
	   // result stays "false" until something is stored under "result_login".
	   SharedPreferences share=getSharedPreferences("loginn", MODE_PRIVATE);
		   setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	   
	   // This value is read once, at creation. The sign-in listener reads the preference again on
	   // each tap, so a login stored after this point still takes effect.
	   result=share.getString("result_login", "false");
	   maincontext=getApplicationContext();
	   btnmenu=(Button) findViewById(R.id.btnmenu);
	   btnlog=(Button) findViewById(R.id.btnsignin);
	   btnmenu.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			startActivity(new Intent(getApplicationContext(), menus.class));
		}
	   });
	   btnlog.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// The check ignores case, so "TRUE" also opens user_menu. A missing key falls back to
			// "false" and, like any other value, opens login.
			startActivity(new Intent(getApplicationContext(), share.getString("result_login", "false").equalsIgnoreCase("true") ? user_menu.class : login.class));
		}
	   });
	   TextView txttititle=(TextView) findViewById(R.id.txttitle);
	   TextView footer=(TextView) findViewById(R.id.txtfooter);
	   boldfont=Typeface.createFromAsset(this.getAssets(), "Oswald-Bold.ttf");
	   fonts=Typeface.createFromAsset(this.getAssets(),"Oswald-Regular.ttf");
	   txttititle.setTypeface(boldfont);
	   footer.setTypeface(fonts);
	   GridView gridView = (GridView)findViewById(R.id.gridView1);
	   
	    // title and img are field initializers, which run before onCreate, so both arrays are
	    // already filled here. The adapter receives them as a matching pair.
	    custom_list_menu adapter=new custom_list_menu(this,img,title);
	   gridView.setAdapter(adapter);
	    
	   
	   gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// Positions follow the title order. For example, the third tile, position 2, labelled
			// "Workshops", opens conferences with title "Workshop" and type 2, while position 1
			// opens the same screen with type 0. A position past 8 starts nothing.
			if(position==0)
			{
				Intent in=new Intent(getApplicationContext(), Whats_on.class);
				in.putExtra("title", "Whats On");
				startActivity(in);
			}
			else if(position==1)
			{
				Intent in=new Intent(getApplicationContext(), conferences.class);
				in.putExtra("title", "Conference");
				in.putExtra("type", 0);
				startActivity(in);
			}
			else if(position==2)
			{
				Intent in=new Intent(getApplicationContext(), conferences.class);
				in.putExtra("title", "Workshop");
				in.putExtra("type", 2);
				startActivity(in);
			}
			else if(position==3)
			{
				Intent in=new Intent(getApplicationContext(), blog_activity.class);
				startActivity(in);
			}
			else if(position==4)
			{
				Intent in=new Intent(getApplicationContext(), Study_abroad_activity.class);
				startActivity(in);
			}
			else if(position==5)
			{
				Intent in=new Intent(getApplicationContext(), comitte.class);
				startActivity(in);
			}
			else if(position==6)
			{
				Intent in=new Intent(getApplicationContext(), partners_sponsers.class);
				startActivity(in);
			}
			else if(position==7)
			{
				// Position 7 is labelled "Contact US" and sends type 1. Position 8, labelled
				// "About As", sends type 0 to the same activity.
				Intent in=new Intent(getApplicationContext(), About_Contact.class);
				in.putExtra("type", 1);
				startActivity(in);
			}
			else if(position==8)
			{
				Intent in=new Intent(getApplicationContext(), About_Contact.class);
				in.putExtra("type", 0);
				startActivity(in);
			}
			
		}
	});
	   
	   
	   
	}

	 /**
	  * Nine labels, whose order must match img and the position branches in the click listener, or
	  * a tile opens a screen other than its label.
	  */
	 String[] title = {
	            "Whats on",
	            "Conferences",
	            "Workshops",
	            "Blogs",
	            "Study Abroad",
	            "Committee",
	            "Partners",
	            "Contact US",
	            "About As"
	            
	    };
	  
	    /**
	     * Drawable resource ids, one per tile and in the same order as title, held as Integer
	     * objects.
	     */
	    Integer[] img = {
	            R.drawable.ic_alarm_white_24dp,
	            R.drawable.ic_mic_white_24dp,
	            R.drawable.ic_group_white_24dp,
	            R.drawable.ic_insert_invitation_white_24dp, 
	            R.drawable.ic_airplanemode_active_white_24dp,
	            R.drawable.ic_local_library_white_24dp,
	            R.drawable.ic_border_color_white_24dp, 
	            R.drawable.ic_contacts_white_24dp,
	            R.drawable.ic_layers_white_24dp
	           
	              
	        };

	
	
}
