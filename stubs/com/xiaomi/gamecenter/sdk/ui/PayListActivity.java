/*
 * Stand-in for the Xiaomi game-centre SDK (its sign-in, billing and verification services are not here):
 * the payment page; it logs how the payment ends and each step it is asked to take.
 */
package com.xiaomi.gamecenter.sdk.ui;

import android.app.Activity;
import android.util.Log;

public class PayListActivity extends Activity {
    private static final String TAG = "PayListActivity";
    int callId;

    void dealPayResult(int code, String msg) {
        Log.i(TAG, "pay result " + code + " " + msg);
    }

    void dealSuccess(String json) {
        Log.i(TAG, "pay success " + json);
    }

    void putIn() {
        Log.i(TAG, "put in order");
    }

    void realVerify() {
        Log.i(TAG, "real-name verify");
    }

    class PayListInnerListener {
        final PayListActivity activity = PayListActivity.this;
    }
}
