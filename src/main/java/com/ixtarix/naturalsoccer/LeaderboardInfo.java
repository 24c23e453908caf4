/*
 * Holds a leaderboard's id, name, display text, score format and image URL in final fields, with a
 * toString that lists each one.
 */
package com.ixtarix.naturalsoccer;

public class LeaderboardInfo implements Leaderboard3 {

    private final String id;
    private final String name;
    private final String displayText;
    private final ScoreFormat scoreFormat;
    private final String imageUrl;

    public LeaderboardInfo(String id, String name, String displayText,
                       ScoreFormat scoreFormat, String imageUrl) {
        this.id = id;
        this.name = name;
        this.displayText = displayText;
        this.scoreFormat = scoreFormat;
        this.imageUrl = imageUrl;
    }

    /**
     * A null field prints as "null" here rather than throwing.
     */
    @Override
    public String toString() {
        return "Leaderboard{" +
                "id=" + id +
                ", name=" + name +
                ",displayText=" + displayText +
                ", scoreFormat=" + scoreFormat +
                ", imageURL = " + imageUrl +
                "}";
    }


}
