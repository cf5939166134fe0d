/*
 * Exercises the game-centre SDK's UI listeners on Robolectric activities, calling each handler
 * directly instead of through real input. Outcomes are read from the lines each handler logs under
 * its tag, from the activity's finishing state and result code, and from the string list the test
 * listeners fill. Together the tests trace the pay flow's notices and callbacks, the identity
 * check request and its result, and the interrupt marks. Static state (the server answer and
 * VerifyID's listener list) is either reset after each test or shown to empty itself.
 */
package com.xiaomi.gamecenter.sdk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.xiaomi.gamecenter.sdk.OnRealNameVerifyProcessListener;
import com.xiaomi.gamecenter.sdk.pay.PayResultListener;
import com.xiaomi.gamecenter.sdk.protocol.MessageRequestNewVerifyId;
import com.xiaomi.gamecenter.sdk.verifyid.VerifyID;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kr.ixralio.epic7.Logs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The game-centre SDK's UI handlers on the stand-in activities.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkUiHandlersTest {
    /**
     * Records test listener calls in order, as "success", "failure", "error code msg" or "result
     * msg".
     */
    private final List<String> heard = new ArrayList<>();

    @After
    public void forgetServerAnswer() {
        MessageRequestNewVerifyId.setAnswer("");
    }

    private static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    private OnRealNameVerifyProcessListener verifyListener() {
        return new OnRealNameVerifyProcessListener() {
            public void onSuccess() { heard.add("success"); }
            public void onFailure() { heard.add("failure"); }
            // Ignored; no assertion depends on it.
            public void closeProgress() { }
        };
    }

    private PayResultListener payListener() {
        return new PayResultListener() {
            public void onError(int code, String msg) { heard.add("error " + code + " " + msg); }
            public void onResult(String msg) { heard.add("result " + msg); }
        };
    }

    @Test
    public void forceInterceptOpensCustomerServiceOrCloses() {
        ForceInterceptActivity activity = start(ForceInterceptActivity.class);
        ForceInterceptActionListener listener = new ForceInterceptActionListener(activity);

        // The URL is opened with ACTION_VIEW and nothing else; the assertions pin both the action
        // and the data string.
        listener.action("https://help.invalid/ticket");
        Intent opened = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://help.invalid/ticket", opened.getDataString());
        listener.onClose();
        // Closing only logs; the activity keeps running.
        assertEquals(Collections.singletonList("closed"), Logs.of("ServiceClient"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void buttonTintsWhilePressedInside() {
        MiButton button = new MiButton(start(Activity.class));
        // Gives the button a 100 by 40 area, so x=10 and x=20 fall inside and x=500 falls outside.
        button.layout(0, 0, 100, 40);

        // The listener returns false, leaving the event unconsumed, but it still tints the
        // background with the shared pressed filter.
        assertFalse(touch(button, MotionEvent.ACTION_DOWN, 10));
        assertSame(MiButton.pressedFilter, button.getBackground().getColorFilter());
        touch(button, MotionEvent.ACTION_MOVE, 20);
        assertSame(MiButton.pressedFilter, button.getBackground().getColorFilter());
        // Moving outside the bounds clears the tint before any release.
        touch(button, MotionEvent.ACTION_MOVE, 500);
        assertNull(button.getBackground().getColorFilter());
        touch(button, MotionEvent.ACTION_DOWN, 10);
        // Releasing inside clears the tint as well.
        touch(button, MotionEvent.ACTION_UP, 10);
        assertNull(button.getBackground().getColorFilter());
    }

    private static boolean touch(MiButton button, int action, float x) {
        // A new listener per event works because the tint lives on the button's background; every
        // event is at y=10 with times of 0.
        return new MiButtonTouchListener(button).onTouch(button, MotionEvent.obtain(0, 0, action, x, 10, 0));
    }

    @Test
    public void antiAddictionNoticeRetriesOrCloses() {
        MiPayAntiActivity activity = start(MiPayAntiActivity.class);
        // The listeners ignore the view, so null is passed; retry only logs and leaves the
        // activity open.
        new MiPayAntiActivityRetryListener(activity).onClick(null);
        assertEquals(Collections.singletonList("retry"), Logs.of("MiPayAntiActivity"));
        assertFalse(activity.isFinishing());
        new MiPayAntiActivityClickListener(activity).onClick(null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void verifyFocusLogsOnlyWhenGained() {
        MiVerifyActivity activity = start(MiVerifyActivity.class);
        MiVerifyFocusChangeListener listener = new MiVerifyFocusChangeListener(activity);
        // Losing focus logs nothing; only a gain logs, exactly once.
        listener.onFocusChange(new View(activity), false);
        assertTrue(Logs.of("focus").isEmpty());
        listener.onFocusChange(new View(activity), true);
        assertEquals(1, Logs.of("focus").size());
    }

    @Test
    public void verifyRequestStartsAntiAddictionOnSuccessOr407() {
        MiVerifyActivity activity = start(MiVerifyActivity.class);
        // These three values reappear in the line the anti-addiction start logs, as uid, session
        // and token.
        activity.userId = 77;
        activity.sessionId = "s1";
        activity.accessToken = "t1";
        MiVerifyRequestRunnable request = new MiVerifyRequestRunnable(activity);

        MessageRequestNewVerifyId.setAnswer("{\"errcode\":200,\"demoteData\":\"d1\"}");
        // errcode 200 with demoteData reports once and starts the anti-addiction flow with
        // verified=true and that demote value.
        request.run();
        assertEquals(Collections.singletonList("report 2027"), Logs.of("ReporterUtils"));
        String prefix = "started " + activity.getPackageName() + " for uid=77 session=s1 token=t1";
        assertEquals(prefix + " verified=true demote=d1", Logs.of("MiAntiSDK").get(0));

        MessageRequestNewVerifyId.setAnswer("{\"errcode\":407}");
        // 407 starts it too, but with verified=false, an empty demote and no second report.
        request.run();
        assertEquals(prefix + " verified=false demote=", Logs.of("MiAntiSDK").get(1));

        // A 500 code, non-JSON text, an object without errcode and an empty answer all start
        // nothing and report nothing, so both counts stay put.
        for (String answer : Arrays.asList("{\"errcode\":500}", "not json", "{}", "")) {
            MessageRequestNewVerifyId.setAnswer(answer);
            request.run();
        }
        assertEquals(2, Logs.of("MiAntiSDK").size());
        assertEquals(1, Logs.of("ReporterUtils").size());
    }

    @Test
    public void verifyResultTellsListenersAndFinishes() {
        MiVerifyActivity passed = start(MiVerifyActivity.class);
        // The null entry must be skipped without throwing.
        VerifyID.getListeners().addAll(Arrays.asList(verifyListener(), null));
        // Success sets RESULT_OK, finishes, and notifies the one real listener.
        new MiVerifyResultListener(passed).onVerifySuccess();
        assertEquals(Activity.RESULT_OK, shadowOf(passed).getResultCode());
        assertTrue(passed.isFinishing());

        MiVerifyActivity failed = start(MiVerifyActivity.class);
        VerifyID.getListeners().add(verifyListener());
        // Only "failure" is heard here, not a second call to the first listener, so the list was
        // emptied after the success call.
        new MiVerifyResultListener(failed).onVerifyFailed();
        assertFalse(shadowOf(failed).getResultCode() == Activity.RESULT_OK);
        assertTrue(failed.isFinishing());

        assertEquals(Arrays.asList("success", "failure"), heard);
        assertTrue(VerifyID.getListeners().isEmpty());
        // One track line for success and one for failure, in call order.
        assertEquals(Arrays.asList("track 2027", "track 2028"), Logs.of("DataCollect"));
    }

    @Test
    public void payLimitNoticeCancelsOrVerifies() {
        PayListActivity activity = start(PayListActivity.class);
        PayListActivity.PayListInnerListener owner = activity.new PayListInnerListener();

        // Only the code "4010" leads to the real-name check; "4011" and null do nothing on
        // confirm.
        new PayLimitNoticeActionListener(owner, "4011").onConfirm();
        new PayLimitNoticeActionListener(owner, null).onConfirm();
        assertTrue(Logs.of("PayListActivity").isEmpty());
        new PayLimitNoticeActionListener(owner, "4010").onConfirm();
        assertEquals(Collections.singletonList("real-name verify"), Logs.of("PayListActivity"));

        PayLimitNoticeKeyListener keys = new PayLimitNoticeKeyListener(activity, new PayLimitNoticeActionListener(owner, "4010"));
        // Every key returns false. Volume keys and a back press going down do nothing.
        assertFalse(keys.onKey(null, KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP)));
        assertFalse(keys.onKey(null, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(keys.onKey(null, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
        // A back release logs a pay result with code 3106 and does not run the confirm action
        // again.
        assertEquals(Arrays.asList("real-name verify", "pay result 3106 取消支付"), Logs.of("PayListActivity"));
    }

    @Test
    public void payCallbacksTrackAndHandOn() {
        PayListActivity activity = start(PayListActivity.class);
        PayListResultCallback primary = new PayListResultCallback(activity);
        PayListFallbackResultCallback fallback = new PayListFallbackResultCallback(activity);

        // The six calls log six descending track codes, 3085 to 3080, one per call. Each error is
        // handed on as a pay result, and each success as a pay success with its body.
        primary.onError(185, "limit");
        primary.onError(3, "net");
        primary.onSuccess("{\"ok\":1}");
        fallback.onError(185, "limit");
        fallback.onError(3, "net");
        fallback.onSuccess("{}");

        assertEquals(Arrays.asList("track 3085 EVENT_PAY", "track 3084 EVENT_PAY", "track 3083 EVENT_PAY",
                "track 3082 EVENT_PAY", "track 3081 EVENT_PAY", "track 3080 EVENT_PAY"), Logs.of("DataCollect"));
        assertEquals(Arrays.asList("pay result 185 limit", "pay result 3 net", "pay success {\"ok\":1}",
                "pay result 185 limit", "pay result 3 net", "pay success {}"), Logs.of("PayListActivity"));
    }

    @Test
    public void payVerifyListenersContinueOrEndThePayment() {
        PayListActivity activity = start(PayListActivity.class);
        new PayListVerifyListener(activity).onSuccess();
        new PayListVerifyListener(activity).onFailure();
        // Neither outcome of the plain verify listener finishes the activity.
        assertEquals(Arrays.asList("put in order", "pay result -1001 认证未通过"), Logs.of("PayListActivity"));
        assertFalse(activity.isFinishing());

        // With no pay listener, success leaves the activity open.
        new PayListVerifyMessageListener(activity, null, "m0").onSuccess();
        assertFalse(activity.isFinishing());
        // Failure hands the stored message to onResult and finishes.
        new PayListVerifyMessageListener(activity, payListener(), "m1").onFailure();
        assertTrue(activity.isFinishing());

        PayListActivity coded = start(PayListActivity.class);
        // Both code-listener calls remove this call id, as the two CallModel lines show.
        coded.callId = 5;
        // Success with a listener reports onError with the given code 4. Failure with no listener
        // only finishes and removes the call.
        new PayListVerifyCodeListener(coded, payListener(), 4).onSuccess();
        new PayListVerifyCodeListener(coded, null, 4).onFailure();
        assertTrue(coded.isFinishing());
        assertEquals(Arrays.asList("removed call 5", "removed call 5"), Logs.of("CallModel"));
        assertEquals(Arrays.asList("result m1", "error 4 支付失败"), heard);

        PayListActivity restarted = start(PayListActivity.class);
        new PayListVerifyRestartListener(restarted).onFailure();
        assertTrue(restarted.isFinishing());
        // Index 2, because the first activity in this test logged the first two PayListActivity
        // lines.
        assertEquals("pay result -1001 请重新发起订单", Logs.of("PayListActivity").get(2));
    }

    @Test
    public void interruptReporterMarksChecksAndClears() {
        // Checking a name that was never marked answers false.
        assertFalse(UIInterruptReporter.checkInterrupt(false, "never-marked"));
        UIInterruptReporter.markInterrupt("pay");
        assertTrue(UIInterruptReporter.checkInterrupt(true, "pay"));
        UIInterruptReporter.clearInterrupt("pay");
        assertFalse(UIInterruptReporter.checkInterrupt(false, "pay"));
        // The mark, check and clear calls together log these three track lines in this order.
        assertEquals(Arrays.asList("track 2092", "track 2094 EVENT_PAY", "track 2092"), Logs.of("DataCollect"));
    }
}
