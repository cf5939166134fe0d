/*
 * Stand-in for the Xiaomi game-centre SDK (its sign-in, billing and verification services are not here):
 * its logger.
 */
package com.xiaomi.gamecenter.sdk.log;

import android.util.Log;

public class Logger {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
