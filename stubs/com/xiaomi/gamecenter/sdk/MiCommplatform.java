/*
 * Stand-in for the Xiaomi game-centre SDK (its sign-in, billing and verification services are not here):
 * the SDK's entry point. Login answers with an account made on this device, billing answers
 * unpaid, exit answers as if the player confirmed. The codes it answers with are package fields,
 * which only the tests set to other values.
 */
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import java.security.SecureRandom;
import java.util.UUID;

public class MiCommplatform {
    private static final String TAG = "MiCommplatform";
    static final int LOGIN_SUCCESS = 0;
    static final int PAY_FAILED = -18003;
    static final int EXIT_CONFIRMED = 10001;
    private static final MiCommplatform sInstance = new MiCommplatform();

    int loginCode = LOGIN_SUCCESS;
    int payCode = PAY_FAILED;
    int exitCode = EXIT_CONFIRMED;
    private final MiAppInfo mAppInfo = new MiAppInfo();
    private final SecureRandom mRandom = new SecureRandom();

    public static MiCommplatform getInstance() {
        return sInstance;
    }

    public MiAppInfo getMiAppInfo() {
        return mAppInfo;
    }

    public void onUserAgreed(Activity activity) {
        Log.i(TAG, "user agreed in " + activity.getPackageName());
    }

    public void miLogin(Activity activity, OnLoginProcessListener listener) {
        MiAccountInfo account = null;
        if (loginCode == LOGIN_SUCCESS) {
            account = new MiAccountInfo(mRandom.nextLong() & Long.MAX_VALUE, UUID.randomUUID().toString());
        }
        listener.finishLoginProcess(loginCode, account);
    }

    public void miUniPay(Activity activity, MiBuyInfo buyInfo, OnPayProcessListener listener) {
        Log.i(TAG, "pay order=" + buyInfo.getCpOrderId() + " user=" + buyInfo.getCpUserInfo() + " amount=" + buyInfo.getAmount());
        listener.finishPayProcess(payCode);
    }

    public void miAppExit(Activity activity, OnExitListner listener) {
        listener.onExit(exitCode);
    }
}
