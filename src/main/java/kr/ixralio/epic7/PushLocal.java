/*
 * Keeps the local push data that launched or re-entered the game, for the native game to read.
 */
package kr.ixralio.epic7;

import androidx.annotation.Keep;

public class PushLocal {
    private static String sPushLocalData = "";

    public static void setPushLocalData(String data) {
        sPushLocalData = data;
    }

    @Keep
    public static String getPushLocalData() {
        return sPushLocalData;
    }
}
