package com.ixtarix.naturalsoccer;

public enum BuildType {
    ALPHA, BETA, DEMO, FULL, EXPERIMENTAL;

    public final boolean isAlpha() {
        return this == BuildType.ALPHA;
    }

    public final boolean isBeta() {
        return this == BuildType.BETA;
    }

    /**
     * ALPHA and EXPERIMENTAL count as development builds.
     */
    public final boolean isDevelopment() {
        return this != BuildType.DEMO && this != BuildType.FULL && this != BuildType.BETA;
    }

    /**
     * The pre-release tiers (ALPHA, BETA, EXPERIMENTAL) are unrestricted and name themselves on
     * screen; the retail FULL and DEMO tiers leave that to the licence.
     */
    public final boolean isFullVersion() {
        return this != BuildType.FULL && this != BuildType.DEMO;
    }
}
