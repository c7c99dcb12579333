package com.MELRAZO.ierek.parse;

import android.util.Log;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class parse_page {

	/**
	 * Each post's content, in order: About_Contact reads [0] for About Us and [1] for Contact Us.
	 * Null json returns null.
	 */
	public String[] setting_home(JSONObject json) {
		String[][] pages = get_pages(json);
		if (pages == null) {
			return null;
		}
		String[] content = new String[pages.length];
		for (int i = 0; i < pages.length; i++) {
			content[i] = pages[i][1];
		}
		return content;
	}

	/**
	 * One {title, content} row per post. Null json or a missing "posts" returns null; a missing
	 * field leaves that row's later cells null.
	 */
	public String[][] get_pages(JSONObject json) {
		String[][] arrgetData = null;
		if (json != null) {
			try {
				JSONArray posts = json.getJSONArray("posts");
				arrgetData = new String[posts.length()][2];
				for (int i = 0; i < posts.length(); i++) {
					JSONObject c = posts.getJSONObject(i);
					arrgetData[i][0] = c.getString("title");
					arrgetData[i][1] = c.getString("content");
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else {
			Log.e("ServiceHandler", "Couldn't get any data from the url");
		}
		return arrgetData;
	}

	/**
	 * Returns null when the request or parsing fails. The exception is only printed.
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
