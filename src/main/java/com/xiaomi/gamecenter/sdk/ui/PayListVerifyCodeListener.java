/*
 * Ends a payment with an error once real-name verification finishes, whatever its outcome. Both
 * onSuccess and onFailure remove the activity's call id from CallModel, pass the stored result
 * code and a fixed failure message to the pay callback if there is one, and close the activity
 * without a transition animation. closeProgress does nothing.
 */
package com.xiaomi.gamecenter.sdk.ui;

import com.xiaomi.gamecenter.sdk.OnRealNameVerifyProcessListener;
import com.xiaomi.gamecenter.sdk.entry.CallModel;
import com.xiaomi.gamecenter.sdk.pay.PayResultListener;
import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;
import com.xiaomi.gamecenter.sdk.robust.PatchProxy;

public class PayListVerifyCodeListener implements OnRealNameVerifyProcessListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    final PayListActivity activity;
    final PayResultListener payCallback;
    final int resultCode;

    PayListVerifyCodeListener(PayListActivity activity, PayResultListener payCallback, int resultCode) {
        this.activity = activity;
        this.payCallback = payCallback;
        this.resultCode = resultCode;
    }

    @Override
    public void onSuccess() {
        if(PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 1073, new Class[0], Void.TYPE).a) return;
        // The call id is removed before the null check, so removal happens even when payCallback
        // is null.
        CallModel.remove(this.activity.callId);
        if (this.payCallback != null) {
            this.payCallback.onError(this.resultCode, "支付失败");
        }
        this.activity.finish();
        // overridePendingTransition(0, 0) right after finish suppresses the exit animation.
        this.activity.overridePendingTransition(0, 0);
    }

    @Override
    public void onFailure() {
        if(PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 1074, new Class[0], Void.TYPE).a) return;
        CallModel.remove(this.activity.callId);
        if (this.payCallback != null) {
            this.payCallback.onError(this.resultCode, "支付失败");
        }
        this.activity.finish();
        this.activity.overridePendingTransition(0, 0);
    }

    @Override
    public void closeProgress() {
    }
}
