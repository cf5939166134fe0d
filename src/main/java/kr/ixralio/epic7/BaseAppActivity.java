/*
 * Serves as the base Cocos2d-x activity and exposes static helpers, many marked @Keep, that report
 * device, locale, network and orientation state, show toasts or copy text. The helpers reach the
 * live activity through static fields: _mainContext is set in onCreate and _isForground follows
 * onStart and onStop. Local push data found in the activity's intent is handed to PushLocal and
 * cleared again on stop. A lazily loaded packenv.ini asset supplies fallback values for
 * getPackageEnvironment, and FMOD is loaded statically and initialised in onCreate.
 */
package kr.ixralio.epic7;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Surface;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Arrays;
import java.util.Locale;
import java.util.Properties;
import java.util.UUID;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxVideoHelper;
import org.fmod.FMOD;

public class BaseAppActivity extends Cocos2dxActivity {
    static {
      // Load failures are caught and ignored, so a missing FMOD library does not stop this class
      // from loading.
      try {
        System.loadLibrary("fmod");
        System.loadLibrary("fmodstudio");
      } catch (UnsatisfiedLinkError e) {
      }
    }
    /**
     * True from onStart until onStop; read through isActivityForground.
     */
    protected static boolean _isForground = false;
    /**
     * Set in onCreate and never cleared here, so it is null only before the first onCreate.
     */
    protected static Activity _mainContext = null;
    /**
     * Cache of packenv.ini, loaded on the first getPackageEnvironment call and shared by all
     * instances.
     */
    static Properties _packenv = null;

    @Keep
    public static void copyToClipboard(String text) {
      // Needs onCreate to have run: a null main activity fails here, and the cast requires it to
      // be an AppActivity.
      AppActivity activity = (AppActivity)BaseAppActivity.getMainActivity();
      activity.runOnUiThread(() -> {
        ClipboardManager clipManager = (ClipboardManager)Cocos2dxActivity.getContext().getSystemService(CLIPBOARD_SERVICE);
        // On API 28 and later the existing clip is removed before the new one is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
          clipManager.clearPrimaryClip();
        }
        clipManager.setPrimaryClip(ClipData.newPlainText("clip_board", text));
      });
    }
    @Keep
    public static String getAdvertisingId() {
      return "";
    }
    public static Activity getMainActivity() {
      return _mainContext;
    }
    @Keep
    public static String getManufacturer() {
      return Build.MANUFACTURER;
    }
    @Keep
    public static String getNetworkState() {
      Activity context = BaseAppActivity.getMainActivity();
      // Before onCreate there is no activity to ask, so the state is reported as disconnected.
      if (null == context) {
        return "disconnected";
      }
      ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
      // wifi
      NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
      if (wifi != null) {
        if (wifi.isConnected()) return "wifi";
      }
      // data network
      {
        NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (mobile != null) {
          if (mobile.isConnected()) return "data";
        }
      }
      return "disconnected";
    }
    @Keep
    public static String getOSCountry() {
      return java.util.Locale.getDefault().getCountry();
    }
    @Keep
    public static String getOSLanguage() {
      return java.util.Locale.getDefault().getLanguage();
    }
    @Keep
    public static int getOSSDKVersion() {
      return Build.VERSION.SDK_INT;
    }
    @Keep
    public static String getOSVersionString() {
      return Build.VERSION.RELEASE;
    }
    @Keep
    public static String getOrientationName() {
      BaseAppActivity activity = (BaseAppActivity)BaseAppActivity.getContext();
      if (null == activity) return "";
      // Only the two landscape rotations have names; 0 and 180 degrees, or a missing activity,
      // give an empty string.
      switch (activity.getCurrentDisplayRotation()) {
        case Surface.ROTATION_90: return "landscape_right";
        case Surface.ROTATION_270: return "landscape_left";
      }
      return "";
    }
    @Keep
    public static String getRandomUUID() {
      return java.util.UUID.randomUUID().toString();
    }
    public static int getResourceIdentifier(Context context, String name, String defType) {
      return context.getResources().getIdentifier(
        name, defType, context.getPackageName());
    }
    public static String getResourceString(Context context, String name, Object... args) {
      // getIdentifier returns 0 for an unknown name, and getString then throws
      // Resources.NotFoundException rather than returning a default; args fill the format
      // specifiers of the found string.
      int nResID = context.getResources().getIdentifier(name,
        "string", context.getPackageName());
      return context.getResources().getString(nResID, args);
    }
    public static boolean hasApplicationFlag(Context context, int flag) {
      try {
        PackageManager pm = context.getPackageManager();
        ApplicationInfo ai = pm.getApplicationInfo(context.getPackageName(),
          PackageManager.GET_META_DATA);
        // Bit test against ApplicationInfo.flags: with flags 0b0110 and flag 0b0010 the AND is
        // 0b0010, so true; a failed package lookup gives false.
        return 0 != (ai.flags & flag);
      } catch (PackageManager.NameNotFoundException e) {
      }
      return false;
    }
    public static boolean isActivityForground() {
      return _isForground;
    }
    @Keep
    public static boolean isLockDeviceOrientation() {
      BaseAppActivity activity = (BaseAppActivity)BaseAppActivity.getContext();
      if (null == activity) return false;
      // True only for SCREEN_ORIENTATION_LOCKED; any other requested orientation, including sensor
      // landscape, counts as unlocked.
      return ActivityInfo.SCREEN_ORIENTATION_LOCKED == activity.getRequestedOrientation();
    }
    @Keep
    public static void lockDeviceOrientation(boolean lock) {
      BaseAppActivity activity = (BaseAppActivity)BaseAppActivity.getContext();
      if (null == activity) return;

      // Unlocking does not restore an earlier orientation; it always switches to sensor-driven
      // landscape.
      activity.setRequestedOrientation(lock
        ? ActivityInfo.SCREEN_ORIENTATION_LOCKED
        : ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }
    @Keep
    public static void toastMessage(String message, boolean longDuration) {
      Activity context = BaseAppActivity.getMainActivity();
      // Like copyToClipboard, this needs the main activity to exist, and the toast is built on the
      // UI thread.
      context.runOnUiThread(() -> {
        Toast.makeText(BaseAppActivity.getMainActivity(),
          message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
      });
    }
    protected String getPackageEnvironment(String varName, String defValue) {
      if (null == _packenv) {
        _packenv = this.loadDebugPackageEnvironment("packenv.ini");
      }
      // The packenv.ini value, or defValue when the key is missing there, is passed to getenv as
      // its fallback.
      return getenv(varName, _packenv.getProperty(varName, defValue));
    }
    protected Properties loadDebugPackageEnvironment(String file) {
      Properties props = new Properties();
      try {
        AssetManager assetManager = getApplicationContext().getAssets();
        InputStream inputStream = assetManager.open(file, AssetManager.ACCESS_BUFFER);
        Reader reader = new InputStreamReader(inputStream, "UTF-8");
        try {
          props.load(reader);
        } finally {
          // Closing the reader also closes the asset stream beneath it, even when load throws.
          reader.close();
        }
      } catch (IOException err) {
      }
      return props;
    }
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
      String sBoardManufacturer = android.os.Build.MANUFACTURER;
      // Set before super.onCreate so getMainActivity already returns this activity while the base
      // class is being created.
      BaseAppActivity._mainContext = this;
      super.onCreate(savedInstanceState);
      FMOD.init(this);
      // PushLocal
      String push_data = this.getIntent().getStringExtra("push_local_data");
      // Push data is stored only when the intent carries it; otherwise earlier data is left as is.
      if (null != push_data) {
        PushLocal.setPushLocalData(push_data);
      }
      // A null Build.MODEL is stored as an empty string so the variable is always set.
      if (Build.MODEL == null) {
        setenv("android.device_id", "");
      } else {
        setenv("android.device_id", Build.MODEL);
      }
      setenv("android.manufacturer", sBoardManufacturer);
    }
    @Override
    protected void onDestroy() {
      super.onDestroy();
    }
    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
      super.onMultiWindowModeChanged(isInMultiWindowMode);
      Cocos2dxGLSurfaceView.getInstance().setMultiWindowMode(isInMultiWindowMode);
    }
    @Override
    protected void onNewIntent(Intent intent) {
      super.onNewIntent(intent);
      // PushLocal
      String push_data = intent.getStringExtra("push_local_data");
      if (null != push_data) {
        PushLocal.setPushLocalData(push_data);
      }
    }
    @Override
    protected void onPause() {
      // Video is paused before the base class pauses, and in onResume resumed before it resumes.
      Cocos2dxVideoHelper.pauseVideo(-1);
      super.onPause();
    }
    @Override
    protected void onResume() {
      Cocos2dxVideoHelper.resumeVideo(-1);
      super.onResume();
      // When locked, the lock is released and taken again so the locked orientation is requested
      // anew after resuming.
      if (isLockDeviceOrientation()) {
          lockDeviceOrientation(false);
          lockDeviceOrientation(true);
      }
    }
    @Override
    protected void onStart() {
      super.onStart();
      BaseAppActivity._isForground = true;
    }
    @Override
    protected void onStop() {
      super.onStop();
      // Leaving the foreground also clears stored push data with an empty string, so it is not
      // picked up on a later start.
      BaseAppActivity._isForground = false;
      // PushLocal
      PushLocal.setPushLocalData("");
    }
    /**
     * API 26 variant of the multi-window callback; both variants pass the new mode to the shared
     * GL surface view.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode, Configuration newConfig) {
      super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig);
      Cocos2dxGLSurfaceView.getInstance().setMultiWindowMode(isInMultiWindowMode);
    }
}
