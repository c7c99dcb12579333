/*
 * Turns a JSON response with a "posts" array into string tables: one row of ID, title and
 * thumbnail per post, or the title and text of each section of the post whose ID matches. getjson
 * fetches the object through ServiceHandler and returns null if that call throws. Both table
 * methods return null for a null object, so getjson's result can be passed straight in.
 */
package com.MELRAZO.ierek.parse;

import android.util.Log;

import java.io.IOException;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class parse_conferences {

	public String[][] setting_home(JSONObject json){
		String[][] getData=null;
		if (json!= null) {
			try {
				// looping through all posts
				JSONArray conferences = json.getJSONArray("posts");
				// Each post gets one row of three columns, so two posts give a 2x3 table. If a key
				// is missing in any post, the exception is caught and the table comes back with
				// that row and all later rows still null.
				getData = new String[conferences.length()][3];
				
				for(int i = 0; i < conferences.length(); i++){
					JSONObject c = conferences.getJSONObject(i);
					getData[i][0]= c.getString("ID");
					getData[i][1]= c.getString("post_title");
					getData[i][2]= c.getString("thumbnail");
				}
				return getData;
			} catch (JSONException e) {
	e.printStackTrace();
			}

		} else {
			Log.e("ServiceHandler", "Couldn't get any data from the url");
		}
	return getData;
		
		
	}
	
	public String[][] setting_getall(JSONObject json, String id){
		String[][] getData=null;
		if (json!= null) {
			try {
				// looping through all posts
				JSONArray conferences = json.getJSONArray("posts");
				for(int i = 0; i < conferences.length(); i++){
					JSONObject c = conferences.getJSONObject(i);
					String u = c.getString("ID");
					// IDs are compared ignoring case, and the loop does not stop at the first hit.
					// If several posts match, the last one's sections replace the earlier table,
					// and null comes back when none match.
					if(u.equalsIgnoreCase(id)){
						JSONArray section=c.getJSONArray("sections");
						 getData= new String[section.length()][2];
						for(int j=0; j<section.length(); j++){
							JSONObject w= section.getJSONObject(j);
							
							getData[j][0]= w.getString("title");
							getData[j][1]= w.getString("text");
						}
					}
					
					
				}
				return getData;
			} catch (JSONException e) {
	e.printStackTrace();
			}

		} else {
			Log.e("ServiceHandler", "Couldn't get any data from the url");
		}
	return getData;
		
		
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
