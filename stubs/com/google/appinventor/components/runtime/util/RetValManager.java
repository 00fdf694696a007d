// Stand-in for App Inventor's RetValManager: only the members that the screens call.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

/**
 * Hands results and errors to the live-development companion. An installed app has none, so an
 * error goes to the log.
 */
public class RetValManager {
    public static void sendError(String error) {
        Log.e("RetValManager", String.valueOf(error));
    }
}
