/*
 * Sends a new verification request built from the activity's real name, user id, access token and
 * session id plus the app id, then parses the JSON reply. On a successful reply the user is marked
 * verified, a report is sent and MiAntiSDK gets the UserInfo and is started with the package name.
 * Error code 407 starts MiAntiSDK the same way but unverified, and every other outcome does
 * nothing further.
 */
package com.xiaomi.gamecenter.sdk.ui;

import android.text.TextUtils;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.anti.MiAntiSDK;
import com.xiaomi.gamecenter.sdk.anti.bean.UserInfo;
import com.xiaomi.gamecenter.sdk.log.Logger;
import com.xiaomi.gamecenter.sdk.protocol.MessageRequestNewVerifyId;
import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;
import com.xiaomi.gamecenter.sdk.robust.PatchProxy;
import com.xiaomi.gamecenter.sdk.utils.ReporterUtils;
import com.xiaomi.gamecenter.sdk.verifyid.MessageVerifyId;

import org.json.JSONException;
import org.json.JSONObject;

public class MiVerifyRequestRunnable implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    final MiVerifyActivity activity;

    MiVerifyRequestRunnable(MiVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if(PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 1044, new Class[0], Void.TYPE).a) return;
        String json = new MessageRequestNewVerifyId(activity, activity.realName,
                MiCommplatform.getInstance().getMiAppInfo().getAppId(), activity.userId, activity.accessToken, activity.sessionId)
                .request();
        MessageVerifyId msgVerifyId = null;
        // errorCode stays -1 for an empty reply and becomes -2 on a JSON error, but the null check
        // below forces -3 whenever no MessageVerifyId was built, so both of those cases end as -3.
        int errorCode = -1;
        boolean isSuccess = false;
        String demoteData = "";
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject obj = new JSONObject(json);
                msgVerifyId = new MessageVerifyId(obj);
                errorCode = msgVerifyId.getErrorCode();
                isSuccess = msgVerifyId.isSuccess();
                demoteData = msgVerifyId.getDemoteData();
                Logger.e("verify errcode=====", String.valueOf(errorCode));
            } catch (JSONException e) {
                e.printStackTrace();
                errorCode = -2;
            }
        }
        if (msgVerifyId == null){
            errorCode = -3;
        }
        // The UserInfo is built on every path, with ids turned into strings by String.valueOf, yet
        // it reaches MiAntiSDK only in the two branches below; demoteData stays empty unless a
        // reply was parsed.
        UserInfo userInfo = new UserInfo(String.valueOf(activity.userId), String.valueOf(activity.sessionId), activity.accessToken);
        userInfo.setDemoteData(demoteData);
        if (isSuccess) {
            ReporterUtils.getInstance().report(2027);
            userInfo.setVerified(true);
            MiAntiSDK.setUserInfo(userInfo);
            MiAntiSDK.start(activity.getPackageName());
        } else if (errorCode == 407) {
            userInfo.setVerified(false);
            MiAntiSDK.setUserInfo(userInfo);
            MiAntiSDK.start(activity.getPackageName());
        }
    }

}
