/*
 * Stand-in for the Xiaomi game-centre SDK (its sign-in, billing and verification services are not here):
 * its event reporter, which logs what it reports.
 */
package com.xiaomi.gamecenter.sdk.utils;

import android.util.Log;

public class ReporterUtils {
    private static final ReporterUtils sInstance = new ReporterUtils();

    public static ReporterUtils getInstance() {
        return sInstance;
    }

    public void report(int event) {
        Log.i("ReporterUtils", "report " + event);
    }
}
