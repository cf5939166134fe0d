/*
 * Holds the channel of this build and forwards the game activity's lifecycle and result callbacks
 * to it; AppActivity reaches it through getInstance().
 */
package kr.ixralio.zlongsdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.obvanix.sdk.channel.platform.core.PlatformConfig;
import com.obvanix.sdk.channel.platform.interfaces.ChannelAccessible;
import com.obvanix.sdk.platform.impl.ChannelAccessImpl;

public class SuperZlong {
    private static final SuperZlong sInstance = new SuperZlong();
    private final ChannelAccessible mChannel = new ChannelAccessImpl();

    public static SuperZlong getInstance() {
        return sInstance;
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        mChannel.onActivityResult(activity, requestCode, resultCode, data);
    }

    public void onConfigurationChanged(Configuration newConfig) {
        mChannel.onConfigurationChanged(newConfig);
    }

    /**
     * Creates the platform configuration, debug or release, and initialises the channel with it.
     */
    public void onCreate(Activity activity, boolean debug) {
        mChannel.init(activity, new PlatformConfig(activity, debug));
    }

    public void onDestroy(Activity activity) {
        mChannel.onDestroy(activity);
    }

    public void onNewIntent(Intent intent) {
        mChannel.onNewIntent(intent);
    }

    public void onPause(Activity activity) {
        mChannel.onPause(activity);
    }

    /**
     * The channel takes no permission results.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void onRestart(Activity activity) {
        mChannel.onRestart(activity);
    }

    public void onResume(Activity activity) {
        mChannel.onResume(activity);
    }

    public void onSaveInstanceState(Bundle outState) {
        mChannel.onSaveInstanceState(outState);
    }

    public void onStart(Activity activity) {
        mChannel.onStart(activity);
    }

    public void onStop(Activity activity) {
        mChannel.onStop(activity);
    }
}
