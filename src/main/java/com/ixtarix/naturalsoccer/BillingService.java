/*
 * Keeps the paid state and the last status text for the full-version purchase. purchase only
 * records a status message, restore does nothing, and isPurchasing always returns false. So
 * fullVersion changes only through setFullVersion, and isLocked is simply its negation.
 */
package com.ixtarix.naturalsoccer;

/**
 * Purchase of the full version. No store can be reached from here, so a purchase never
 * completes: the game stays unpaid, and getStatusMessage() says why. Only a test sets the paid
 * state, through setFullVersion.
 */
public class BillingService {
    private boolean fullVersion;
    /**
     * Null until purchase sets it; restore leaves it as it was.
     */
    private String statusMessage;

    public boolean isFullVersion() {
        return fullVersion;
    }

    /**
     * Sets the paid state as a completed purchase would; used by tests only.
     */
    public void setFullVersion(boolean fullVersion) {
        this.fullVersion = fullVersion;
    }

    /**
     * True while a purchase waits for the store; the store never answers here, so never.
     */
    public boolean isPurchasing() {
        return false;
    }

    public void purchase() {
        // Sets only the message; fullVersion is not touched, so isLocked stays the same.
        statusMessage = "STORE NOT AVAILABLE";
    }

    /**
     * Looks up the purchases made earlier; none can be found here, so nothing changes.
     */
    public void restore() {
    }

    /**
     * The outcome of the last purchase or restore, or null before the first one.
     */
    public String getStatusMessage() {
        return statusMessage;
    }

    /**
     * Options that only the full version offers are locked until it is bought.
     */
    public boolean isLocked() {
        return !fullVersion;
    }
}
