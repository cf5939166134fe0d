/*
 * Receives WeChat SDK callbacks after a share. onCreate builds the API with the channel's wx_key
 * and hands it the launching intent, and onNewIntent does the same for later intents, so the SDK
 * calls back onReq or onResp on this activity. onResp turns a send-message result into a call on
 * the static share callback. Both callbacks finish the activity, so it lives for one round trip
 * only.
 */
package com.obvanix.cn.epicseven.mi.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.obvanix.sdk.channel.platform.core.PlatformConfig;
import com.obvanix.sdk.channel.platform.tools.PlatformLog;
import com.obvanix.sdk.channel.platform.tools.ShareUtils.interfaces.PDShareCallBack;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;
    private static final int TIMELINE_SUPPORTED_VERSION = Build.TIMELINE_SUPPORTED_SDK_INT;
    /**
     * Shared by all instances and set through setMypdShareCallback; null after a process restart,
     * when a share response is then not reported.
     */
    private static PDShareCallBack mypdShareCallback;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // If reading the key or creating the API throws, api stays null, and onNewIntent
            // checks for that before using it.
            api = WXAPIFactory.createWXAPI(this, PlatformConfig.getChannelParam("wx_key"));
            api.handleIntent(this.getIntent(), this);
        } catch (Exception e) {
            PlatformLog.e("微信WXEntryActivity oncreate 参数错误");
            this.finish();
            return;
        }

    }

    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent in step with the intent being handled.
        this.setIntent(intent);
        if (this.api != null) {
            this.api.handleIntent(intent, this);
        }

    }

    public void onReq(BaseReq baseReq) {
        // Every request type lands in default, so the activity closes without handling the
        // request.
        switch (baseReq.getType()) {
            default:
                this.finish();
        }
    }

    public void onResp(BaseResp baseResp) {
        // Only send-message responses that are SendMessageToWX.Resp reach the callback; error codes
        // other than auth denied, user cancel and OK report an error too.
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX && baseResp instanceof SendMessageToWX.Resp && mypdShareCallback != null) {
            // Codes passed on are 1 for denied or failed, 2 for cancel and 0 for success.
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    mypdShareCallback.onError(1, "分享拒绝");
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    mypdShareCallback.onCancel(2, "分享取消");
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    mypdShareCallback.onComplete(0, "分享成功");
                    break;
                default:
                    mypdShareCallback.onError(1, "分享失败");
            }
        }
        // The activity finishes whether or not the callback was called.
        this.finish();
    }

    public static void setMypdShareCallback(PDShareCallBack mypdShareCallback) {
        WXEntryActivity.mypdShareCallback = mypdShareCallback;
    }
}
