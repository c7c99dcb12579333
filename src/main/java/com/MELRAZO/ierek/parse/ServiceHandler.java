/*
 * Fetches a URL and turns its body into a JSONObject. A status other than 200 is thrown as
 * ClientProtocolException, which is an IOException, so the parsers' getjson catches it along with
 * the other I/O failures.
 */
package com.MELRAZO.ierek.parse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONException;
import org.json.JSONObject;

public class ServiceHandler {

	/**
	 * GETs url and parses the body as a JSON object. Failures are thrown to the parsers, which
	 * catch them.
	 */
	public JSONObject getJSONHttpClient(String url) throws ClientProtocolException, IOException, JSONException {
		HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
		try {
			if (con.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new ClientProtocolException("HTTP " + con.getResponseCode() + " for " + url);
			}
			InputStream in = con.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int n;
			// All bytes are collected before decoding, so a UTF-8 character split across two
			// 4096-byte reads is not broken.
			while ((n = in.read(buffer)) != -1) {
				out.write(buffer, 0, n);
			}
			return new JSONObject(out.toString("UTF-8"));
		} finally {
			// Runs on success, on the status throw and on a parse failure alike.
			con.disconnect();
		}
	}
}
