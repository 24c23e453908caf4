/*
 * Stand-in for the Amazon GameCircle signed-in state listener type, which is not served.
 * SignInStateBridge implements it; no caller uses a member of it.
 */
package com.ixtarix.naturalsoccer;

public interface SignedInStateListener {
}
