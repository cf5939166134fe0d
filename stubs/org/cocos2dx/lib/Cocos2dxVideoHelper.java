/*
 * Stand-in for the Cocos2d-x engine's video helper (the engine's video players are not here): it
 * logs which video, -1 for all, is paused or resumed.
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxVideoHelper {
    private static final String TAG = "Cocos2dxVideoHelper";

    public static void pauseVideo(int index) {
        Log.d(TAG, "pause video " + index);
    }

    public static void resumeVideo(int index) {
        Log.d(TAG, "resume video " + index);
    }
}
