/*
 * Stand-in for the Xiaomi game-centre SDK (its sign-in, billing and verification services are not here):
 * the outcome of the verification page.
 */
package com.xiaomi.gamecenter.sdk.web;

public interface WebVerifyResultListener {
    void onVerifyFailed();

    void onVerifySuccess();
}
