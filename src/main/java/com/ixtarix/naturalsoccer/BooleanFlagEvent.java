/*
 * Carries a site id through BaseScore plus one boolean flag. The context constructor always leaves
 * the flag false, and the other constructor takes it from the caller.
 */
package com.ixtarix.naturalsoccer;

public class BooleanFlagEvent extends BaseScore
{
    private final boolean enabled;

    public BooleanFlagEvent(int siteId, ScoreContext context)
    {
        super(siteId, context);
        this.enabled = false;
    }

    public BooleanFlagEvent(int siteId, boolean flagValue) {
        super(siteId);
        this.enabled = flagValue;
    }

    public boolean isEnabled() {
        return this.enabled;
    }
}
