/*
 * Stand-in for the Amazon GameCircle client (AmazonGamesClient), which is not served: a games
 * service that is never ready. initialize() answers onServiceNotReady at once; getInstance() still
 * hands out the hub, whose leaderboards take no scores and never answer.
 */
package com.ixtarix.naturalsoccer;

import android.app.Activity;

import java.util.EnumSet;

public class ServicesHub {
    private static final ServicesHub instance = new ServicesHub();

    private final ScoreListing leaderboards = new ScoreListing();

    public static void initialize(Activity activity, ServicesHubCallback callback, EnumSet<ServiceFeature> features) {
        callback.onServiceNotReady(ServiceStatus.CANNOT_BIND);
    }

    public static void release() {
    }

    public static ServicesHub getInstance() {
        return instance;
    }

    public ScoreListing getLeaderboards() {
        return leaderboards;
    }

    public void setPopUpLocation(PopUpLocation location) {
    }
}
