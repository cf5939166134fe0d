/*
 * Drives the static helpers of BaseAppActivity on a fully created AppActivity under Robolectric.
 * It checks what they report for locale, device, network, clipboard, toasts, orientation,
 * resources, package flags, foreground state and environment lookups. Platform services are shaped
 * through Robolectric shadows before a helper reads them. Work that a helper leaves on the main
 * thread is only checked after the main looper has been idled.
 */
package kr.ixralio.epic7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Looper;
import android.view.Surface;
import android.widget.Toast;

import com.obvanix.cn.epicseven.mi.R;

import java.util.Locale;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/**
 * The static helpers that the native game calls, on a created AppActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseAppActivityTest {
    /**
     * Kept so that tests can push the activity through pause, stop, restart and resume.
     */
    private ActivityController<AppActivity> controller;
    private AppActivity activity;

    @Before
    public void create() {
        // setup runs create, start, postCreate, resume and visible, so each test begins with a
        // resumed activity.
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        activity = controller.get();
    }

    @Test
    public void reportsDeviceAndOs() {
        // The default locale is process-wide, so it is saved here and restored in finally even
        // when an assertion fails.
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.KOREA);
        try {
            assertEquals("KR", BaseAppActivity.getOSCountry());
            assertEquals("ko", BaseAppActivity.getOSLanguage());
        } finally {
            Locale.setDefault(before);
        }
        assertEquals(Build.MANUFACTURER, BaseAppActivity.getManufacturer());
        // Fixed at 35, which ties this check to the API level the Robolectric runner uses.
        assertEquals(35, BaseAppActivity.getOSSDKVersion());
        assertEquals(Build.VERSION.RELEASE, BaseAppActivity.getOSVersionString());
        String uuid = BaseAppActivity.getRandomUUID();
        // Parsing and printing again must give the same text, which holds only for the canonical
        // lower-case form; the second call must differ, so a cached value would fail.
        assertEquals(uuid, UUID.fromString(uuid).toString());
        assertNotEquals(uuid, BaseAppActivity.getRandomUUID());
        assertEquals("", BaseAppActivity.getAdvertisingId());
    }

    /**
     * Builds a network of the given type whose detailed state and connected flag agree, always
     * marked available and with subtype 0.
     */
    private static NetworkInfo network(int type, boolean connected) {
        return ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                type, 0, true, connected);
    }

    @Test
    public void reportsNetworkState() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With both networks up, wifi wins; dropping wifi gives data, and dropping mobile as well
        // gives disconnected.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, network(ConnectivityManager.TYPE_WIFI, true));
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, network(ConnectivityManager.TYPE_MOBILE, true));
        assertEquals("wifi", BaseAppActivity.getNetworkState());
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, network(ConnectivityManager.TYPE_WIFI, false));
        assertEquals("data", BaseAppActivity.getNetworkState());
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, network(ConnectivityManager.TYPE_MOBILE, false));
        assertEquals("disconnected", BaseAppActivity.getNetworkState());

        // With the static context cleared, the helper still answers disconnected rather than
        // failing.
        BaseAppActivity._mainContext = null;
        assertEquals("disconnected", BaseAppActivity.getNetworkState());
    }

    @Test
    public void copiesToClipboardAndShowsToasts() {
        BaseAppActivity.copyToClipboard("coupon-42");
        // Idling runs any main-thread task the helper queued, so the clipboard and toasts are read
        // only after that.
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("coupon-42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        BaseAppActivity.toastMessage("long one", true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("long one", ShadowToast.getTextOfLatestToast());
        // true selects LENGTH_LONG and false LENGTH_SHORT.
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        BaseAppActivity.toastMessage("short one", false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void locksOrientationAndNamesRotation() {
        BaseAppActivity.lockDeviceOrientation(true);
        assertTrue(BaseAppActivity.isLockDeviceOrientation());
        // The requested orientation is read only after a pause and resume, which is where the test
        // expects the lock flag to take effect.
        controller.pause().resume();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LOCKED, activity.getRequestedOrientation());
        BaseAppActivity.lockDeviceOrientation(false);
        assertFalse(BaseAppActivity.isLockDeviceOrientation());
        controller.pause().resume();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.getRequestedOrientation());

        // Indexed by the Surface rotation constants 0 to 3: 90 degrees gives landscape_right, 270
        // gives landscape_left, and 0 and 180 give an empty name.
        String[] names = {"", "landscape_right", "", "landscape_left"};
        for (int rotation = Surface.ROTATION_0; rotation <= Surface.ROTATION_270; rotation++) {
            shadowOf(activity.getWindowManager().getDefaultDisplay()).setRotation(rotation);
            assertEquals(names[rotation], BaseAppActivity.getOrientationName());
        }
    }

    @Test
    public void looksUpResourcesAndApplicationFlags() {
        assertEquals(R.string.app_name, BaseAppActivity.getResourceIdentifier(activity, "app_name", "string"));
        assertEquals(activity.getString(R.string.app_name), BaseAppActivity.getResourceString(activity, "app_name", 3));
        // An unknown name surfaces as Resources.NotFoundException, not as a default.
        assertThrows(Resources.NotFoundException.class, () -> BaseAppActivity.getResourceString(activity, "no_such_string"));

        PackageInfo flagged = new PackageInfo();
        flagged.packageName = "test.flagged";
        flagged.applicationInfo = new ApplicationInfo();
        flagged.applicationInfo.packageName = flagged.packageName;
        // Two flags are set so the check must pick out a single bit: DEBUGGABLE is present and
        // LARGE_HEAP is not.
        flagged.applicationInfo.flags = ApplicationInfo.FLAG_DEBUGGABLE | ApplicationInfo.FLAG_ALLOW_BACKUP;
        shadowOf(activity.getPackageManager()).installPackage(flagged);
        assertTrue(BaseAppActivity.hasApplicationFlag(named(flagged.packageName), ApplicationInfo.FLAG_DEBUGGABLE));
        assertFalse(BaseAppActivity.hasApplicationFlag(named(flagged.packageName), ApplicationInfo.FLAG_LARGE_HEAP));
        // A package that is not installed yields false rather than an exception.
        assertFalse(BaseAppActivity.hasApplicationFlag(named("test.absent"), ApplicationInfo.FLAG_DEBUGGABLE));
    }

    /**
     * Wraps the activity but reports another package name, so hasApplicationFlag looks up the
     * chosen package while every other call goes to the activity.
     */
    private Context named(String packageName) {
        return new ContextWrapper(activity) {
            @Override
            public String getPackageName() {
                return packageName;
            }
        };
    }

    @Test
    public void followsForegroundAndPackageEnvironment() {
        assertTrue(BaseAppActivity.isActivityForground());
        // Foreground is lost after stop and regained after restart and start.
        controller.pause().stop();
        assertFalse(BaseAppActivity.isActivityForground());
        controller.restart().start();
        assertTrue(BaseAppActivity.isActivityForground());

        // build_env already resolves to release. An unknown key gives the fallback until setenv
        // supplies a value, and that value then wins over the fallback.
        assertEquals("release", activity.getPackageEnvironment("build_env", "fallback"));
        assertEquals("fallback", activity.getPackageEnvironment("no_such_key", "fallback"));
        BaseAppActivity.setenv("no_such_key", "engine");
        assertEquals("engine", activity.getPackageEnvironment("no_such_key", "fallback"));
    }

    @Test
    public void passesMultiWindowModeAndPausesVideo() {
        activity.onMultiWindowModeChanged(true, new Configuration());
        // Both overloads of onMultiWindowModeChanged must reach the GL view, which logs the mode
        // it receives.
        assertEquals("multi-window mode true", Logs.of("Cocos2dxGLSurfaceView").get(0));
        activity.onMultiWindowModeChanged(false);
        assertTrue(Logs.of("Cocos2dxGLSurfaceView").contains("multi-window mode false"));

        controller.pause();
        // Index 1 means one entry is already logged under this tag before the pause; the pause and
        // the resume each add the next entry.
        assertEquals("pause video -1", Logs.of("Cocos2dxVideoHelper").get(1));
        controller.resume();
        assertEquals("resume video -1", Logs.of("Cocos2dxVideoHelper").get(2));
    }
}
