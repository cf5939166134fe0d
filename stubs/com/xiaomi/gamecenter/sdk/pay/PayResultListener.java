/*
 * Stand-in for the Xiaomi game-centre SDK (its sign-in, billing and verification services are not here):
 * the caller's pay callback.
 */
package com.xiaomi.gamecenter.sdk.pay;

public interface PayResultListener {
    void onError(int code, String msg);

    void onResult(String msg);
}
