/*
 * Keeps a process-wide table of interrupt flags keyed by label, which callers set with
 * markInterrupt, reset with clearInterrupt and read with checkInterrupt. All three are static
 * synchronized, so they lock the class and never touch the HashMap at the same time. Each
 * checkInterrupt also records a tracking number: 2094 under EVENT_PAY when mustBeTrue is set, and
 * 2092 otherwise. mustBeTrue changes only the tracking, not the returned value.
 */
package com.xiaomi.gamecenter.sdk.ui;

import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;
import com.xiaomi.gamecenter.sdk.robust.PatchProxy;
import com.xiaomi.gamecenter.sdk.robust.PatchProxyResult;
import com.xiaomi.gamecenter.sdk.statistics.DataCollectFactory;
import com.xiaomi.gamecenter.sdk.statistics.OneTrackNumBean;

import java.util.HashMap;
import java.util.Map;

public class UIInterruptReporter {
    private UIInterruptReporter() {
    }

    private static final String TAG = "UIInterruptReport";

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * A label that was never marked reads as false, and so does a cleared one; the map only grows,
     * because clear stores false instead of removing the entry.
     */
    private static Map<String, Boolean> interruptFlags = new HashMap();

    private static boolean interrupted = false;

    public synchronized static void clearInterrupt(String label) {
        if(PatchProxy.a(new Object[]{label}, null, changeQuickRedirect, true, 1088, new Class[]{String.class}, Void.TYPE).a) return;
        interruptFlags.put(label, false);
    }

    public synchronized static boolean checkInterrupt(boolean mustBeTrue, String label) {
        PatchProxyResult result = PatchProxy.a(new Object[]{Byte.valueOf(mustBeTrue ? (byte) 1 : (byte) 0), label}, null, changeQuickRedirect, true, 1087, new Class[]{Boolean.TYPE, String.class}, Boolean.TYPE);
        if (result.a)
            return (Boolean) result.b;
        if (mustBeTrue) {
            OneTrackNumBean numBean = new OneTrackNumBean.Builder().num(2094).eventType("EVENT_PAY").build();
            DataCollectFactory.getInstance().trackNum(numBean);
        } else {
            OneTrackNumBean numBean = new OneTrackNumBean.Builder().num(2092).build();
            DataCollectFactory.getInstance().trackNum(numBean);
        }
        // For example, markInterrupt("pay") then checkInterrupt(false, "pay") returns true; after
        // clearInterrupt("pay") the same check returns false.
        Boolean flag = interruptFlags.get(label);
        if (flag == null) {
            return false;
        } else {
            return flag;
        }
    }

    public synchronized static void markInterrupt(String label) {
        if(PatchProxy.a(new Object[]{label}, null, changeQuickRedirect, true, 1089, new Class[]{String.class}, Void.TYPE).a) return;
        interruptFlags.put(label, true);
    }
}
