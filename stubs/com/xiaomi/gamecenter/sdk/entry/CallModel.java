/*
 * Stand-in for the Xiaomi game-centre SDK (its sign-in, billing and verification services are not here):
 * the calls in progress, of which remove drops one.
 */
package com.xiaomi.gamecenter.sdk.entry;

import android.util.Log;

public class CallModel {
    public static void remove(int callId) {
        Log.i("CallModel", "removed call " + callId);
    }
}
