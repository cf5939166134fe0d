/*
 * Watches the activity's layout to report soft keyboard height and display rotation changes. A
 * zero-width, full-height, transparent popup in adjust-resize input mode is shown over the decor
 * view; when the keyboard opens its visible frame shrinks, and each global layout pass compares
 * that frame with the display size. Rotation is reduced to 0, 90 or 270, and a listener fires only
 * when its value differs from the last one seen, both starting at 0. Listeners are set through
 * chainable setters and may be null.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Display;
import android.view.Gravity;
import android.view.Surface;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;

public class LayoutWatcher extends PopupWindow implements ViewTreeObserver.OnGlobalLayoutListener {
    private View mRootView;
    private Activity mActivity;
    private HeightListener mHeightListener;
    private RotationListener mRotationListener;
    private int mOldHeight;
    private int mOldRotation;

    public static final int LAYOUT_HEIGHT = 0;
    /**
     * Both baselines are 0, so a first layout at rotation 0 with no keyboard fires neither
     * listener.
     */
    public static final int LAYOUT_ROTATION = 0;

    public LayoutWatcher(Activity activity) {
        super(activity);

        mActivity = activity;
        mRootView = new View(activity);
        setContentView(mRootView);
        mRootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setWidth(0);
        // Zero width keeps the popup out of sight while full height lets its visible frame track
        // the keyboard edge.
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mOldRotation = LAYOUT_ROTATION;
        mOldHeight = LAYOUT_HEIGHT;

        init();
    }

    @Nullable
    private int getKeyboardHeight(Display display) {
        Rect rect = new Rect();
        mRootView.getWindowVisibleDisplayFrame(rect);

        Rect screenSize = new Rect();
        display.getRectSize(screenSize);

        // Distance from the visible frame's bottom to the screen bottom, e.g. screen bottom 2400
        // and visible bottom 1500 give 900; 0 when the frame reaches the screen bottom.
        return (screenSize.bottom - rect.bottom);
    }

    public void init() {
        // Shows the popup at most once; showing is posted to the decor view's queue instead of
        // happening directly in the constructor.
        if (!isShowing()) {
            View view = mActivity.getWindow().getDecorView();
            view.post(new Runnable() {
                @Override
                public void run() {
                    showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);
                }
            });
        }
    }

    @Override
    public void onGlobalLayout() {
        Display display = mActivity.getWindowManager().getDefaultDisplay();

        // rotation.
        int rotation;
        switch (display.getRotation()) {
            case Surface.ROTATION_90: rotation = 90; break;
            case Surface.ROTATION_270: rotation = 270; break;
            case Surface.ROTATION_0:
            // 180 is folded into 0, so turning from 0 to 180 reports no rotation change.
            case Surface.ROTATION_180:
            default: rotation = 0; break;
        }
        if (mOldRotation != rotation) {
            mOldRotation = rotation;
            if (null != mRotationListener) {
                mRotationListener.onRotationChanged(rotation);
            }
        }

        // height
        int height = getKeyboardHeight(display);
        // Checked after the rotation step, so one layout pass can fire both listeners, rotation
        // first.
        if (mOldHeight != height) {
            mOldHeight = height;
            if (null != mHeightListener) {
                mHeightListener.onHeightChanged(height);
            }
        }
    }

    public LayoutWatcher setHeightListener(HeightListener listener) {
        mHeightListener = listener;
        return this;
    }

    public LayoutWatcher setRotationListener(RotationListener listener) {
        mRotationListener = listener;
        return this;
    }

    public interface HeightListener { void onHeightChanged(int height); }
    public interface RotationListener { void onRotationChanged(int rotation); }
 }
