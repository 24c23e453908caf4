/*
 * Treats the crossbar as an upright post by rotating axes. The constructor builds the post center
 * from the crossbar center's y and z. collideWithPost rotates copies of the inputs, runs
 * GoalPost's test and rotates the result back. A hit that leaves y speed near zero gets a small
 * push.
 */
package com.ixtarix.naturalsoccer;

public class CrossbarCollider extends GoalPost {

	public CrossbarCollider(GameContext context, Vector32 center) {
		super(context, new Vector32(center.y, center.z, Float.NaN));
	}
	
	@Override
	public boolean collideWithPost(Vector32 prev, Vector32 next, Vector32 out, Vector32 velocity) {
		
		Vector32 p = toPlanar(Vectors.obtainCopy(prev));
		Vector32 n = toPlanar(Vectors.obtainCopy(next));
		
		Vector32 vn = toPlanar(Vectors.obtainCopy(velocity));

		boolean collided = super.collideWithPost(p, n, out, vn);
		
		if(collided) {
			// out is in planar axes, so its x and y become y and z, and x is taken from next.
			out.set(next.x, out.x, out.y);
			velocity.copyFrom(fromPlanar(vn));
			if(Math.abs(velocity.y) < 0.00001) {
				double direction = Math.signum(velocity.y);
				
				if(direction == 0) {
					direction = Math.random();
				}
				
				// direction is the sign, or a random value in [0,1) when zero. Sign 1 gives 0.05,
				// and sign -1 gives -0.15.
				velocity.y = (float) (direction * 0.1 - 0.05);
				
				Reporter.getInstance().log("Resoliving 'ball on crossbar' issue.");
			}
		}
		
		return collided;
	}
	
	@Override
	protected boolean isWithinCrossbarHeight(Vector32 out) {

		float center = context.config.goalWidth / 2;
		float crossbarLength = context.config.goalAreaLength / 2;

		// Accepts z within crossbarLength plus 0.16 on either side of half the goal width.
		return out.z >= center - (crossbarLength + 0.16f) && 
				out.z <= center + crossbarLength + 0.16f;
	}
	
	// Rotates the axes so the crossbar can be handled like an upright post.
	private Vector32 toPlanar(Vector32 vector) {
		vector.set(vector.y, vector.z, vector.x);
		
		return vector;
	}
	
	private Vector32 fromPlanar(Vector32 vector) {
		vector.set(vector.z, vector.x, vector.y);
		
		return vector;
	}
}
