/*
 * A mutable bag of per-player movement and kick values with neutral defaults. cruiseSpeed is
 * computed once from the default speed when the object is built (7.392 * 0.9 = 6.6528) and does
 * not follow later changes to speed.
 */
package com.ixtarix.naturalsoccer;

/**
 * A player's movement and kicking abilities. PlayerBody.resetForKickOff sets the rates, and
 * Attributes.applyTo scales the speeds and sets the ratings from the player record; a player
 * without a record keeps these neutral values.
 */
public class Kinematics {
    /** Top running speed; Attributes.applyTo scales it by the speed rating. */
    public float speed = 7.392F;
    /** Relaxed running speed, 90% of the top speed. */
    public float cruiseSpeed = speed * 0.9F;
    /**
     * These four rates default to 0.
     */
    public float acceleration;
    public float deceleration;
    public float rotationSpeed;
    public float damping;
    /** 0 to 1. */
    public float confidence = 0.5F;
    /** Kick power factor, about 0.7 to 1.1. */
    public float power = 1F;
    /** 0 to 1. */
    public float stamina = 1F;
    /** Aim factor, about 0.7 to 1.1. */
    public float accuracy = 1F;
    /**
     * Neutral at 1, like power and accuracy.
     */
    public float strength = 1F;
}
