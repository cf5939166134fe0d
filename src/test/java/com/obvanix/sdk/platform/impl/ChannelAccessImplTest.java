/*
 * Runs each ChannelAccessImpl job the way the game calls it, against an SDK whose answer codes
 * MiAnswers sets per test. Each call's outcome is read back from the last line logged under
 * PlatformCallback after the main looper has been drained. The SDK's own log line is checked where
 * the amount passed to it matters. Answers are reset after every test, so each test starts from
 * login success, pay failure and exit confirmed.
 */
package com.obvanix.sdk.platform.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.obvanix.sdk.channel.platform.bean.ChannelGameInfo;
import com.obvanix.sdk.channel.platform.bean.GoodsItem;
import com.obvanix.sdk.channel.platform.core.PlatformConfig;
import com.xiaomi.gamecenter.sdk.MiAnswers;

import java.util.List;

import kr.ixralio.epic7.AppActivity;
import kr.ixralio.epic7.Logs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The channel's jobs as the game calls them, answered by the SDK stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelAccessImplTest {
    private AppActivity activity;
    private ChannelAccessImpl channel;

    @Before
    public void initChannel() {
        // The channel needs a real activity, so AppActivity is built and fully set up first.
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        channel = new ChannelAccessImpl();
        // Debug true is what makes the login result carry isdebug=1.
        channel.init(activity, new PlatformConfig(activity, true));
    }

    @After
    public void resetAnswers() {
        // Restores the default answers so codes set in one test do not leak into the next.
        MiAnswers.reset();
    }

    private static String last(String tag) {
        List<String> lines = Logs.of(tag);
        // Throws when nothing was logged under the tag, so a missing result fails loudly.
        return lines.get(lines.size() - 1);
    }

    private String lastResult() {
        // Runs the main looper's pending tasks first, so a result delivered through it is logged
        // before the read.
        shadowOf(Looper.getMainLooper()).idle();
        return last("PlatformCallback");
    }

    @Test
    public void loginSucceedsWithTheAccountAndDevice() {
        channel.login(activity, false);

        String result = lastResult();
        assertTrue(result, result.startsWith("login SUCCESS"));
        // Each field must follow a space, matching how PlatformCallbackHandle joins bundle
        // entries.
        for (String field : new String[]{"userip=", "deviceid=", "token=", "oid=", "isdebug=1", "channel_id=xiaomi", "opcode=10001"}) {
            assertTrue(field, result.contains(" " + field));
        }
    }

    @Test
    public void loginFailsOrCancels() {
        // Traced outcomes: -18006, -18003 and the unknown 7 all give FAILED, and only -12 below
        // gives CANCEL.
        for (int code : new int[]{-18006, -18003, 7}) {
            MiAnswers.login(code);
            channel.login(activity, false);
            assertEquals("login FAILED", lastResult());
        }
        MiAnswers.login(-12);
        channel.login(activity, false);
        assertEquals("login CANCEL", lastResult());
    }

    @Test
    public void logoutSucceeds() {
        channel.logout(activity);
        assertEquals("logout SUCCESS", lastResult());
    }

    @Test
    public void payReportsEachAnswer() {
        // Supplies the uid that every later pay result echoes as uid=uid-9.
        channel.gameStarted(activity, new ChannelGameInfo("uid-9"));

        channel.pay(activity, "order-1", new GoodsItem(5.999));
        // The order id is passed as both order and user, and 5.999 reaches the SDK as amount=6.
        assertEquals("pay order=order-1 user=order-1 amount=6", last("MiCommplatform"));
        // The default pay answer after reset is a failure.
        assertEquals("pay FAILED uid=uid-9 order=order-1 price=5.999", lastResult());

        MiAnswers.pay(0);
        channel.pay(activity, "order-2", new GoodsItem(6.5));
        assertEquals("pay SUCCESS uid=uid-9 order=order-2 price=6.5", lastResult());
        // 6.5 also reaches the SDK as 6, while the result keeps price=6.5.
        assertTrue(last("MiCommplatform").endsWith("amount=6"));
        MiAnswers.pay(-18004);
        channel.pay(activity, "order-3", new GoodsItem(1));
        assertEquals("pay CANCEL uid=uid-9 order=order-3 price=1.0", lastResult());
        MiAnswers.pay(-18006);
        channel.pay(activity, "order-4", new GoodsItem(1));
        assertEquals("pay FAILED uid=uid-9 order=order-4 price=1.0", lastResult());
        MiAnswers.pay(-1);
        channel.pay(activity, "order-5", new GoodsItem(1));
        assertEquals("pay FAILED uid=uid-9 order=order-5 price=1.0", lastResult());
    }

    @Test
    public void exitFinishesOnlyOnConfirm() {
        MiAnswers.exit(10002);
        channel.exit(activity);
        assertFalse(activity.isFinishing());
        MiAnswers.exit(10001);
        channel.exit(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void apiAvailableOnlyForSupportedApis() {
        // Covers one value below and several above the supported ones, so any extra true answer
        // fails with the api as the message.
        for (int api = -1; api <= 9; api++) {
            assertEquals(String.valueOf(api), api == 0 || api == 5 || api == 7 || api == 8, channel.apiAvailable(api));
        }
    }
}
