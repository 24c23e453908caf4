// Stand-in for the support library's NotificationCompatBase.Action, read by the NotificationHelper
// copy. Only the getters it calls.
package com.ixtarix.naturalsoccer;

import android.app.PendingIntent;
import android.os.Bundle;

/**
 * Version-independent view of a notification action.
 */
class ActionCompat {

    public abstract static class ActionItem {
        public abstract int getIcon();

        public abstract CharSequence getTitle();

        public abstract PendingIntent getActionIntent();

        public abstract RemoteInputCompatBase.RemoteInput[] getRemoteInputs();

        public abstract Bundle getExtras();

        public abstract boolean getAllowGeneratedReplies();
    }
}
