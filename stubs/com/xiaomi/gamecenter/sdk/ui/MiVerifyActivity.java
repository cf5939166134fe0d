/*
 * Stand-in for the Xiaomi game-centre SDK (its sign-in, billing and verification services are not here):
 * the real-name verification page, holding the user being verified.
 */
package com.xiaomi.gamecenter.sdk.ui;

import android.app.Activity;

public class MiVerifyActivity extends Activity {
    String realName;
    long userId;
    String accessToken;
    String sessionId;

    void dealSuccess() {
        setResult(RESULT_OK);
    }
}
