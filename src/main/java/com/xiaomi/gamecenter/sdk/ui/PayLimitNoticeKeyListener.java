/*
 * Turns the back key on the pay-limit notice dialog into the same cancel the dialog's own listener
 * handles, by calling that listener's onCancel. Only the key release counts, so one press calls
 * onCancel once rather than on both down and up.
 */
package com.xiaomi.gamecenter.sdk.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;
import com.xiaomi.gamecenter.sdk.robust.PatchProxy;
import com.xiaomi.gamecenter.sdk.robust.PatchProxyResult;
import com.xiaomi.gamecenter.sdk.verifyid.PayLimitNoticeDialog;

public class PayLimitNoticeKeyListener implements DialogInterface.OnKeyListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    final PayListActivity activity;
    final PayLimitNoticeDialog.PayLimitNoticeListener listener;

    PayLimitNoticeKeyListener(PayListActivity activity, PayLimitNoticeDialog.PayLimitNoticeListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        PatchProxyResult result = PatchProxy.a(new Object[]{dialog, Integer.valueOf(keyCode), event}, this, changeQuickRedirect, false, 1077, new Class[]{DialogInterface.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (result.a)
            return (Boolean) result.b;
        // 返回键视为取消
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            this.listener.onCancel();
        }
        // Returning false leaves the key event unconsumed, so the dialog still applies its default
        // back handling after onCancel has run.
        return false;
    }
}
