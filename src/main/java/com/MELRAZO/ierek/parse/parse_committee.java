/*
 * Parses committee JSON into string tables. setting_home tolerates missing fields in each post,
 * setting_getall picks the sections of one post by ID, and getjson fetches through ServiceHandler.
 * Unlike the other parsers here, every exception is swallowed without a stack trace, so problems
 * show only as null or empty results.
 */
package com.MELRAZO.ierek.parse;

import android.util.Log;

import java.io.IOException;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class parse_committee {
	public String[][] setting_home(JSONObject json){
		String[][] arrgetData= null;
		try{
			// A null json skips parsing without a log message and returns null.
			if (json != null) {
				JSONArray posts  = json .getJSONArray("posts");
				arrgetData   =new String[posts.length()][3];
				for (int i = 0; i < posts.length(); i++) {
					JSONObject c = posts.getJSONObject(i);
					// Each field has its own catch, so a missing title, content or thumbnail
					// becomes an empty string and the remaining fields and posts are still read.
					try{arrgetData[i][0]=c.getString("title");}catch(Exception e){arrgetData[i][0]="";}
					try{arrgetData[i][1]=c.getString("content");}catch(Exception e){arrgetData[i][1]="";}
					try{arrgetData[i][2]=c.getString("thumbnail");}catch(Exception e){arrgetData[i][2]="";}
				}
			}
		}catch (JSONException e) { 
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
			}
		}else { 
			Log.e("ServiceHandler", "Couldn't get any data from the url"); 
		} 
		return arrgetData;
	}
	public JSONObject getjson(String url) {

		JSONObject json = null;
		try {
			json = new ServiceHandler().getJSONHttpClient(url);
		} catch (ClientProtocolException e) { 
		} catch (IOException e) { 
		} catch (JSONException e) { 
		} 
		return json;
		
	}
	}
