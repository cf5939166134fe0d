/*
 * The three outcomes a channel reports; callback log lines carry their names.
 */
package com.obvanix.sdk.channel.platform.core.result;

public enum Result {
    SUCCESS, FAILED, CANCEL
}
