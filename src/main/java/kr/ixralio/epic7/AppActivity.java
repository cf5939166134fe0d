/*
 * Hooks each activity lifecycle and result callback into the object returned by
 * SuperZlong.getInstance(), always calling the base class first and then forwarding the same
 * arguments or this activity.
 */
package kr.ixralio.epic7;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import kr.ixralio.zlongsdk.SuperZlong;

public class AppActivity extends BaseAppActivity {

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SuperZlong.getInstance().onActivityResult(this, requestCode, resultCode, data);
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        SuperZlong.getInstance().onConfigurationChanged(newConfig);
    }
    @Override
    protected void onCreate(Bundle bundle) {
        // Assigned before super.onCreate so the value is already set while the base class runs its
        // creation steps.
        useSensor = false;
        super.onCreate(bundle);
        SuperZlong.getInstance().onCreate(this, false);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        SuperZlong.getInstance().onDestroy(this);
        // Ends the whole process once teardown is forwarded, so no state in it outlives this
        // activity; it runs after super.onDestroy and the SuperZlong call so both finish first.
        android.os.Process.killProcess(android.os.Process.myPid());
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see this one rather than the intent
        // that first launched the activity.
        setIntent(intent);
        SuperZlong.getInstance().onNewIntent(intent);
    }
    @Override
    protected void onPause() {
        super.onPause();
        SuperZlong.getInstance().onPause(this);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        SuperZlong.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        SuperZlong.getInstance().onRestart(this);
    }
    @Override
    protected void onResume() {
        super.onResume();
        SuperZlong.getInstance().onResume(this);
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        SuperZlong.getInstance().onSaveInstanceState(outState);
    }
    @Override
    protected void onStart() {
        super.onStart();
        SuperZlong.getInstance().onStart(this);
    }
    @Override
    protected void onStop() {
        super.onStop();
        SuperZlong.getInstance().onStop(this);
    }
}
