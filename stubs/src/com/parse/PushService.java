/*
 * Stand-in for the Parse SDK's com.parse.PushService (outside library, not served by
 * any package registry), written for this app. Only the member the app calls is here.
 * No push service: it just keeps the activity class a push would open.
 */
package com.parse;

import android.app.Activity;
import android.content.Context;

public final class PushService {

    static Class<? extends Activity> defaultPushCallback;

    private PushService() {
    }

    public static void setDefaultPushCallback(Context context, Class<? extends Activity> cls) {
        defaultPushCallback = cls;
    }
}
