/*
 * Stand-in for the Cocos2d-x engine's GL view (the engine and its renderer are not here): the
 * last created view is the instance, and it logs the multi-window mode it is given.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.Log;

public class Cocos2dxGLSurfaceView extends GLSurfaceView {
    private static final String TAG = "Cocos2dxGLSurfaceView";
    private static Cocos2dxGLSurfaceView sInstance;

    public Cocos2dxGLSurfaceView(Context context) {
        super(context);
        sInstance = this;
    }

    public static Cocos2dxGLSurfaceView getInstance() {
        return sInstance;
    }

    public void setMultiWindowMode(boolean multiWindowMode) {
        Log.d(TAG, "multi-window mode " + multiWindowMode);
    }
}
