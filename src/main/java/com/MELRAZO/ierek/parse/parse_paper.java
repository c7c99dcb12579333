/*
 * Builds string tables from a "posts" array: a list of id, title and status per paper, and the
 * title and text of each section of one post picked by its ID. getjson fetches the JSON through
 * ServiceHandler and returns null on any thrown request or parse error. The table methods then
 * return null as well.
 */
package com.MELRAZO.ierek.parse;

import android.util.Log;

import java.io.IOException;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class parse_paper {

	public String[][] setting_home(JSONObject json){
		String[][] getData=null;
		if (json!= null) {
			try {
				// looping through all posts
				JSONArray posts = json.getJSONArray("posts");
				getData = new String[posts.length()][3];
				
				for(int i = 0; i < posts.length(); i++){
					JSONObject c = posts.getJSONObject(i);
					// The list reads the key "id" in lowercase, while the section lookup below
					// matches on "ID", so the two methods expect different key spellings in the
					// posts.
					getData[i][0]= c.getString("id");
					getData[i][1]= c.getString("title");
					getData[i][2]= c.getString("status");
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
				JSONArray posts = json.getJSONArray("posts");
				for(int i = 0; i < posts.length(); i++){
					JSONObject c = posts.getJSONObject(i);
					String u = c.getString("ID");
					// Matching ignores case and does not stop at the first hit, so a later post
					// with the same ID replaces the table. If no post matches, the method returns
					// null.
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
