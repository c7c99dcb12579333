/*
 * Parse application id and client key that ParseApplication reads on startup.
 */
package com.MELRAZO.ierek;

public class Keys {
	 protected static final String applicationId = "YOUR_PARSE_APPLICATION_ID";
	 protected static final String clientKey = "YOUR_PARSE_CLIENT_KEY";
}
