/*
 * Logs each view that gains focus, at error level under the tag "focus"; losing focus is ignored
 * and the activity is never changed.
 */
package com.xiaomi.gamecenter.sdk.ui;

import android.view.View;

import com.xiaomi.gamecenter.sdk.log.Logger;
import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;
import com.xiaomi.gamecenter.sdk.robust.PatchProxy;

public class MiVerifyFocusChangeListener implements View.OnFocusChangeListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    final MiVerifyActivity activity;

    MiVerifyFocusChangeListener(MiVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if(PatchProxy.a(new Object[]{v, Byte.valueOf(hasFocus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 1041, new Class[]{View.class, Boolean.TYPE}, Void.TYPE).a)
            return;
        if (hasFocus) {
            // The view's toString goes into the message, so the log names which view took focus.
            Logger.e("focus", "onFocusChange: " + v);
        }
    }

}
