/*
 * Bridges the platform's channel interface to the Xiaomi game center SDK. init reads the app ID
 * and key, tells the SDK the user agreed and builds two main-looper handlers. The listeners of the
 * login and pay SDK flows only post a result code to those handlers, which turn it into a
 * PlatformCallbackHandle login or pay call on the main thread. Fields hold the state these methods
 * share: the account from the last successful login, the order ID and goods item of the current
 * payment, and the game info. So init must run first, and gameStarted must run before a pay result
 * arrives. Most other lifecycle and feature methods do nothing.
 */
package com.obvanix.sdk.platform.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;
import com.obvanix.sdk.channel.platform.bean.ChannelGameInfo;
import com.obvanix.sdk.channel.platform.bean.GoodsItem;
import com.obvanix.sdk.channel.platform.core.PlatformCallbackHandle;
import com.obvanix.sdk.channel.platform.core.PlatformConfig;
import com.obvanix.sdk.channel.platform.core.result.Result;
import com.obvanix.sdk.channel.platform.interfaces.ChannelAccessible;
import com.obvanix.sdk.mbi.manager.MBILogManager;
import com.obvanix.sdk.mbi.manager.MBIServiceManager;

public class ChannelAccessImpl implements ChannelAccessible {
    private Context mContext;
    String TAG = "SDK_XIAOMI";
    private String mAppId, mAppKey;
    private Handler payHandler;
    private Handler loginHandler;
    /**
     * Set by the login listener on code 0 just before it posts message 0, so loginHandler reads
     * the new account.
     */
    private MiAccountInfo accountInfo;
    /**
     * Holds the productID of the latest pay call and is passed back unchanged in the pay callback.
     */
    private String morderID;
    private GoodsItem mgoodsItem;
    /**
     * Set only by gameStarted; payHandler reads its game UID for every pay result.
     */
    private ChannelGameInfo mGameInfo;
    private PlatformConfig mPlatformConfig;

    @Override
    public void init(Activity activity, PlatformConfig config) {
        mContext = activity;
        mPlatformConfig = config;
        // If either lookup throws, init reports failure and returns before the agreement call and
        // before the handlers are built.
        try {
            mAppId = PlatformConfig.getChannelParam("xiaomi_appID");
            mAppKey = PlatformConfig.getChannelParam("xiaomi_app_key");
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "init para error");
            PlatformCallbackHandle.callBackInit(Result.FAILED);
            return;
        }

        // runOnUiThread runs the block at once when init is already on the UI thread and posts it
        // otherwise, so the success report may come after init returns.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MiCommplatform.getInstance().onUserAgreed(activity);
                PlatformCallbackHandle.callBackInit(Result.SUCCESS);
            }

        });

        loginHandler = new Handler(mContext.getMainLooper()) {
            public void handleMessage(Message msg) {
                Bundle bundle = new Bundle();
                // Codes -18006, -18003 and -1 report failure with an empty bundle, and -12 reports
                // cancel. Any other code except 0 is dropped, and only 0 falls through to build
                // the login bundle.
                switch (msg.what) {
                    case -18006:
                    case -18003:
                    case -1:
                        PlatformCallbackHandle.callBackLogin(Result.FAILED, bundle);
                        return;
                    case -12:
                        PlatformCallbackHandle.callBackLogin(Result.CANCEL, bundle);
                        return;
                    case 0:
                        break;
                    default:
                        return;
                }

                Log.d(TAG, "登陆成功");
                MBILogManager.printGameEventLog(MBIServiceManager.getContext(), "6", "");

                // The success bundle carries the session ID as token and the Xiaomi UID as text in
                // oid, plus config data. isdebug is "1" only when debug mode equals 1.
                bundle.putString("userip", ChannelAccessImpl.this.mPlatformConfig.getIp());
                bundle.putString("deviceid", ChannelAccessImpl.this.mPlatformConfig.getDeviceId());
                bundle.putString("token", ChannelAccessImpl.this.accountInfo.getSessionId());
                bundle.putString("oid", String.valueOf(ChannelAccessImpl.this.accountInfo.getUid()));
                bundle.putString("isdebug", ChannelAccessImpl.this.mPlatformConfig.getDebugMode() == 1 ? "1" : "0");
                bundle.putString("channel_id", ChannelAccessImpl.this.mPlatformConfig.getChannelId());
                bundle.putString("opcode", "10001");
                PlatformCallbackHandle.callBackLogin(Result.SUCCESS, bundle);
            }
        };

        payHandler = new Handler(mContext.getMainLooper()) {
            public void handleMessage(Message msg) {
                Bundle bundle = new Bundle();
                // Only 0 is success and -18004 is cancel. Every other code, including -18006 and
                // -18003, reports failure with the same UID, order ID and item.
                switch (msg.what) {
                    case 0:
                        PlatformCallbackHandle.callBackPay(Result.SUCCESS, mGameInfo.getGameUid(), morderID, mgoodsItem);
                        break;
                    case -18004:
                        PlatformCallbackHandle.callBackPay(Result.CANCEL, mGameInfo.getGameUid(), morderID, mgoodsItem);
                        break;
                    default:
                        PlatformCallbackHandle.callBackPay(Result.FAILED, mGameInfo.getGameUid(), morderID, mgoodsItem);
                        break;
                }
            }
        };
    }

    @Override
    public boolean payHistory(Activity activity) {
        return false;
    }

    @Override
    public void login(Activity activity, boolean isCustomLogin) {
        // The SDK gets the context from init cast to Activity, not the activity argument.
        MiCommplatform.getInstance().miLogin((Activity) mContext, new OnLoginProcessListener() {

            @Override
            public void finishLoginProcess(int code, MiAccountInfo miAccountInfo) {
                Log.d(TAG, "登陆code===" + code);
                // Known codes are posted unchanged; unknown codes are posted as -1 so loginHandler
                // reports them as failure.
                switch (code) {
                    case -18006:
                        Log.d(TAG, "登录操作正在进行中");
                        loginHandler.sendEmptyMessage(-18006);
                        return;
                    case -18003:
                        Log.d(TAG, "登陆失败");
                        loginHandler.sendEmptyMessage(-18003);
                        return;
                    case -12:
                        Log.d(TAG, "取消登录");
                        loginHandler.sendEmptyMessage(-12);
                        return;
                    case 0:
                        accountInfo = miAccountInfo;
                        loginHandler.sendEmptyMessage(0);
                        return;
                    default:
                        Log.d(TAG, "登录失败default");
                        loginHandler.sendEmptyMessage(-1);
                        return;
                }
            }
        });
    }

    @Override
    public void logout(Activity activity) {
        // Reports success at once without calling the SDK.
        PlatformCallbackHandle.callBackLogout(Result.SUCCESS);
    }

    @Override
    public void pay(Activity activity, String productID, GoodsItem item) {

        // Stored before the SDK call so payHandler can return the order and item with the result.
        morderID = productID;
        mgoodsItem = item;

        MiBuyInfo buyInfo = new MiBuyInfo();
        buyInfo.setCpOrderId(productID);
        // The same productID is sent as both the order ID and the user info.
        buyInfo.setCpUserInfo(productID);
        // The cast truncates, so the small addition keeps a price stored just under a whole number
        // from losing one: 5.9999 + 0.005 = 6.0049 becomes 6.
        buyInfo.setAmount((int) (item.getGoodsPrice() + 0.005));

        try {
            MiCommplatform.getInstance().miUniPay(activity, buyInfo, new OnPayProcessListener() {

                public void finishPayProcess(int code) {
                    Log.d(TAG, "pay code:" + code);
                    // Any code other than these four is forwarded as it is and reported as failure.
                    switch (code) {
                        case -18006:
                            payHandler.sendEmptyMessage(-18006);
                            return;
                        case 0:
                            payHandler.sendEmptyMessage(0);
                            return;
                        case -18004:
                            payHandler.sendEmptyMessage(-18004);
                            return;
                        case -18003:
                            payHandler.sendEmptyMessage(-18003);
                            return;
                        default:
                            payHandler.sendEmptyMessage(code);
                    }
                }
            });
        } catch (Exception e) {
            // A throw from miUniPay is only printed, and no pay callback follows.
            System.out.println("pay error");
        }
    }


    @Override
    public void zdcCenter(Activity activity) {
    }

    @Override
    public void userCenter(Activity activity) {
    }

    @Override
    public void exit(Activity activity) {
        MiCommplatform.getInstance().miAppExit((Activity) mContext,
                new OnExitListner() {
                    @Override
                    public void onExit(int errorCode) {
                        Log.e("errorCode===", errorCode + "");
                        // Only exit code 10001 finishes the passed activity; other codes leave it
                        // open.
                        if (errorCode == 10001) {
                            activity.finish();
                        }

                    }
                });
    }

    @Override
    public void serviceCenter(Activity activity) {
    }

    @Override
    public void switchUser(Activity activity) {
    }

    @Override
    public void gameStarted(Activity activity, ChannelGameInfo gameInfo) {
        mGameInfo = gameInfo;
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void resourceClear(Activity activity) {
    }

    @Override
    public boolean apiAvailable(int api) {
        // Returns true only for 0, 5, 7 and 8; 4, 6 and any other value give false.
        boolean isSupported = false;
        switch (api) {
            case 0:
            case 5:
            case 7:
            case 8:
                isSupported = true;
                break;
            case 4:
                isSupported = false;
                break;
            case 6:
                isSupported = false;
                break;
            default:
                break;
        }
        return isSupported;
    }

    @Override
    public String doSetExtData(Activity activity, String ext, String type) {
        return "";
    }

    @Override
    public void extCommonAPI(Activity activity, Bundle bundle) {

    }

    @Override
    public void onResume(Activity activity) {
    }

    @Override
    public void onPause(Activity activity) {
    }

    @Override
    public void onStop(Activity activity) {
    }

    @Override
    public void onDestroy(Activity activity) {
    }

    @Override
    public void onNewIntent(Intent intent) {
    }

    @Override
    public void onRestart(Activity activity) {
    }

    @Override
    public void onStart(Activity activity) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void floatWindow(Activity activity, boolean bShow, int state, int xPos) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }
}
