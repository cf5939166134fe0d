/*
 * Stand-in for the Xiaomi game-centre SDK (its sign-in, billing and verification services are not here):
 * the request to the real-name verification server. No server is here: request answers what
 * setAnswer gave, empty by default.
 */
package com.xiaomi.gamecenter.sdk.protocol;

import android.content.Context;

public class MessageRequestNewVerifyId {
    private static String sAnswer = "";

    public MessageRequestNewVerifyId(Context context, String realName, String appId, long userId, String accessToken,
                                     String sessionId) {
    }

    public static void setAnswer(String answer) {
        sAnswer = answer;
    }

    public String request() {
        return sAnswer;
    }
}
