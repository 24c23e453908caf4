/*
 * Host stand-in for the gdx-controllers Android backend, which Controllers loads by name on
 * Android and which Maven Central does not serve at 1.9.13. It holds the pads the driver connects
 * (AndroidController) and tells its listeners when one comes or goes.
 */
package com.badlogic.gdx.controllers.android;

import com.badlogic.gdx.controllers.Controller;
import com.badlogic.gdx.controllers.ControllerListener;
import com.badlogic.gdx.controllers.ControllerManager;
import com.badlogic.gdx.utils.Array;

/**
 * Pads appear and disappear only through connect and disconnect calls; the gdx-controllers Android
 * backend instead finds pads among the device's input devices.
 */
public class AndroidControllers implements ControllerManager {
    private final Array<Controller> controllers = new Array<Controller>();
    private final Array<ControllerListener> listeners = new Array<ControllerListener>();

    /** A pad is plugged in: it joins the list, then every listener hears of it. */
    public void connect(Controller pad) {
        controllers.add(pad);
        for (int i = 0; i < listeners.size; i++) listeners.get(i).connected(pad);
    }

    /** A pad is unplugged: it leaves the list, then every listener hears of it. */
    public void disconnect(Controller pad) {
        if (!controllers.removeValue(pad, true)) return;
        for (int i = 0; i < listeners.size; i++) listeners.get(i).disconnected(pad);
    }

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
