package com.obvanix.sdk.channel.platform.tools.ShareUtils.interfaces;

/**
 * Receives the outcome of a share: a code and a message.
 */
public interface PDShareCallBack {
    void onError(int code, String msg);

    void onCancel(int code, String msg);

    void onComplete(int code, String msg);
}
