/*
 * Holds the settings of a remote input, namely result key, label, choices, allowed data types,
 * free-form flag and extras, and returns each one from a getter. A static initializer picks one of
 * three Impl classes by platform level and creates the shared emptyCallback factory.
 */
package com.ixtarix.naturalsoccer;

import android.os.Build;
import android.os.Bundle;

import java.util.Set;

public final class RemoteInputCompat extends RemoteInputCompatBase.RemoteInput {
    public static final RemoteInputCompatBase.RemoteInput.Factory emptyCallback;
    private static RemoteInputCompat.Impl impl;
    private boolean allowFreeFormInput;
    private Set<String> allowedDataTypes;
    private CharSequence[] choices;
    private Bundle extras;
    private CharSequence label;
    private String resultKey;

    static class Api20Impl implements RemoteInputCompat.Impl {
    }

    static class BaseImpl implements RemoteInputCompat.Impl {
    }

    static class Api16Impl implements RemoteInputCompat.Impl {
    }

    interface Impl {
    }

    static {
        // Pick the implementation matching the platform level
        if (Build.VERSION.SDK_INT >= 20) {
            impl = new Api20Impl();
        } else if (Build.VERSION.SDK_INT >= 16) {
            impl = new Api16Impl();
        } else {
            impl = new BaseImpl();
        }
        emptyCallback = new RemoteInputCompatBase.RemoteInput.Factory() {};
    }

    @Override
    public String getResultKey() {
        return this.resultKey;
    }

    @Override
    public CharSequence getLabel() {
        return this.label;
    }

    @Override
    public CharSequence[] getChoices() {
        // Returns the stored array itself, so a caller's changes to its elements show up here.
        return this.choices;
    }

    @Override
    public Set<String> getAllowedDataTypes() {
        return this.allowedDataTypes;
    }

    @Override
    public boolean getAllowFreeFormInput() {
        return this.allowFreeFormInput;
    }

    @Override
    public Bundle getExtras() {
        return this.extras;
    }
}
