/*
 * Models a rounded corner: points farther than radius (rr minus 0.16) from anchor, in the quadrant
 * chosen by side. computeDeflection and keepOutside act only on such points. The first puts the
 * ball back on the arc and takes the resolved velocity, and the second moves a player. tempA is
 * scratch shared by both, so calls must not overlap.
 */
package com.ixtarix.naturalsoccer;

public class QuadrantBounds {
	
	
	private final Vector32 tempA = new Vector32();
	private final Vector32 tempB = new Vector32();
	
	private final GameContext game;
	
	private final int side;
	
	public final Vector32 anchor;
	
	protected final float radius;
	private final float radiusSq;
	
	public QuadrantBounds(GameContext game, Vector32 anchor, float rr, int side) {
		this.game = game;
		this.side = side;

		this.anchor = new Vector32(anchor);

		
		radius = rr - 0.16f;
		radiusSq =  radius * radius;
		
		// tempB is placed half a radius into the quadrant. Side 0, anchor (10,10) and radius 2
		// give (9,9).
		switch(side) {
		case 0:
			tempB.set2D(anchor.x - radius / 2, anchor.y - radius / 2);
			break;
		case 1:
			tempB.set2D(anchor.x + radius / 2, anchor.y - radius / 2);
			break;
		case 2:
			tempB.set2D(anchor.x + radius / 2, anchor.y + radius / 2);
			break;
		case 3:
			tempB.set2D(anchor.x - radius / 2, anchor.y + radius / 2);
			break;
		}
	}
	
	public float computeDeflection(Vector32 old, Vector32 next, Vector32 out, Vector32 velocity) {
		float result;
		
		if(anchor.distanceSquared(next) > radiusSq) {
			tempA.copyFrom(anchor);
			tempA.subtract(next);
			tempA.z = 0;
			tempA.normalize();
			
			Vector32 base = Vectors.obtainCopy(tempA);
			Vector32 v = Vectors.obtainCopy(velocity);
			
			// Works on copies, so velocity changes only if the clamped point lies in the quadrant.
			// The factor passed is 1.3.
			result = Plane.resolveCollision(base, v, 1 + 0.3f);
			
			// Clamps to the arc toward next at next's height. Anchor (0,0), radius 2 and next
			// (3,0) give normal (-1,0) and out (2,0).
			tempA.scale(-radius);
			tempA.add(anchor);
			tempA.z = next.z;
			
			out.copyFrom(tempA);
			
			boolean inside = isInside(out);
			if(inside) {
				
				Reporter.getInstance().log("N: " + base);
				Reporter.getInstance().log("Q: " + side);
				
				velocity.copyFrom(v);
			}
			
			if(!inside) {
				// NaN means no collision, both here and when next is within the radius.
				result = Float.NaN;
			}
			
		} else {
			result = Float.NaN;
		}
		return result;
	}
	
	public void keepOutside(PlayerBody p) {

		Vector32 pos = p.getStart();
		
		if(anchor.distanceSquared(pos) > radiusSq) {
			
			if(isInside(pos)) {

				Vector32.subtractReversed(tempA, anchor, pos);
				tempA.scale(radius);
				tempA.subtract(anchor);
				
				pos.add(tempA);
			}
		}
	}
	
	private boolean isInside(Vector32 next) {
		boolean result;
		
		switch(side) {
		case 0:
			result = next.x <= anchor.x && next.y <= anchor.y;
			break;
		case 1:
			result = next.x >= anchor.x && next.y <= anchor.y;
			break;
		case 2:
			result = next.x >= anchor.x && next.y >= anchor.y;
			break;
		case 3:
			result = next.x <= anchor.x && next.y >= anchor.y;
			break;
		default:
			// A side outside 0 to 3 throws here.
			throw new Error();
		}
		
		return result;
	}
	
}
