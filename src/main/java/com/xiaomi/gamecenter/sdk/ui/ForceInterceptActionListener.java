/*
 * Relays the two callbacks of the force-intercept listener: an action URL goes to the owning
 * activity's jump2CustomerDo, and a close request calls ServiceClient.close. Each callback first
 * consults PatchProxy and returns at once when the result's a flag is set.
 */
package com.xiaomi.gamecenter.sdk.ui;

import com.xiaomi.gamecenter.sdk.OnForceInterceptActionListenter;
import com.xiaomi.gamecenter.sdk.ServiceClient;
import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;
import com.xiaomi.gamecenter.sdk.robust.PatchProxy;

public class ForceInterceptActionListener implements OnForceInterceptActionListenter {
    public static ChangeQuickRedirect changeQuickRedirect;
    final ForceInterceptActivity activity;

    ForceInterceptActionListener(ForceInterceptActivity activity) {
        this.activity = activity;
    }

    @Override
    public void action(String url) {
        if(PatchProxy.a(new Object[]{url}, this, changeQuickRedirect, false, 973, new Class[]{String.class}, Void.TYPE).a) return;
        // The application context is passed rather than the activity itself, and the url goes
        // through unchanged.
        this.activity.jump2CustomerDo(this.activity.getApplicationContext(), url);
    }

    @Override
    public void onClose() {
        if(PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 972, new Class[0], Void.TYPE).a) return;
        ServiceClient.close();
    }

}
