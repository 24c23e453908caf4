package com.ixtarix.naturalsoccer;

/**
 * A goal post the ball can bounce off.
 */
public class GoalPost {

  protected final GameContext context;

  public final Vector32 postCenter;

  protected float postRadius;

  protected final Vector32 intersectionA = new Vector32();
  protected final Vector32 intersectionB = new Vector32();

  public GoalPost(GameContext context, Vector32 postCenter) {
    this.context = context;
    this.postCenter = new Vector32(postCenter);
    this.postRadius = 0.05f;
  }

  /**
   * Determines whether the ball's path has collided with the goal post. If
   * it has, the ball's position and velocity are updated according to the
   * required deflection.
   *
   * @param startPos     The ball's starting position in 3D.
   * @param endPos       The ball's ending position in 3D.
   * @param intersection The point of intersection, updated by this method.
   * @param velocity     The ball's velocity in three dimensions.
   * @return True if the ball hit the post.
   */
  public boolean collideWithPost(final Vector32 startPos, final Vector32 endPos,
                                 final Vector32 intersection, final Vector32 velocity) {
		/*
		 * First off, test whether the ball's path passes close enough to the
		 * goal post.
		 */
    float distance = postCenter.distanceToSegment(startPos, endPos);
    // The sum of the post radius and the ball radius; the path counts as hitting when it comes
    // within this distance of the post axis.
    float radii = postRadius + 0.16f;
    if (distance >= radii * radii) {
      return false;
    }

		/*
       * If only the X and Y coordinates were considered, treat the posts as
		 * infinite lines perpendicular to the pitch. From the given values,
		 * derive the quadratic formulas that solve for where the ball
		 * intersects the line. Note the 2D intersection will then be compared
		 * against the Z coordinates of the posts and solve the final required
		 * parameters of intersection in 3D.
		 */
    float x1 = startPos.x - postCenter.x;
    float x2 = endPos.x - postCenter.x;

    float y1 = startPos.y - postCenter.y;
    float y2 = endPos.y - postCenter.y;

    float dx = x2 - x1;
    float dy = y2 - y1;

    // A zero-length step has no direction, and the divisions by dr2 below would fail.
    if (dx == 0 && dy == 0) {
      return false;
    }

    double dr2 = dx * dx + dy * dy;
    final double cross = x1 * y2 - x2 * y1;

    /*
     * Quadratic equation: discriminant of the line/circle intersection.
     */
    double n = (radii * radii) * dr2 - cross * cross;

    // A negative discriminant means the infinite line through the path misses the circle.
    if (n < 0.0) {
      return false;
    }

    // The sign of dy chooses which root goes to which point, following the standard line-circle
    // intersection formula.
    float sgn = dy > 0 ? 1.0f : -1.0f;
    double temp = Math.sqrt(n);

    double xcoord1 = ((sgn * dx) * temp);
    double xcoord2 = temp * Math.abs(dy);

		/*
		 * There are two points of intersection. Solve for them both.
		 */
    intersectionA.x = (float) ((cross * dy + (xcoord1)) / dr2) + postCenter.x;
    intersectionA.y = (float) ((-cross * dx + xcoord2) / dr2) + postCenter.y;
    intersectionA.z = endPos.z;

    intersectionB.x = (float) ((cross * dy - xcoord1) / dr2) + postCenter.x;
    intersectionB.y = (float) ((-cross * dx - xcoord2) / dr2) + postCenter.y;
    intersectionB.z = endPos.z;

    // The root nearer the start is where the ball first touches the post.
    intersection.copyFrom(intersectionA.distanceSquared(startPos) < intersectionB.distanceSquared(startPos) ?
        intersectionA : intersectionB);
    if (!isWithinCrossbarHeight(intersection)) {
      return false;
    }

    assert intersection.isValid();

		/*
		 * Normal in the XY plane, pointing from the post to the ball.
		 */

    Vector32 normal = Vectors.obtainCopy(intersection);
    normal.subtract(postCenter);
    normal.z = 0;
    normal.normalize();

    // Either value can be NaN when normal has zero length; the reflection is then skipped.
    float dot = -velocity.dot(normal) / velocity.length();
    float det = velocity.dot(normal);

    float angle;
    if (!Float.isNaN(dot)) {
      velocity.addScaled(normal, -1.9f * det);

      // Dampen velocity by factor up to 30% depending on the angle.
      angle = (float) Math.acos(dot);
      // Scales the speed between 0.7 and 1.0 according to the angle; e.g. an angle of PI/2 keeps
      // 85% of the speed.
      velocity.scale((float) (0.7 + 0.3 * (angle / Math.PI)));
    }

    float intensity = Math.abs(det / 25.0f);

    context.referee.playSound(AudioController.SoundEvent.HIT_POST, intensity);
    // For example, an intensity of 0.5 gives 150, which passes the 100 threshold.
    int clamped = (int) (300 * Math.min(intensity, 1.0f));
    if (clamped > 100) {
      context.referee.setIntensity(clamped);
    }
    if (context.isStopped()) {
      context.referee.playSound(AudioController.SoundEvent.AUDIENCE_NEAR_MISS, 1.0f);
      context.onEvent(new ConfigVariants.SecondVariant());
    }

		/*
		 * Now, reset the ball's position to ensure the ball doesn't enter
		 * another collision with the post in the next physics frame.
		 */
    intersection.addScaled(normal, 0.02f);
    // Keeps the ball at the end height, since the nudge only moves it outward.
    intersection.z = endPos.z;

    return true;
  }

  /**
   * Determines if the ball is within the height of the crossbar.
   *
   * @param intersection The intersection of the ball and the hit post.
   * @return True if the ball's intersection point is within the crossbar's
   * range.
   */
  protected boolean isWithinCrossbarHeight(final Vector32 intersection) {
    // Written as a negated comparison, so a NaN z counts as being within range.
    return !(intersection.z > context.config.goalSize + 0.16f);
  }
}
