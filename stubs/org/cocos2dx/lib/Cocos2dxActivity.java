/*
 * Stand-in for the Cocos2d-x engine's activity (the engine's Java side is not here): it creates
 * the GL view, keeps the engine's environment variables in a map and reports the display rotation.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class Cocos2dxActivity extends Activity {
    private static Context sContext = null;
    private static final Map<String, String> sEnv = new HashMap<>();

    /** Whether the engine reads the accelerometer; subclasses set it before onCreate. */
    protected boolean useSensor = false;
    protected Cocos2dxGLSurfaceView mGLSurfaceView;

    public static Context getContext() {
        return sContext;
    }

    public static void setenv(String name, String value) {
        sEnv.put(name, value);
    }

    public static String getenv(String name, String defValue) {
        String value = sEnv.get(name);
        return value == null ? defValue : value;
    }

    public int getCurrentDisplayRotation() {
        return getWindowManager().getDefaultDisplay().getRotation();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sContext = this;
        mGLSurfaceView = new Cocos2dxGLSurfaceView(this);
        setContentView(mGLSurfaceView);
    }
}
