/*
 * Stand-in for the Xiaomi game-centre SDK (its sign-in, billing and verification services are not here):
 * the listeners waiting for a real-name verification.
 */
package com.xiaomi.gamecenter.sdk.verifyid;

import com.xiaomi.gamecenter.sdk.OnRealNameVerifyProcessListener;

import java.util.ArrayList;
import java.util.List;

public class VerifyID {
    private static final List<OnRealNameVerifyProcessListener> sListeners = new ArrayList<>();

    public static List<OnRealNameVerifyProcessListener> getListeners() {
        return sListeners;
    }

    public static void clearListeners() {
        sListeners.clear();
    }
}
