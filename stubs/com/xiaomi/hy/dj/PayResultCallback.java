/*
 * Stand-in for the Xiaomi game-centre SDK (its sign-in, billing and verification services are not here):
 * the payment backend's result callback.
 */
package com.xiaomi.hy.dj;

public interface PayResultCallback {
    void onError(int errcode, String desc);

    void onSuccess(String jsonContent);
}
