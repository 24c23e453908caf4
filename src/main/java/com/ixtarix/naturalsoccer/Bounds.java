/*
 * Axis-aligned rectangle with public min and max corners, used to keep camera positions inside a
 * region.
 */
package com.ixtarix.naturalsoccer;

public class Bounds
{
    public float minX;
    public float minY;
    public float maxX;
    public float maxY;

    /**
     * Each axis is clamped on its own, and z is left untouched. If min exceeds max on an axis, a
     * value below min becomes min, because the first branch wins.
     */
    public void clamp(final Vector32 position) {
        if (position.x < this.minX) {
            position.x = this.minX;
        }
        else if (position.x > this.maxX) {
            position.x = this.maxX;
        }
        if (position.y < this.minY) {
            position.y = this.minY;
        }
        else if (position.y > this.maxY) {
            position.y = this.maxY;
        }
    }

    @Override
    public String toString() {
        return this.minX + ", " + this.minY + " / " + this.maxX + ", " + this.maxY;
    }
}
