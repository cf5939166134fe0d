/*
 * Application class whose onCreate only defers to PDBaseApplication.
 */
package com.obvanix.sdk.platform.impl;

import com.obvanix.sdk.channel.platform.ui.application.PDBaseApplication;

public class MyApplication extends PDBaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
