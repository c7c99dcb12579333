/*
 * Reads event settings and section tables from JSON fetched through ServiceHandler. setting_years
 * returns the start and end of the conference and of the workshop from an "eventSettings" object.
 * setting_getall returns the title and text of each section of the post whose ID matches.
 */
package com.MELRAZO.ierek.parse;

import android.util.Log;

import java.io.IOException;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class parse_year {

	public String[] setting_years(JSONObject json) {

		if (json != null) {
			String[]posts = null;
			try {
				JSONObject p= json.getJSONObject("eventSettings");
				// The array is created only after "eventSettings" is found, so a missing object
				// gives null. A missing key further on leaves that slot and the ones after it
				// null.
				posts = new String[4];
				
				posts[0] = p.getString("conferenceStart");
				posts[1] = p.getString("conferenceEnd");
				posts[2] = p.getString("workshopStart");
				posts[3] = p.getString("workshopEnd");
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return posts;

		} else {
			Log.e("ServiceHandler", "Couldn't get any data from the url");
		}

		return null;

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
					// IDs are matched ignoring case. With no match the result stays null, and with
					// several matches the last one wins.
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
	/**
	 * Any ClientProtocolException, IOException or JSONException is printed and turned into a null
	 * return, which setting_years and setting_getall both accept.
	 */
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
