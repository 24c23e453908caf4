/*
 * Stand-in for the Amazon GameCircle service handler that SignInStateBridge is built with, which is
 * not served; no caller uses a member of it.
 */
package com.ixtarix.naturalsoccer;

public interface GameServicesContext {
}
