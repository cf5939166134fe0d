/*
 * Forwards a click to MiPayAntiActivity.dealRetry without looking at the clicked view, so any view
 * given this listener triggers a retry; a set flag in the PatchProxy result skips it.
 */
package com.xiaomi.gamecenter.sdk.ui;

import android.view.View;

import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;
import com.xiaomi.gamecenter.sdk.robust.PatchProxy;

public class MiPayAntiActivityRetryListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    final MiPayAntiActivity activity;

    MiPayAntiActivityRetryListener(MiPayAntiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if(PatchProxy.a(new Object[]{v}, this, changeQuickRedirect, false, 1012, new Class[]{View.class}, Void.TYPE).a) return;
        this.activity.dealRetry();
    }

}
