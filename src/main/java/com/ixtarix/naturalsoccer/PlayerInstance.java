package com.ixtarix.naturalsoccer;

/**
 * The concrete player type created by ChallengeTeam.
 */
public class PlayerInstance extends PlayerRecord {
}
