/*
 * Parses the home feed JSON into string tables. getjson fetches the JSONObject through
 * ServiceHandler and yields null on a network or parse failure. setting_home turns every post into
 * a row, and the ID in column 3 of those rows is the key setting_getall matches when it returns
 * one post's sections.
 */
package com.MELRAZO.ierek.parse;

import android.util.Log;

import java.io.IOException;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class json_home {

	public String[][] setting_getall(JSONObject json,String ids){
		String[][] arrgetData  = null;
		if (json != null) {
			try{
				JSONArray posts  = json .getJSONArray("posts");
				for (int i = 0; i < posts.length(); i++) {
					JSONObject c = posts.getJSONObject(i);
					String id=c.getString("ID");
					if(id.equalsIgnoreCase(ids)){
						JSONArray jsonsecions=c.getJSONArray("sections");
						// Rows hold title and text; a post whose sections array is empty gives a
						// zero-length table, not null.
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
	public String[][] setting_home(JSONObject json){
		String[][] arrgetData  = null;
		
		if (json != null) {
			try{
				JSONArray posts  = json .getJSONArray("posts");
				arrgetData   =new String[posts.length()][4];
				for (int i = 0; i < posts.length(); i++) {
					JSONObject c = posts.getJSONObject(i);
					arrgetData[i][0]=c.getString("post_title");
					arrgetData[i][1]=c.getString("scrap");
					// The image field is a nested object, and only its url is kept; a post whose
					// image is not an object throws and ends the loop.
					JSONObject getthumbnail= c.getJSONObject("image");
					arrgetData[i][2]=getthumbnail.getString("url");
					arrgetData[i][3]=c.getString("ID");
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
