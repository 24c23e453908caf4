/*
 * Bundles what the game reaches for on the store side. The licence is constructed around the same
 * BillingService instance that the billing field exposes, so each Platform has one billing object.
 */
package com.ixtarix.naturalsoccer;

/**
 * What the device's store side offers the game: the game services chosen at start-up, the
 * purchase of the full version and the licence that follows from it.
 */
public class Platform {
    public final GameServices services;
    public final BillingService billing;
    public final License license;

    public Platform(GameServices services) {
        this.services = services;
        this.billing = new BillingService();
        this.license = new License(billing);
    }
}
