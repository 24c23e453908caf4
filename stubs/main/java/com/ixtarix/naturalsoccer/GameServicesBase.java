/*
 * Stand-in for the Amazon GameCircle service base class, which is not served: it holds the
 * signed-in state that SignInStateBridge clears.
 */
package com.ixtarix.naturalsoccer;

public abstract class GameServicesBase {
    protected boolean signedIn;
}
