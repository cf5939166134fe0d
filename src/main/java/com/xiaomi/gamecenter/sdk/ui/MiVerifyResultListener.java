/*
 * Closes the verification screen once the web verification reports its result. Each branch records
 * a tracking number, notifies every non-null listener registered with VerifyID, clears that list
 * so no listener is told twice, and finishes the activity. Success also calls the activity's
 * dealSuccess before anything is tracked or notified.
 */
package com.xiaomi.gamecenter.sdk.ui;

import com.xiaomi.gamecenter.sdk.OnRealNameVerifyProcessListener;
import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;
import com.xiaomi.gamecenter.sdk.robust.PatchProxy;
import com.xiaomi.gamecenter.sdk.statistics.DataCollectFactory;
import com.xiaomi.gamecenter.sdk.statistics.OneTrackNumBean;
import com.xiaomi.gamecenter.sdk.verifyid.VerifyID;
import com.xiaomi.gamecenter.sdk.web.WebVerifyResultListener;

public class MiVerifyResultListener implements WebVerifyResultListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    final MiVerifyActivity activity;

    MiVerifyResultListener(MiVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVerifyFailed() {
        if(PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 1042, new Class[0], Void.TYPE).a) return;
        OneTrackNumBean numBean = new OneTrackNumBean.Builder().num(2028).build();
        DataCollectFactory.getInstance().trackNum(numBean);
        // getListeners is read again for the loop; when it returns null there is no notification
        // and no clearing, but the activity still finishes.
        if (VerifyID.getListeners() != null) {
            for (OnRealNameVerifyProcessListener listener : VerifyID.getListeners()) {
                if (listener != null) {
                    listener.onFailure();
                }
            }
            VerifyID.clearListeners();
        }
        activity.finish();
    }

    @Override
    public void onVerifySuccess() {
        if(PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 1043, new Class[0], Void.TYPE).a) return;
        // dealSuccess runs first, so its work is done before outside listeners hear of success.
        activity.dealSuccess();
        OneTrackNumBean numBean = new OneTrackNumBean.Builder().num(2027).build();
        DataCollectFactory.getInstance().trackNum(numBean);
        if (VerifyID.getListeners() != null) {
            for (OnRealNameVerifyProcessListener listener : VerifyID.getListeners()) {
                if (listener != null) {
                    listener.onSuccess();
                }
            }
            VerifyID.clearListeners();
        }
        activity.finish();
    }

}
