/*
 * Stand-in for the Amazon GameCircle reply base class, which is not served:
 * a reply code, and the error context that makes a reply an error.
 */
package com.ixtarix.naturalsoccer;

public class BaseScore {
    private final int responseCode;
    private final ScoreContext context;

    public BaseScore(int responseCode) {
        this(responseCode, null);
    }

    public BaseScore(int responseCode, ScoreContext context) {
        this.responseCode = responseCode;
        this.context = context;
    }

    public boolean isError() {
        return context != null;
    }

    @Override
    public String toString() {
        return "responseCode: " + responseCode + "\n error: " + context;
    }
}
