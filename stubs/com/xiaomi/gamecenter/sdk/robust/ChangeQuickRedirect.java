/*
 * Stand-in for the Xiaomi game-centre SDK (its sign-in, billing and verification services are not here):
 * a hot patch that may take over a method's body.
 */
package com.xiaomi.gamecenter.sdk.robust;

public interface ChangeQuickRedirect {
    /**
     * Runs the patched body of the numbered method, or returns null to leave the method its own.
     */
    PatchProxyResult dispatch(Object[] args, Object thiz, boolean isStatic, int methodNumber);
}
