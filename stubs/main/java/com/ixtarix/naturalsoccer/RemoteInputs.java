// Stand-in for the support library's RemoteInputCompatApi20, used by the NotificationHelper copy
// to turn compat remote inputs into platform ones.
package com.ixtarix.naturalsoccer;

import android.app.RemoteInput;

/**
 * Converts remote inputs to the platform type.
 */
class RemoteInputs {
    static RemoteInput[] toRemoteInputs(RemoteInputCompatBase.RemoteInput[] srcArray) {
        if (srcArray == null) {
            return null;
        }
        RemoteInput[] result = new RemoteInput[srcArray.length];
        for (int i = 0; i < srcArray.length; i++) {
            RemoteInputCompatBase.RemoteInput src = srcArray[i];
            result[i] = new RemoteInput.Builder(src.getResultKey())
                    .setLabel(src.getLabel())
                    .setChoices(src.getChoices())
                    .setAllowFreeFormInput(src.getAllowFreeFormInput())
                    .addExtras(src.getExtras())
                    .build();
        }
        return result;
    }
}
