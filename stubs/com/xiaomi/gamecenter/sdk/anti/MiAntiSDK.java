/*
 * Stand-in for the Xiaomi game-centre SDK (its sign-in, billing and verification services are not here):
 * the anti-addiction service, which start begins for the user last set.
 */
package com.xiaomi.gamecenter.sdk.anti;

import android.util.Log;

import com.xiaomi.gamecenter.sdk.anti.bean.UserInfo;

public class MiAntiSDK {
    private static UserInfo sUserInfo;

    public static void setUserInfo(UserInfo userInfo) {
        sUserInfo = userInfo;
    }

    public static void start(String packageName) {
        Log.i("MiAntiSDK", "started " + packageName + " for " + sUserInfo);
    }
}
