/*
 * Bundles the arguments of one leaderboard fetch. Equality and hashing use only board, scope and
 * count, so requests that differ only in their callback are treated as the same.
 */
package com.ixtarix.naturalsoccer;

public class ScoreRequest
{
    public LeaderboardService.LeaderboardId board;
    public LeaderboardPage.Scope scope;
    public int count;
    public ScoreCallback callback;

    public ScoreRequest(final LeaderboardService.LeaderboardId board, final LeaderboardPage.Scope scope, final int count, final ScoreCallback callback) {
        this.board = board;
        this.scope = scope;
        this.count = count;
        this.callback = callback;
    }

    @Override
    public int hashCode() {
        int hashCode = 0;
        if (this.board == null) {
            hashCode = 0;
        }
        else {
            hashCode = this.board.hashCode();
        }
        // Combines the same three fields that equals compares, using multiplier 31. A null board
        // or scope counts as 0.
        int result = 31 + hashCode;
        result = 31 * result + this.count;
        if (this.scope != null) {
            hashCode = this.scope.hashCode();
        }
        else {
            hashCode = 0;
        }
        result = 31 * result + hashCode;
        return result;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || this.getClass() != obj.getClass()) {
            return false;
        }
        final ScoreRequest other = (ScoreRequest)obj;
        // The board is an enum constant, so == is value equality; the scope is also compared by
        // reference.
        return this.board == other.board && this.count == other.count && this.scope == other.scope;
    }
}
