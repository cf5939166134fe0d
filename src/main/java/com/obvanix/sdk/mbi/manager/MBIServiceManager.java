package com.obvanix.sdk.mbi.manager;

import android.content.Context;

/**
 * Keeps the application context for the platform code that has no activity at hand.
 */
public class MBIServiceManager {
    private static Context sContext;

    public static void setContext(Context context) {
        sContext = context;
    }

    public static Context getContext() {
        return sContext;
    }
}
