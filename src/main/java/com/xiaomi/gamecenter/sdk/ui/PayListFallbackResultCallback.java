/*
 * Receives the result of a fallback payment for PayListActivity, records one tracking number under
 * event type EVENT_PAY, and then hands the result on. Errors go to dealPayResult with their code
 * and description unchanged, and success goes to dealSuccess with the JSON content.
 */
package com.xiaomi.gamecenter.sdk.ui;

import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;
import com.xiaomi.gamecenter.sdk.robust.PatchProxy;
import com.xiaomi.gamecenter.sdk.statistics.DataCollectFactory;
import com.xiaomi.gamecenter.sdk.statistics.OneTrackNumBean;
import com.xiaomi.hy.dj.PayResultCallback;

public class PayListFallbackResultCallback implements PayResultCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    final PayListActivity activity;

    PayListFallbackResultCallback(PayListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int errcode, String desc) {
        if (PatchProxy.a(new Object[]{Integer.valueOf(errcode), desc}, this, changeQuickRedirect, false, 1071, new Class[]{Integer.TYPE, String.class}, Void.TYPE).a) {
            return;
        }
        // Error code 185 is tracked as 3082 and every other code as 3081; a call with 185 and one
        // with, say, 100 give different numbers but the same dealPayResult call.
        if (errcode == 185) {
            DataCollectFactory.getInstance().trackNum(new OneTrackNumBean.Builder().num(3082).
                    eventType("EVENT_PAY").build());
        } else {
            DataCollectFactory.getInstance().trackNum(new OneTrackNumBean.Builder().num(3081).
                    eventType("EVENT_PAY").build());
        }
        this.activity.dealPayResult(errcode, desc);
    }

    @Override
    public void onSuccess(String jsonContent) {
        if(PatchProxy.a(new Object[]{jsonContent}, this, changeQuickRedirect, false, 1072, new Class[]{String.class}, Void.TYPE).a) return;
        DataCollectFactory.getInstance().trackNum(new OneTrackNumBean.Builder().num(3080).
                eventType("EVENT_PAY").build());
        // jsonContent is passed through unparsed.
        this.activity.dealSuccess(jsonContent);
    }

}
