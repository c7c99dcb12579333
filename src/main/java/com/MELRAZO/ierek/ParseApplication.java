package com.MELRAZO.ierek;

import android.app.Application;

import com.parse.Parse;
import com.parse.PushService;

/**
 * Application.onCreate runs before any activity starts, so Parse is ready before MainActivity
 * opens.
 */
public class ParseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        // Initialize the Parse SDK.
        Parse.initialize(this, Keys.applicationId, Keys.clientKey);

        // Set a default push callback to open MainActivity
        PushService.setDefaultPushCallback(this, MainActivity.class);
    }

}
