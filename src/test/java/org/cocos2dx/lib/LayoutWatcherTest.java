/*
 * Checks that LayoutWatcher passes keyboard height and display rotation to its listeners only when
 * either value changes. A shadow shrinks every window's visible frame by a set keyboard height.
 * The test drives each layout pass by calling onGlobalLayout directly after changing that height
 * or the display rotation.
 */
package org.cocos2dx.lib;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.view.Surface;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowView;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = LayoutWatcherTest.KeyboardShadow.class)
public class LayoutWatcherTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private void rotate(LayoutWatcher watcher, int rotation) {
        shadowOf(activity.getWindowManager().getDefaultDisplay()).setRotation(rotation);
        watcher.onGlobalLayout();
    }

    /** Plays the soft keyboard: it covers this many pixels at the bottom of every window. */
    @Implements(View.class)
    public static class KeyboardShadow extends ShadowView {
        /**
         * Static, so it carries over between tests; a test that raises it should set it back to 0.
         */
        static int keyboardHeight;

        @Implementation
        @Override
        protected void getWindowVisibleDisplayFrame(Rect outRect) {
            super.getWindowVisibleDisplayFrame(outRect);
            // Moving only the bottom edge up shrinks the visible frame by exactly keyboardHeight
            // pixels.
            outRect.bottom -= keyboardHeight;
        }
    }

    private static void showKeyboard(LayoutWatcher watcher, int height) {
        KeyboardShadow.keyboardHeight = height;
        watcher.onGlobalLayout();
    }

    @Test
    public void reportsKeyboardHeightAndRotationChanges() {
        List<Integer> heights = new ArrayList<>();
        List<Integer> rotations = new ArrayList<>();
        LayoutWatcher watcher = new LayoutWatcher(activity).setHeightListener(heights::add).setRotationListener(rotations::add);
        // Runs any main-thread work queued while the watcher was built, before the test drives
        // layouts by hand.
        shadowOf(Looper.getMainLooper()).idle();

        // The first pass only sets the baseline; then 300, a repeated 300 and 0 report just 300
        // and 0.
        watcher.onGlobalLayout();
        showKeyboard(watcher, 300);
        showKeyboard(watcher, 300);
        showKeyboard(watcher, 0);
        assertEquals(Arrays.asList(300, 0), heights);

        rotate(watcher, Surface.ROTATION_90);
        rotate(watcher, Surface.ROTATION_180);
        rotate(watcher, Surface.ROTATION_0);
        rotate(watcher, Surface.ROTATION_270);
        // Rotation arrives in degrees and the move from 90 to 180 is not reported, so the list is
        // 90, 0, 270.
        assertEquals(Arrays.asList(90, 0, 270), rotations);
    }

    @Test
    public void skipsMissingListeners() {
        LayoutWatcher watcher = new LayoutWatcher(activity);
        shadowOf(Looper.getMainLooper()).idle();

        rotate(watcher, Surface.ROTATION_90);
        showKeyboard(watcher, 200);
        List<Integer> rotations = new ArrayList<>();
        watcher.setRotationListener(rotations::add);
        // Changes made with no listener set must not throw. The rotation to 0 after the listener
        // is attached is still reported, because the watcher had already seen 90.
        rotate(watcher, Surface.ROTATION_0);
        assertEquals(Arrays.asList(0), rotations);
        // Puts the shared keyboard height back to 0.
        showKeyboard(watcher, 0);
    }
}
