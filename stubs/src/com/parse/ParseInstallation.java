/*
 * Stand-in for the Parse SDK's com.parse.ParseInstallation (outside library, not served
 * by any package registry), written for this app. Only the members the app calls are
 * here. There is one installation; saving it talks to no server.
 */
package com.parse;

public final class ParseInstallation {

    private static final ParseInstallation CURRENT = new ParseInstallation();

    private ParseInstallation() {
    }

    public static ParseInstallation getCurrentInstallation() {
        return CURRENT;
    }

    /** Does nothing: there is no backend to save to. */
    public void saveInBackground() {
    }
}
