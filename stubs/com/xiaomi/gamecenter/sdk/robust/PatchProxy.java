/*
 * Stand-in for the Xiaomi game-centre SDK (its sign-in, billing and verification services are not here):
 * hands a call to its installed patch; with none it is not handled and the method runs its body.
 */
package com.xiaomi.gamecenter.sdk.robust;

public class PatchProxy {
    public static PatchProxyResult a(Object[] args, Object thiz, ChangeQuickRedirect redirect, boolean isStatic,
                                     int methodNumber, Class[] paramTypes, Class returnType) {
        PatchProxyResult result = redirect == null ? null : redirect.dispatch(args, thiz, isStatic, methodNumber);
        return result == null ? new PatchProxyResult() : result;
    }
}
