/*
 * Stand-in for the FMOD audio library's Java side (the native library is not here): init logs the
 * context that audio would be bound to.
 */
package org.fmod;

import android.content.Context;
import android.util.Log;

public class FMOD {
    public static void init(Context context) {
        Log.d("FMOD", "init " + context.getPackageName());
    }
}
