/*
 * Holds a start vector and an end vector, and the getters return the field objects themselves, so
 * callers change them in place rather than copies.
 */
package com.ixtarix.naturalsoccer;

public abstract class CameraModifier {
  protected final Vector32 startPos = new Vector32();
  protected final Vector32 endPos = new Vector32();

  public Vector32 getStart() {
    return this.startPos;
  }

  public Vector32 getEnd() {
    return this.endPos;
  }
}
