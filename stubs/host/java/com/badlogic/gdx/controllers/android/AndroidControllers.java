/*
 * Host stand-in for the gdx-controllers Android backend, which Controllers loads by name on
 * Android and which Maven Central does not serve at 1.9.13. No game controller is connected to
 * the host, so the list stays empty and no listener is ever called.
 */
package com.badlogic.gdx.controllers.android;

import com.badlogic.gdx.controllers.Controller;
import com.badlogic.gdx.controllers.ControllerListener;
import com.badlogic.gdx.controllers.ControllerManager;
import com.badlogic.gdx.utils.Array;

public class AndroidControllers implements ControllerManager {
    private final Array<Controller> controllers = new Array<Controller>();
    private final Array<ControllerListener> listeners = new Array<ControllerListener>();

    @Override
    public Array<Controller> getControllers() {
        return controllers;
    }

    @Override
    public void addListener(ControllerListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(ControllerListener listener) {
        listeners.removeValue(listener, true);
    }

    @Override
    public Array<ControllerListener> getListeners() {
        return listeners;
    }

    @Override
    public void clearListeners() {
        listeners.clear();
    }
}
