package kr.ixralio.epic7;

import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;

import com.obvanix.sdk.mbi.manager.MBIServiceManager;

import org.robolectric.RuntimeEnvironment;

/**
 * Hands the platform layer an application context whose assets hold no channel.ini.
 */
public class NoChannelSettings {
    public static void install() {
        MBIServiceManager.setContext(new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public AssetManager getAssets() {
                return Resources.getSystem().getAssets();
            }
        });
    }
}
