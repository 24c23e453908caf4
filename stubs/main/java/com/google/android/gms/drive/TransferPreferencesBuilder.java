/*
 * Stand-in for Google Play services' TransferPreferencesBuilder (Drive): here it only copies given preferences.
 */
package com.google.android.gms.drive;

public class TransferPreferencesBuilder {
    private final TransferPreferences preferences;

    public TransferPreferencesBuilder(TransferPreferences preferences) {
        this.preferences = preferences;
    }

    public TransferPreferences build() {
        // Returns the very object passed in, where the library builds a new preferences object.
        return preferences;
    }
}
