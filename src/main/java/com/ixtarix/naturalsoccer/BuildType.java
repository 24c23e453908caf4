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
     * Every tier but DEMO carries the whole game.
     */
    public final boolean isFullVersion() {
        return this != BuildType.DEMO;
    }
}
