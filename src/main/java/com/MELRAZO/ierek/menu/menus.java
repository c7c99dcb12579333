/*
 * Shows the main navigation menu as a window pinned near the top-left of the screen. onCreate
 * builds the list from the parallel menu and images arrays through Custom_menu_list, then maps
 * each tapped position to a screen. Where two entries share one activity, it passes a title and a
 * type code as extras. A selection or the close button finishes this activity, so the menu does
 * not stay on the back stack.
 */
package com.MELRAZO.ierek.menu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.MELRAZO.ierek.MainActivity;
import com.MELRAZO.ierek.R;
import com.MELRAZO.ierek.comittee.comitte;
import com.MELRAZO.ierek.conferences.conferences;
import com.MELRAZO.ierek.educatinpages.Education_page;
import com.MELRAZO.ierek.partener_sponsers.partners_sponsers;

public class menus extends Activity{
	ListView lv;
	/**
	 * onItemClick switches on list position, so the labels here, the drawables in images and the
	 * if chain must stay in step when an item is added or moved.
	 */
	private String[] menu={"Home","Conferences","WorkShops","Committee","Partners","Sponsers","Studying abroad","Pages"};
	private Integer[] images={
			R.drawable.a, R.drawable.s,
			R.drawable.d,R.drawable.f,
			R.drawable.g,R.drawable.h,
			R.drawable.j,R.drawable.k
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menus);
		lv =(ListView) findViewById(R.id.list_menu);
		WindowManager.LayoutParams wmlp = getWindow().getAttributes(); 
		wmlp.gravity = Gravity.TOP | Gravity.LEFT;  
		// y is a pixel offset measured down from the top edge that the gravity selects.
		wmlp.y=60; 
		getWindow().setAttributes(wmlp);   
		setupSimpleList(); 
		
		
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				if(position==0){
					Intent in=new Intent(getApplicationContext(),MainActivity.class);
					startActivity(in);
				}else if(position==1){
					Intent in=new Intent(getApplicationContext(),conferences.class);
					// Conferences and workshops open the same activity and differ only in these
					// two extras: type 0 here and type 2 below.
					in.putExtra("title", "Conference");
					in.putExtra("type", 0);
					startActivity(in);
				}else if(position==2){
					Intent in=new Intent(getApplicationContext(),conferences.class);
					in.putExtra("title", "Workshop");
					in.putExtra("type", 2);
					startActivity(in);
				}else if(position==3){
					Intent in=new Intent(getApplicationContext(),comitte.class);
					startActivity(in);
				}else if(position==4){
					Intent in=new Intent(getApplicationContext(),partners_sponsers.class);
					in.putExtra("title", "Partners");
					in.putExtra("type", 0);
					startActivity(in);
				}else if(position==5){
					Intent in=new Intent(getApplicationContext(),partners_sponsers.class);
					in.putExtra("title", "Sponsers");
					in.putExtra("type", 1);
					startActivity(in);
				}else if(position==6){
					Intent in=new Intent(getApplicationContext(),Education_page.class);
					in.putExtra("title", "Studying abroad");
					in.putExtra("type", 0);
					startActivity(in);
				}else if(position==7){
					Intent in=new Intent(getApplicationContext(),Education_page.class);
					in.putExtra("title", "Pages");
					in.putExtra("type", 1);
					startActivity(in);
				}
				// This runs after whichever branch was taken, so the menu closes after every tap.
				finish();
			}
		});
		
		Button btnclose =(Button) findViewById(R.id.btnclose);
		btnclose.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				finish(); 
			}
		});
	}
	private void setupSimpleList(){
		Custom_menu_list adapter = new Custom_menu_list(this, images, menu);
        lv.setAdapter(adapter);
		
	}
}
