/*
 * Holds the channel of this build and forwards the game activity's lifecycle and result callbacks
 * to it; AppActivity reaches it through h().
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

    public static SuperZlong h() {
        return sInstance;
    }

    public void i(Activity activity, int requestCode, int resultCode, Intent data) {
        mChannel.onActivityResult(activity, requestCode, resultCode, data);
    }

    public void j(Configuration newConfig) {
        mChannel.onConfigurationChanged(newConfig);
    }

    /**
     * Creates the platform configuration, debug or release, and initialises the channel with it.
     */
    public void k(Activity activity, boolean debug) {
        mChannel.init(activity, new PlatformConfig(activity, debug));
    }

    public void l(Activity activity) {
        mChannel.onDestroy(activity);
    }

    public void m(Intent intent) {
        mChannel.onNewIntent(intent);
    }

    public void n(Activity activity) {
        mChannel.onPause(activity);
    }

    /**
     * The channel takes no permission results.
     */
    public void o(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void p(Activity activity) {
        mChannel.onRestart(activity);
    }

    public void q(Activity activity) {
        mChannel.onResume(activity);
    }

    public void r(Bundle outState) {
        mChannel.onSaveInstanceState(outState);
    }

    public void s(Activity activity) {
        mChannel.onStart(activity);
    }

    public void t(Activity activity) {
        mChannel.onStop(activity);
    }
}
