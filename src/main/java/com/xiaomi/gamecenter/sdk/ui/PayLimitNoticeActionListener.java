/*
 * Answers the pay-limit notice dialog for the PayListActivity reached through the owner's activity
 * field: cancel reports result 3106 with a fixed cancellation message, while confirm starts
 * real-name verification only for code "4010" and does nothing for any other code.
 */
package com.xiaomi.gamecenter.sdk.ui;

import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;
import com.xiaomi.gamecenter.sdk.robust.PatchProxy;
import com.xiaomi.gamecenter.sdk.verifyid.PayLimitNoticeDialog;

public class PayLimitNoticeActionListener implements PayLimitNoticeDialog.PayLimitNoticeListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    final PayListActivity.PayListInnerListener owner;
    final String code;

    PayLimitNoticeActionListener(PayListActivity.PayListInnerListener owner, String code) {
        this.owner = owner;
        this.code = code;
    }

    @Override
    public void onCancel() {
        if(PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 1085, new Class[0], Void.TYPE).a) return;
        this.owner.activity.dealPayResult(3106, "取消支付");
    }

    @Override
    public void onConfirm() {
        if(PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 1086, new Class[0], Void.TYPE).a) return;
        // Calling equals on the literal means a null code simply fails the test.
        if ("4010".equals(this.code)) {
            this.owner.activity.realVerify();
        }
    }

}
