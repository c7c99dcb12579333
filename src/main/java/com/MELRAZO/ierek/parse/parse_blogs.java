/*
 * Converts blog JSON into string tables. getjson obtains the object through ServiceHandler.
 * get_blogs turns every post into a title, content and modified_date row, and setting_getall
 * returns the title and text sections of the post whose ID matches. Null json is logged and gives
 * a null result.
 */
package com.MELRAZO.ierek.parse;

import android.util.Log;

import java.io.IOException;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class parse_blogs {

	public String[][] get_blogs(JSONObject json){
		String[][] arrgetData= null;
		if(json != null){
			try{
			JSONArray posts=json.getJSONArray("posts");
			// There are three columns per post, and the table is sized from posts before any field
			// is read.
			arrgetData=new String [posts.length()][3];
			for(int i = 0;i<posts.length();i++){
				JSONObject c=posts.getJSONObject(i);
				arrgetData[i][0]=c.getString("title");
				arrgetData[i][1]=c.getString("content");
				arrgetData[i][2]=c.getString("modified_date");
			}
			}catch(JSONException e){}
		
	}else
	Log.e("ServiceHandler", "Couldn't get any data from the url"); 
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
					// Matching ignores case, so a lowercase request still finds an uppercase ID.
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
