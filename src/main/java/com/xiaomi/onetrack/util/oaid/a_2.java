/*
 * Returns a device OAID from one lazily created shared instance and caches it for the process.
 * getOaid returns the cache when it is non-empty. Otherwise, when q_2.a() is true it returns n_2.b
 * as is; if not, it tries g_2 and then b_2. If both give nothing, it marks the lookup failed, so
 * later calls return the empty cache without retrying.
 */
package com.xiaomi.onetrack.util.oaid;

import android.content.Context;

import com.xiaomi.onetrack.util.n_2;
import com.xiaomi.onetrack.util.oaid.helpers.b_2;
import com.xiaomi.onetrack.util.oaid.helpers.g_2;
import com.xiaomi.onetrack.util.p_2;
import com.xiaomi.onetrack.util.q_2;
import com.xiaomi.onetrack.util.w_2;

/**
 * 管理统计 OAID 的
 * 注意本地缓存 OAID
 */
public class a_2 {
    private final static String TAG = a_2.class.getSimpleName();
    private static volatile a_2 sInstance = null;
    private volatile boolean oaidFailed = false;    //OAID 获取失败过
    private volatile String mOaid = "";       //OAID 的本地缓存

    public static a_2 getInstance() {
        // Double-checked creation: the volatile field lets threads that skip the lock see a fully
        // built instance.
        if (sInstance == null) {
            synchronized (a_2.class) {
                if (sInstance == null) {
                    sInstance = new a_2();
                }
            }
        }
        return sInstance;
    }

    public String getOaid(Context context) {
        String oaid;
        synchronized (mOaid) {
            // When w_2.a() is true the call throws if p_2.a is set, and otherwise logs and returns
            // an empty string, leaving the cache untouched.
            if (w_2.a()) {
                if (p_2.a) {
                    throw new IllegalStateException("Don't use it on the main thread");
                }
                p_2.b(TAG, "getOaid() throw exception : Don't use it on the main thread");
                return "";
            }
            if (mOaid != null && !mOaid.equals("")) {
                return mOaid;
            } else {
                //如果已经调用过，不再重试
                if (oaidFailed) {
                    return mOaid;
                }

                if (q_2.a()) {
                    mOaid = n_2.b(context);
                    return mOaid;
                }

                g_2 deviceIDHelper;

                deviceIDHelper = new g_2();
                oaid = deviceIDHelper.a(context);
                if (oaid != null && !oaid.equals("")) {
                    mOaid = oaid;
                    return mOaid;
                }

                b_2 fallbackIDHelper = new b_2();
                oaid = fallbackIDHelper.a(context);
                if (oaid != null && !oaid.equals("")) {
                    mOaid = oaid;
                    return mOaid;
                } else {
                    //如果还是空，那就真获取失败了，本次生命周期内先不再重试
                    oaidFailed = true;
                }
            }

        }
        return mOaid;
    }

}
