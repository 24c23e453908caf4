// Stand-in for the support library's NotificationBuilderWithActions, implemented by the
// NotificationHelper copy.
package com.ixtarix.naturalsoccer;

/**
 * A notification builder that takes actions.
 */
interface ActionAppender {
    void appendAction(ActionCompat.ActionItem action);
}
