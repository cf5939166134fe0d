/*
 * Stand-in for the Xiaomi game-centre SDK (its sign-in, billing and verification services are not here):
 * the client of the SDK's service, which close disconnects.
 */
package com.xiaomi.gamecenter.sdk;

import android.util.Log;

public class ServiceClient {
    public static void close() {
        Log.i("ServiceClient", "closed");
    }
}
