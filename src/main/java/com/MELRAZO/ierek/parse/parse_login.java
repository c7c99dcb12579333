/*
 * Reads the "posts" object of a login response, giving either just the loggedin value or nine
 * profile fields in a fixed order. getjson fetches the object and returns null when the request
 * throws.
 */
package com.MELRAZO.ierek.parse;

import java.io.IOException;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONException;
import org.json.JSONObject;

public class parse_login {

	public String setting_home(JSONObject json) {
		String loggedin = null;
		if (json != null) {
			
			// optJSONObject gives null when "posts" is absent or is not an object, so the method
			// then returns null instead of throwing.
			JSONObject posts = json.optJSONObject("posts");
			if (posts != null) {
				try {
					loggedin=posts.getString("loggedin");
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			
		}

		return loggedin;

	}
	
	public String[] setting_getall(JSONObject json) {

		if (json != null) {
			// The index order is what callers rely on: 0 is loggedin and 8 is phone_number. If a
			// key is missing, the fields from that one onward stay null, but the array is still
			// returned.
			String[] posts = new String[9];
			try {
				JSONObject p= json.getJSONObject("posts");
				
				posts[0] = p.getString("loggedin");
				posts[1] = p.getString("display_name");
				posts[2] = p.getString("user_email");
				posts[3] = p.getString("first_name");
				posts[4] = p.getString("last_name");
				posts[5] = p.getString("country");
				posts[6] = p.getString("gender");
				posts[7] = p.getString("username");
				posts[8] = p.getString("phone_number");

			} catch (JSONException e) {
				e.printStackTrace();
			}
			return posts;

		}

		return null;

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
