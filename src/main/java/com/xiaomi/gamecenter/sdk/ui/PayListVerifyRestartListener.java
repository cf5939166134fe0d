/*
 * Asks for the order to be placed again once real-name verification ends, with the same handling
 * for success and failure: the activity is finished without animation, then dealPayResult receives
 * -1001 with a fixed restart message.
 */
package com.xiaomi.gamecenter.sdk.ui;

import com.xiaomi.gamecenter.sdk.OnRealNameVerifyProcessListener;
import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;
import com.xiaomi.gamecenter.sdk.robust.PatchProxy;

public class PayListVerifyRestartListener implements OnRealNameVerifyProcessListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    final PayListActivity activity;

    PayListVerifyRestartListener(PayListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        if(PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 1079, new Class[0], Void.TYPE).a) return;
        this.activity.finish();
        this.activity.overridePendingTransition(0, 0);

        // finish only schedules the close, so the activity object is still usable for this
        // dealPayResult call.
        this.activity.dealPayResult(-1001, "请重新发起订单");
    }

    @Override
    public void onFailure() {
        if(PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 1078, new Class[0], Void.TYPE).a) return;
        this.activity.finish();
        this.activity.overridePendingTransition(0, 0);

        this.activity.dealPayResult(-1001, "请重新发起订单");
    }

    @Override
    public void closeProgress() {
    }
}
