/*
 * Stand-in for the Xiaomi game-centre SDK (its sign-in, billing and verification services are not here).
 */
package com.xiaomi.gamecenter.sdk;

public interface OnExitListner {
    void onExit(int code);
}
