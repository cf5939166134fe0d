/*
 * Stand-in for the Xiaomi game-centre SDK (its sign-in, billing and verification services are not here):
 * its statistics collector, which logs each tracked event.
 */
package com.xiaomi.gamecenter.sdk.statistics;

import android.util.Log;

public class DataCollectFactory {
    private static final DataCollectFactory sInstance = new DataCollectFactory();

    public static DataCollectFactory getInstance() {
        return sInstance;
    }

    public void trackNum(OneTrackNumBean bean) {
        Log.i("DataCollect", "track " + bean);
    }
}
