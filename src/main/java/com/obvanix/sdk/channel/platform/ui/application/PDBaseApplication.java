package com.obvanix.sdk.channel.platform.ui.application;

import android.app.Application;

import com.obvanix.sdk.mbi.manager.MBIServiceManager;

/**
 * Hands the application context to the platform's services when the process starts.
 */
public class PDBaseApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        MBIServiceManager.setContext(getApplicationContext());
    }
}
