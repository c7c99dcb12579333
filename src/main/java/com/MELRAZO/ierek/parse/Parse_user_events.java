/*
 * Turns the JSON of a user's event registrations into string tables. getjson fetches a JSONObject
 * from a URL through ServiceHandler and returns null when that fails. setting_home and
 * setting_getall then read the object's "posts" array. Both return null for null input, and a
 * JSONException stops parsing, leaving the partly filled table.
 */
package com.MELRAZO.ierek.parse;

import android.util.Log;

import java.io.IOException;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Parse_user_events {
	public String[][] setting_home(JSONObject json){
		String[][] arrgetData= null;
		if (json != null) {
			try{
				JSONArray posts  = json .getJSONArray("posts");
				// The five columns per post are id, conference, registration_date, status and
				// image; a JSONException midway leaves later rows as arrays of nulls.
				arrgetData   =new String[posts.length()][5];
				for (int i = 0; i < posts.length(); i++) {
					JSONObject c = posts.getJSONObject(i);
					arrgetData[i][0]=c.getString("id");
					arrgetData[i][1]=c.getString("conference");
					arrgetData[i][2]=c.getString("registration_date");
					arrgetData[i][3]=c.getString("status");
					arrgetData[i][4]=c.getString("image");
				}
			} catch (JSONException e) { 
				e.printStackTrace(); 
			}
		}else { 
			Log.e("ServiceHandler", "Couldn't get any data from the url"); 
		} 
		return arrgetData;
	}
	public String[][] setting_getall(JSONObject json,String ids){
		String[][] arrgetData= null;
		if (json != null) {
			try{
				JSONArray posts  = json .getJSONArray("posts");
				for (int i = 0; i < posts.length(); i++) {
					JSONObject c = posts.getJSONObject(i);
					String id=c.getString("ID");
					// Post ids match ignoring case. If several posts match, each match replaces
					// the table, so the last one wins; if none match, the result is null.
					if(id.equalsIgnoreCase(ids)){
						JSONArray jsonsecions=c.getJSONArray("sections");
						arrgetData   =new String[jsonsecions.length()][2];
						for(int j = 0;j<jsonsecions.length();j++){
							JSONObject sections=jsonsecions.getJSONObject(j);
							arrgetData[j][0]=sections.getString("title");
							arrgetData[j][1]=sections.getString("text");
						}
					}
				}
			} catch (JSONException e) { 
				e.printStackTrace(); 
			}
		}else { 
			Log.e("ServiceHandler", "Couldn't get any data from the url"); 
		} 
		return arrgetData;
	}
	public JSONObject getjson(String url){
		
		JSONObject json = null;
		try {
			json = new ServiceHandler().getJSONHttpClient(url);
		} catch (ClientProtocolException e) { 
			e.printStackTrace(); 
		} catch (IOException e) { 
			e.printStackTrace(); 
		} catch (JSONException e) { 
			e.printStackTrace(); 
		} 
		return json;
		
	}
	
}
