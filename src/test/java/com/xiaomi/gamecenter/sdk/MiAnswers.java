package com.xiaomi.gamecenter.sdk;

/**
 * Sets what the SDK stand-in answers, paid billing included: this lives among the tests alone.
 */
public class MiAnswers {
    public static void login(int code) {
        MiCommplatform.getInstance().loginCode = code;
    }

    public static void pay(int code) {
        MiCommplatform.getInstance().payCode = code;
    }

    public static void exit(int code) {
        MiCommplatform.getInstance().exitCode = code;
    }

    public static void reset() {
        login(MiCommplatform.LOGIN_SUCCESS);
        pay(MiCommplatform.PAY_FAILED);
        exit(MiCommplatform.EXIT_CONFIRMED);
    }
}
