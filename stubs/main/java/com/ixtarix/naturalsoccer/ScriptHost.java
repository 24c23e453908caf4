/*
 * Stand-in for the Amazon GameCircle JavaScript host that MessageDispatcher is built with, which is
 * not served; no caller uses a member of it.
 */
package com.ixtarix.naturalsoccer;

public interface ScriptHost {
}
