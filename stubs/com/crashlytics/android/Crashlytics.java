// Stand-in for the Crashlytics crash-report service: the user's id, name and e-mail and reported
// exceptions go to the log.
package com.crashlytics.android;

import android.util.Log;

public class Crashlytics {
    private static final String TAG = "Crashlytics";

    /** User id (the mobile number). */
    public static void setUserIdentifier(String userId) {
        Log.i(TAG, "user id: " + userId);
    }

    /** User name. */
    public static void setUserName(String name) {
        Log.i(TAG, "user name: " + name);
    }

    /** User e-mail. */
    public static void setUserEmail(String email) {
        Log.i(TAG, "user email: " + email);
    }

    /** Reports a caught exception. */
    public static void logException(Throwable throwable) {
        Log.e(TAG, "exception reported", throwable);
    }
}
