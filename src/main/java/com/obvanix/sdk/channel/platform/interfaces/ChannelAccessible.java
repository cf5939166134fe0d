/*
 * The calls the game makes on a channel. SuperZlong forwards the activity lifecycle through them,
 * and the game calls the rest (sign-in, pay, exit and the extra screens) directly with the current
 * activity.
 */
package com.obvanix.sdk.channel.platform.interfaces;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.obvanix.sdk.channel.platform.bean.ChannelGameInfo;
import com.obvanix.sdk.channel.platform.bean.GoodsItem;
import com.obvanix.sdk.channel.platform.core.PlatformConfig;

/**
 * What the game asks of a sales channel: sign-in, pay, exit and the activity lifecycle.
 */
public interface ChannelAccessible {
    /**
     * Must run before the other calls; the login result takes its device and debug fields from the
     * config given here.
     */
    void init(Activity activity, PlatformConfig config);

    boolean payHistory(Activity activity);

    void login(Activity activity, boolean isCustomLogin);

    void logout(Activity activity);

    /**
     * In the tested implementation, productID is echoed as the order in the pay result, while the
     * item's price is rounded to a whole amount for the channel call.
     */
    void pay(Activity activity, String productID, GoodsItem item);

    void zdcCenter(Activity activity);

    void userCenter(Activity activity);

    void exit(Activity activity);

    void serviceCenter(Activity activity);

    void switchUser(Activity activity);

    void gameStarted(Activity activity, ChannelGameInfo gameInfo);

    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    void resourceClear(Activity activity);

    /**
     * The tested implementation answers true only for 0, 5, 7 and 8 in the range -1 to 9.
     */
    boolean apiAvailable(int api);

    String doSetExtData(Activity activity, String ext, String type);

    void extCommonAPI(Activity activity, Bundle bundle);

    void onResume(Activity activity);

    void onPause(Activity activity);

    void onStop(Activity activity);

    void onDestroy(Activity activity);

    void onNewIntent(Intent intent);

    void onRestart(Activity activity);

    void onStart(Activity activity);

    void onConfigurationChanged(Configuration newConfig);

    void floatWindow(Activity activity, boolean bShow, int state, int xPos);

    void onSaveInstanceState(Bundle outState);
}
