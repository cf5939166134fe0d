/*
 * Stand-in for the Xiaomi game-centre SDK (its sign-in, billing and verification services are not here):
 * the application registered with the SDK; no id is registered here.
 */
package com.xiaomi.gamecenter.sdk.entry;

public class MiAppInfo {
    private String appId = "";

    public String getAppId() {
        return appId;
    }
}
