/*
 * Immutable holder of one game uid string; pay results later echo it.
 */
package com.obvanix.sdk.channel.platform.bean;

public class ChannelGameInfo {
    private final String gameUid;

    public ChannelGameInfo(String gameUid) {
        this.gameUid = gameUid;
    }

    public String getGameUid() {
        return gameUid;
    }
}
