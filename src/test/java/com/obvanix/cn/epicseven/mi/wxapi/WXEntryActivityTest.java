/*
 * Drives WXEntryActivity under Robolectric with hand-built OpenSDK requests and responses. It
 * checks that each one finishes the activity and that share results reach the callback registered
 * through setMypdShareCallback. That callback is static and replaced before every test, so each
 * test compares what it heard as a list of strings. The last test removes the channel settings to
 * follow the activity's error path on create.
 */
package com.obvanix.cn.epicseven.mi.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.obvanix.sdk.channel.platform.tools.ShareUtils.interfaces.PDShareCallBack;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kr.ixralio.epic7.Logs;
import kr.ixralio.epic7.NoChannelSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * WeChat, the app that starts this activity, is not here: the test hands its requests and
 * responses to the activity as the OpenSDK does once it has checked them.
 */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    /**
     * Filled by the callback in call order; JUnit makes a new instance per test, so it starts
     * empty each time.
     */
    private final List<String> heard = new ArrayList<>();

    @Before
    public void listen() {
        // Registered statically, so it outlives the activities started later and is what their
        // responses reach.
        WXEntryActivity.setMypdShareCallback(new PDShareCallBack() {
            public void onError(int code, String msg) { heard.add("error " + code); }
            public void onCancel(int code, String msg) { heard.add("cancel " + code); }
            public void onComplete(int code, String msg) { heard.add("complete " + code); }
        });
    }

    private static WXEntryActivity start() {
        // setup() runs create, start and resume; the assertion proves the activity stayed open
        // with the settings present.
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class, new Intent()).setup().get();
        assertFalse(activity.isFinishing());
        return activity;
    }

    private static SendMessageToWX.Resp share(int errCode) {
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = errCode;
        return resp;
    }

    @Test
    public void shareResponsesReachTheCallbackAndFinish() {
        // Expected mapping, traced by the list below: 0 completes with 0, -2 cancels with 2, and
        // both -4 and -3 report error 1.
        for (int errCode : new int[]{0, -2, -4, -3}) {
            WXEntryActivity activity = start();
            activity.onResp(share(errCode));
            assertTrue(activity.isFinishing());
        }
        WXEntryActivity login = start();
        // A login response finishes the activity but adds nothing to heard, which is why the list
        // holds four entries.
        login.onResp(new SendAuth.Resp());
        assertTrue(login.isFinishing());
        assertEquals(Arrays.asList("complete 0", "cancel 2", "error 1", "error 1"), heard);

        // With no callback registered, a share response must still finish the activity without
        // throwing.
        WXEntryActivity.setMypdShareCallback(null);
        WXEntryActivity unregistered = start();
        unregistered.onResp(share(0));
        assertTrue(unregistered.isFinishing());
    }

    @Test
    public void requestsFinish() {
        WXEntryActivity activity = start();
        activity.onReq(new ShowMessageFromWX.Req());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutWxKeyItLogsFinishesAndIgnoresNewIntents() {
        // Installed before the build, so onCreate already finds no key, logs one error line and
        // finishes.
        NoChannelSettings.install();
        ActivityController<WXEntryActivity> controller = Robolectric.buildActivity(WXEntryActivity.class, new Intent()).setup();
        assertTrue(controller.get().isFinishing());
        assertEquals(Collections.singletonList("微信WXEntryActivity oncreate 参数错误"), Logs.of("PlatformLog"));

        // The new intent must not reach the share callback once create has failed.
        controller.newIntent(new Intent().putExtra("_wxapi_command_type", 2));
        assertTrue(heard.isEmpty());
    }
}
