/*
 * Stand-in for the Xiaomi game-centre SDK (its sign-in, billing and verification services are not here):
 * the notice that a payment is over the player's limit.
 */
package com.xiaomi.gamecenter.sdk.verifyid;

public class PayLimitNoticeDialog {
    public interface PayLimitNoticeListener {
        void onCancel();

        void onConfirm();
    }
}
