/*
 * Stand-in for the Xiaomi game-centre SDK (its sign-in, billing and verification services are not here):
 * the verification server's answer: errcode 200 is success.
 */
package com.xiaomi.gamecenter.sdk.verifyid;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageVerifyId {
    private final int errorCode;
    private final String demoteData;

    public MessageVerifyId(JSONObject json) throws JSONException {
        errorCode = json.getInt("errcode");
        demoteData = json.optString("demoteData", "");
    }

    public int getErrorCode() {
        return errorCode;
    }

    public boolean isSuccess() {
        return errorCode == 200;
    }

    public String getDemoteData() {
        return demoteData;
    }
}
