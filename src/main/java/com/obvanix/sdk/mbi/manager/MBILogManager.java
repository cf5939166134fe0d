package com.obvanix.sdk.mbi.manager;

import android.content.Context;
import android.util.Log;

public class MBILogManager {
    private static final String TAG = "MBILogManager";

    /**
     * Logs a game event with its extra data, under the package that sent it.
     */
    public static void printGameEventLog(Context context, String event, String extra) {
        Log.i(TAG, "game event " + event + " [" + extra + "] from " + (context == null ? "" : context.getPackageName()));
    }
}
