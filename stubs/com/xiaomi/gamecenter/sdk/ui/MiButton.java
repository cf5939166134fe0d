/*
 * Stand-in for the Xiaomi game-centre SDK (its sign-in, billing and verification services are not here):
 * its button, a plain coloured background that the pressed filter darkens.
 */
package com.xiaomi.gamecenter.sdk.ui;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.widget.Button;

public class MiButton extends Button {
    public static final ColorFilter pressedFilter = new PorterDuffColorFilter(0x55000000, PorterDuff.Mode.SRC_ATOP);

    public MiButton(Context context) {
        super(context);
        setBackground(new ColorDrawable(0xFFFF6900));
        setOnTouchListener(new MiButtonTouchListener(this));
    }
}
