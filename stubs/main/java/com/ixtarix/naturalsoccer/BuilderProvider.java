// Stand-in for the support library's NotificationBuilderWithBuilderAccessor, implemented by the
// NotificationHelper copy.
package com.ixtarix.naturalsoccer;

import android.app.Notification;

/**
 * Gives access to the platform builder behind a compat builder.
 */
interface BuilderProvider {
    Notification.Builder getBuilder();

    Notification build();
}
