/*
 * Writes error lines under the PlatformLog tag, which tests read back.
 */
package com.obvanix.sdk.channel.platform.tools;

import android.util.Log;

public class PlatformLog {
    private static final String TAG = "PlatformLog";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
