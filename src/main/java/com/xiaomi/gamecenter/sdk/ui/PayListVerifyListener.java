/*
 * Continues or aborts the payment in PayListActivity depending on real-name verification: success
 * calls putIn, and failure reports -1001 with a fixed rejection message through dealPayResult. The
 * activity is not finished here, and closeProgress is empty.
 */
package com.xiaomi.gamecenter.sdk.ui;

import com.xiaomi.gamecenter.sdk.OnRealNameVerifyProcessListener;
import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;
import com.xiaomi.gamecenter.sdk.robust.PatchProxy;

public class PayListVerifyListener implements OnRealNameVerifyProcessListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    final PayListActivity activity;

    PayListVerifyListener(PayListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        if(PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 1068, new Class[0], Void.TYPE).a) return;
        this.activity.putIn();
    }

    @Override
    public void onFailure() {
        if(PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 1067, new Class[0], Void.TYPE).a) return;
        this.activity.dealPayResult(-1001, "认证未通过");
    }

    @Override
    public void closeProgress() {
    }
}
