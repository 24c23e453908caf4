/*
 * Stand-in for Google Play services' TransferPreferences (Drive).
 */
package com.google.android.gms.drive;

public interface TransferPreferences {
}
