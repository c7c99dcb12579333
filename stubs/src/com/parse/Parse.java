/*
 * Stand-in for the Parse SDK's com.parse.Parse (outside library, not served by any
 * package registry), written for this app. Only the member the app calls is here.
 * No backend: initialize() just keeps the keys it is given.
 */
package com.parse;

import android.content.Context;

public final class Parse {

    static String applicationId;
    static String clientKey;

    private Parse() {
    }

    public static void initialize(Context context, String applicationId, String clientKey) {
        Parse.applicationId = applicationId;
        Parse.clientKey = clientKey;
    }
}
