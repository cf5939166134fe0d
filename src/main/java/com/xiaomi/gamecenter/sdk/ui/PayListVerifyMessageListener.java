/*
 * Delivers a stored message to the pay callback when real-name verification ends, and treats
 * success and failure the same way: both call onResult with the message and then finish the
 * activity without animation. Unlike the code listener it reports a result rather than an error
 * and never touches CallModel; closeProgress does nothing.
 */
package com.xiaomi.gamecenter.sdk.ui;

import com.xiaomi.gamecenter.sdk.OnRealNameVerifyProcessListener;
import com.xiaomi.gamecenter.sdk.pay.PayResultListener;
import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;
import com.xiaomi.gamecenter.sdk.robust.PatchProxy;

public class PayListVerifyMessageListener implements OnRealNameVerifyProcessListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    final PayListActivity activity;
    final PayResultListener payCallback;
    final String message;

    PayListVerifyMessageListener(PayListActivity activity, PayResultListener payCallback, String message) {
        this.activity = activity;
        this.payCallback = payCallback;
        this.message = message;
    }

    @Override
    public void onSuccess() {
        if(PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 1076, new Class[0], Void.TYPE).a) return;
        // finish sits inside the null check, so with no pay callback the activity stays open after
        // verification.
        if (this.payCallback != null) {
            this.payCallback.onResult(this.message);
            this.activity.finish();
            this.activity.overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onFailure() {
        if(PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 1075, new Class[0], Void.TYPE).a) return;
        if (this.payCallback != null) {
            this.payCallback.onResult(this.message);
            this.activity.finish();
            this.activity.overridePendingTransition(0, 0);
        }
    }

    @Override
    public void closeProgress() {
    }
}
