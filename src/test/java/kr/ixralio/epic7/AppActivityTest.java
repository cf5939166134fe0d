/*
 * Launches AppActivity through MyApplication, as the launcher would, and checks that the engine,
 * the channel and the push data are all in place after setup. It then walks the rest of the
 * lifecycle through the ActivityController. The push data follows new intents and is cleared by
 * stop, and the process is killed only on destroy. A second test reruns channel init with the
 * settings removed, to see the failed init result.
 */
package kr.ixralio.epic7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Process;

import com.obvanix.sdk.mbi.manager.MBIServiceManager;
import com.obvanix.sdk.platform.impl.MyApplication;

import kr.ixralio.zlongsdk.SuperZlong;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

/**
 * Starts the game as the launcher does, through MyApplication, and runs its whole lifecycle; the
 * README's start command runs this class, so the program's log lines are printed.
 */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    @Before
    public void printLog() {
        // Sends every Log line to standard output, which is what makes the program's log visible
        // when this class is run.
        ShadowLog.stream = System.out;
    }

    private static Intent launch(String pushData) {
        // The extra carries the push data that PushLocal must report after create and after each
        // new intent.
        return new Intent(RuntimeEnvironment.getApplication(), AppActivity.class).putExtra("push_local_data", pushData);
    }

    @Test
    public void startsEngineAndChannelThenRunsItsLifecycle() {
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class, launch("gift-1")).setup();
        AppActivity activity = controller.get();

        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertSame(RuntimeEnvironment.getApplication(), MBIServiceManager.getContext());
        assertSame(activity, BaseAppActivity.getMainActivity());
        assertSame(Cocos2dxGLSurfaceView.getInstance().getContext(), activity);
        // Setup loads the sound engine exactly once.
        assertEquals(1, Logs.of("FMOD").size());
        // The engine's environment takes the device model and manufacturer from Build.
        assertEquals(Build.MODEL, Cocos2dxActivity.getenv("android.device_id", null));
        assertEquals(Build.MANUFACTURER, Cocos2dxActivity.getenv("android.manufacturer", null));
        assertEquals("gift-1", PushLocal.getPushLocalData());
        // Channel init reaches the SDK once, and its first callback line is a success.
        assertEquals(1, Logs.of("MiCommplatform").size());
        assertEquals("init SUCCESS", Logs.of("PlatformCallback").get(0));

        controller.newIntent(launch("gift-2"));
        assertEquals("gift-2", PushLocal.getPushLocalData());
        controller.pause().stop();
        // Stopping clears the push data.
        assertEquals("", PushLocal.getPushLocalData());
        controller.restart().start().resume().pause().stop();
        // A second restart, pause and stop still leaves the process alive; only destroy kills it.
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        controller.destroy();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void initFailsWithoutChannelParameters() {
        Activity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Installed after setup, so the first init during setup already succeeded.
        NoChannelSettings.install();

        SuperZlong.getInstance().onCreate(activity, false);

        // Index 1, because index 0 is the successful init from setup; without the channel
        // parameters init reports FAILED.
        assertEquals("init FAILED", Logs.of("PlatformCallback").get(1));
    }
}
