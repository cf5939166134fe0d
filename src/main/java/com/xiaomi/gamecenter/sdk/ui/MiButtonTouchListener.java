/*
 * Drives the pressed tint from raw touch events using the drawable shared through the static
 * MiButton.pressedFilter, and hands every event on to the view's normal handling.
 */
package com.xiaomi.gamecenter.sdk.ui;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;
import com.xiaomi.gamecenter.sdk.robust.PatchProxy;
import com.xiaomi.gamecenter.sdk.robust.PatchProxyResult;

/**
 * Tints the button background while it is pressed and removes the tint on release, on cancel or
 * when the finger moves outside the view.
 */
public class MiButtonTouchListener implements View.OnTouchListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    final MiButton button;

    MiButtonTouchListener(MiButton button) {
        this.button = button;
    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        // When the PatchProxy result has a set, its b value is returned and none of the tint logic
        // runs.
        PatchProxyResult result = PatchProxy.a(new Object[]{v, ev}, this, changeQuickRedirect, false, 990,
                new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
        if (result.a) {
            return (Boolean) result.b;
        }
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            button.getBackground().setColorFilter(MiButton.pressedFilter);
            // invalidateSelf asks the drawable to redraw, so the tint change shows at once instead
            // of waiting for the next layout pass.
            button.getBackground().invalidateSelf();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            button.getBackground().clearColorFilter();
            button.getBackground().invalidateSelf();
        } else if (action == MotionEvent.ACTION_MOVE) {
            // 判断点击的时候是否超出Button区域
            Rect r = new Rect();
            v.getDrawingRect(r);
            // Coordinates are truncated to int, so on a 100-pixel-wide view a touch at x = 99.7
            // counts as inside (99). Moving back inside never restores the tint; only a new down
            // does.
            if (!r.contains((int) ev.getX(), (int) ev.getY())) {
                button.getBackground().clearColorFilter();
                button.getBackground().invalidateSelf();
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling and click
        // listeners still receive it.
        return false;
    }

}
