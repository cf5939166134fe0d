/*
 * Works like the fallback callback but records its own numbers: success as 3083, error 185 as 3085
 * and any other error as 3084, each under EVENT_PAY, before PayListActivity gets the result.
 */
package com.xiaomi.gamecenter.sdk.ui;

import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;
import com.xiaomi.gamecenter.sdk.robust.PatchProxy;
import com.xiaomi.gamecenter.sdk.statistics.DataCollectFactory;
import com.xiaomi.gamecenter.sdk.statistics.OneTrackNumBean;
import com.xiaomi.hy.dj.PayResultCallback;

public class PayListResultCallback implements PayResultCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    final PayListActivity activity;

    PayListResultCallback(PayListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int errcode, String desc) {
        if (PatchProxy.a(new Object[]{Integer.valueOf(errcode), desc}, this, changeQuickRedirect, false, 1069, new Class[]{Integer.TYPE, String.class}, Void.TYPE).a) {
            return;
        }
        if (errcode == 185) {
            DataCollectFactory.getInstance().trackNum(new OneTrackNumBean.Builder().num(3085)
                    .eventType("EVENT_PAY").build());
        } else {
            DataCollectFactory.getInstance().trackNum(new OneTrackNumBean.Builder().num(3084)
                    .eventType("EVENT_PAY").build());
        }
        // Tracking happens before the activity is told, so the number is recorded whatever
        // dealPayResult then does.
        this.activity.dealPayResult(errcode, desc);
    }

    @Override
    public void onSuccess(String jsonContent) {
        if(PatchProxy.a(new Object[]{jsonContent}, this, changeQuickRedirect, false, 1070, new Class[]{String.class}, Void.TYPE).a) return;
        DataCollectFactory.getInstance().trackNum(new OneTrackNumBean.Builder().num(3083)
                .eventType("EVENT_PAY").build());
        // jsonContent is passed through unparsed.
        this.activity.dealSuccess(jsonContent);
    }

}
