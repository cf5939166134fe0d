/*
 * Turns each channel outcome into one info line under the PlatformCallback tag. Each line starts
 * with the operation name and the Result's enum name, and the tests read these lines back as the
 * channel's answers.
 */
package com.obvanix.sdk.channel.platform.core;

import android.os.Bundle;
import android.util.Log;

import com.obvanix.sdk.channel.platform.bean.GoodsItem;
import com.obvanix.sdk.channel.platform.core.result.Result;

/**
 * Hands each channel result to the game side, which reads it from the log.
 */
public class PlatformCallbackHandle {
    private static final String TAG = "PlatformCallback";

    public static void callBackInit(Result result) {
        Log.i(TAG, "init " + result);
    }

    public static void callBackLogin(Result result, Bundle bundle) {
        StringBuilder sb = new StringBuilder("login ").append(result);
        // Appends each entry as " key=value" in the bundle's key order, so an empty bundle leaves
        // just "login SUCCESS" and a null bundle throws.
        for (String key : bundle.keySet()) {
            sb.append(' ').append(key).append('=').append(bundle.get(key));
        }
        Log.i(TAG, sb.toString());
    }

    public static void callBackLogout(Result result) {
        Log.i(TAG, "logout " + result);
    }

    public static void callBackPay(Result result, String gameUid, String orderId, GoodsItem item) {
        // String concatenation prints a double in Java form, so a price of 1 appears as "1.0"; a
        // null item throws here.
        Log.i(TAG, "pay " + result + " uid=" + gameUid + " order=" + orderId + " price=" + item.getGoodsPrice());
    }
}
