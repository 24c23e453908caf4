/*
 * Derives the game's licence state from BillingService alone. isTrial, isLiteVersion and
 * isFreeVersion all return the same value, the negation of billing.isFullVersion(), so callers may
 * use whichever name fits.
 */
package com.ixtarix.naturalsoccer;

/**
 * The licence that follows from the purchase state: until the full version is bought, the game
 * runs as the free trial.
 */
public class License {
    private final BillingService billing;

    public License(BillingService billing) {
        this.billing = billing;
    }

    public boolean isTrial() {
        return !billing.isFullVersion();
    }

    public boolean isLiteVersion() {
        return !billing.isFullVersion();
    }

    public boolean isFreeVersion() {
        return !billing.isFullVersion();
    }
}
