/*
 * Stand-in for the Xiaomi game-centre SDK (its sign-in, billing and verification services are not here):
 * the user that anti-addiction watches.
 */
package com.xiaomi.gamecenter.sdk.anti.bean;

public class UserInfo {
    private final String uid;
    private final String session;
    private final String token;
    private String demoteData;
    private boolean verified;

    public UserInfo(String uid, String session, String token) {
        this.uid = uid;
        this.session = session;
        this.token = token;
    }

    public void setDemoteData(String demoteData) {
        this.demoteData = demoteData;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    @Override
    public String toString() {
        return "uid=" + uid + " session=" + session + " token=" + token + " verified=" + verified + " demote=" + demoteData;
    }
}
