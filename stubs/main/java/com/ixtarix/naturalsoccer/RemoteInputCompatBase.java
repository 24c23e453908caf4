// Stand-in for the support library's RemoteInputCompatBase, the base of the RemoteInputCompat
// copy. Only the members that copy overrides and the Factory it creates.
package com.ixtarix.naturalsoccer;

import android.os.Bundle;

import java.util.Set;

/**
 * Version-independent view of a notification's remote input.
 */
class RemoteInputCompatBase {

    public abstract static class RemoteInput {
        protected abstract String getResultKey();

        protected abstract CharSequence getLabel();

        protected abstract CharSequence[] getChoices();

        protected abstract Set<String> getAllowedDataTypes();

        protected abstract boolean getAllowFreeFormInput();

        protected abstract Bundle getExtras();

        /** Creates remote inputs. */
        public interface Factory {
        }
    }
}
