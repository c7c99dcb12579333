/*
 * Reads a study guide from a "posts" array with three levels: each post has a title and a
 * description, plus a "details" list of titled contents, and each detail has its own "sections"
 * list. setting_home lists the posts, and setting_getall opens one post by its title. getsections
 * goes one step deeper, using the post title as parentid and the detail title as catid. Each
 * lookup matches titles ignoring case and returns null when nothing matches or the input is null.
 */
package com.MELRAZO.ierek.parse;

import android.util.Log;

import java.io.IOException;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class parse_study {

	public String[][] setting_home(JSONObject json) {
		String[][] getData = null;
		if (json != null) {
			try {

				// looping through all posts
				JSONArray study = json.getJSONArray("posts");
				// Each post gets two columns, title then description. A JSONException here is
				// caught without logging, and the partly filled table is returned.
				getData = new String[study.length()][2];

				for (int i = 0; i < study.length(); i++) {
					JSONObject c = study.getJSONObject(i);
					getData[i][0] = c.getString("title");
					getData[i][1] = c.getString("description");
				}
				return getData;
			} catch (JSONException e) {

			}

		} else {
			Log.e("ServiceHandler", "Couldn't get any data from the url");
		}
		return getData;

	}

	public String[][] setting_getall(JSONObject json, String id) {
		String[][] getData = null;
		if (json != null) {
			try {

				// looping through all posts
				JSONArray study = json.getJSONArray("posts");
				for (int i = 0; i < study.length(); i++) {
					JSONObject c = study.getJSONObject(i);
					String u = c.getString("title");
					if (u.equalsIgnoreCase(id)) {
						JSONArray section = c.getJSONArray("details");
						// Each row holds a detail's title and content. These detail titles are the
						// values getsections then expects as catid to reach the sections one level
						// down.
						getData = new String[section.length()][2];
						for (int j = 0; j < section.length(); j++) {
							JSONObject w = section.getJSONObject(j);

							getData[j][0] = w.getString("title");
							getData[j][1] = w.getString("content");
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
	
	public String[][] getsections(JSONObject json, String catid, String parentid) {
		String[][] getData = null;
		if (json != null) {
			try {

				// looping through all posts
				JSONArray posts = json.getJSONArray("posts");
				for (int i = 0; i < posts.length(); i++) {
					JSONObject c = posts.getJSONObject(i);
					String u = c.getString("title");
					if (u.equalsIgnoreCase(parentid)) {
						JSONArray details = c.getJSONArray("details");
						
						for (int j = 0; j < details.length(); j++) {
							JSONObject s = details.getJSONObject(j);

							String m = s.getString("title");
							// Only the inner sections of the detail whose title matches catid are
							// returned, as title and content rows. A later matching pair of titles
							// overwrites the earlier result.
							if(m.equalsIgnoreCase(catid)){
								JSONArray sections= s.getJSONArray("sections");
								getData = new String[sections.length()][2];
								for (int k = 0; k < sections.length(); k++) {
									JSONObject w = sections.getJSONObject(k);

									getData[k][0] = w.getString("title");
									getData[k][1] = w.getString("content");
								}
							}
						}
					}

				}
				return getData;
			} catch (JSONException e) {
				
			}

		} else {
			Log.e("ServiceHandler", "Couldn't get any data from the url");
		}
		return getData;

	}

	public JSONObject getjson(String url) {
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
