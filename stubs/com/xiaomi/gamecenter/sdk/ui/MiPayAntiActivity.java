/*
 * Stand-in for the Xiaomi game-centre SDK (its sign-in, billing and verification services are not here):
 * the anti-addiction notice shown before a payment; a click closes it, retry logs the new try.
 */
package com.xiaomi.gamecenter.sdk.ui;

import android.app.Activity;
import android.util.Log;

public class MiPayAntiActivity extends Activity {
    void dealClick() {
        finish();
    }

    void dealRetry() {
        Log.i("MiPayAntiActivity", "retry");
    }
}
