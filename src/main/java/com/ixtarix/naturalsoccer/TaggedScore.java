/*
 * Pairs a BaseScore value with a fixed string tag, and the ScoreContext constructor sets the tag
 * to null, which getTag then returns.
 */
package com.ixtarix.naturalsoccer;

/**
 * A score with an attached string tag.
 */
public class TaggedScore extends BaseScore {
    private final String tag;

    public TaggedScore(String tag, int score) {
        super(score);
        this.tag = tag;
    }

    public TaggedScore(int score, ScoreContext ctx) {
        super(score, ctx);
        tag = null;
    }

    public String getTag() {
        return tag;
    }
}
