/*
 * Stand-in for Google Play services' DriveId (Drive is not part of this build).
 */
package com.google.android.gms.drive;

public final class DriveId {
    private DriveId() {
    }
}
