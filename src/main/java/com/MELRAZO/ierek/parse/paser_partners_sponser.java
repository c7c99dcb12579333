/*
 * Fetches a JSON document through ServiceHandler and reads the "logo" string of each "posts"
 * entry, logging rather than throwing when no data arrives.
 */
package com.MELRAZO.ierek.parse;

import android.util.Log;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class paser_partners_sponser {

	/**
	 * One logo URL per post, read from "logo". Null json or a missing "posts" returns null.
	 */
	public String[] setting_home(JSONObject json) {
		String[] arrgetData = null;
		if (json != null) {
			try {
				JSONArray posts = json.getJSONArray("posts");
				arrgetData = new String[posts.length()];
				for (int i = 0; i < posts.length(); i++) {
					arrgetData[i] = posts.getJSONObject(i).getString("logo");
				}
			} catch (JSONException e) {
				// A post lacking "logo" stops the loop here, so the returned array keeps its
				// earlier logos and nulls after.
				e.printStackTrace();
			}
		} else {
			Log.e("ServiceHandler", "Couldn't get any data from the url");
		}
		return arrgetData;
	}

	/**
	 * Returns null when the request or JSON parsing fails.
	 */
	public JSONObject getjson(String url) {
		JSONObject json = null;
		try {
			json = new ServiceHandler().getJSONHttpClient(url);
		} catch (IOException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json;
	}
}
