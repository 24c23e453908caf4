/*
 * Builds one face of a goal net as a five-vertex fan (vertex 0 is a movable center, vertices 1 to
 * 4 the rim corners) and deforms it when the ball pushes into that face. The constructor lays out
 * the vertices for one of eight faces and derives four planes, one through each rim edge. Each
 * frame, updateCollision tests a point near the ball against that face's plane, moves vertex 0 and
 * its texture coordinates to that point, and rebuilds the triangle indices for the planes the
 * point lies above. The inNet, wasInNet and lastMask fields carry state between calls, and reset
 * makes the next update refresh everything.
 */
package com.ixtarix.naturalsoccer;

/**
 * Stores interim state for goal nets.
 */
public class GoalNet {

  // Five vertices in x, y, z, u, v, color format.
  public float[] vertices = new float[5 * 6];

  // Up to 12 triangle indices.
  public short[] indices = new short[4 * 3];

  /**
   * Supplies the goal dimensions (center, pitch length, goal depth, half width and height) used
   * for both layout and hit tests.
   */
  private final DataFactory pitch;

  // Which part of a goal the net is: 0 to 3 are the back, the two sides and
  // the roof of the upper goal, 4 to 7 the same for the lower goal.
  private final int side;

  /**
   * Rest position of the center vertex, used whenever the ball is not in the net.
   */
  private final Vector32 defaultPoint = new Vector32();

  /**
   * One plane per rim edge, indexed like the bits of activeMask.
   */
  private Plane[] faces = new Plane[4];

  // Texture coordinates of the net's center vertex.
  public float netOffsetX = 0;
  public float netOffsetY = 0;

  /**
   * Texture units per world unit; bigger values repeat the net texture more densely.
   */
  private final float scale;

  // Whether the ball is currently pushing into the net.
  public boolean inNet = false;

  // Only draw some faces, i.e. bit 0, 1, 2, 3 for faces 1, 2, 3, 4.
  public int activeMask = 0;

  // The mask the indices were last built for; 0xFF forces a rebuild.
  public int lastMask = 0xFF;

  // Whether the ball was in the net at the last update. Starts out true so
  // that the first update refreshes the net.
  public boolean wasInNet = true;

  /**
   * Preallocate net faces.
   *
   * @param pitch The pitch the goal nets belong to.
   * @param side  The net that these faces represent. See comment for {@link #side}.
   * @param zoom  The zooming factor to scale the nets.
   */
  GoalNet(DataFactory pitch, int side, float zoom) {
    this.pitch = pitch;
    this.side = side;
    // The scale falls as zoom grows and is kept in [3, 7]: zoom 96 gives 6 - 1 = 5, zoom 0 gives
    // 6, zoom 480 gives 1, which is raised to 3.
    scale = MathUtil.clamp(6 - (zoom / 96), 3, 7);

    // This local shadows the netOffsetY field, which the constructor leaves at 0; here it holds
    // the y where the lower goal starts.
    float netOffsetY = pitch.pitchLength;
    float gateWidth = pitch.goalDepth;
    Vector32 center = pitch.pitchCenter;
    float pitchHeight = pitch.goalSize;
    Vector32 nnp = new Vector32();
    // Upper-goal faces (0 to 3) lie at negative y between the goal line y = 0 and the back at y =
    // -goalDepth; each vertex 0 gets texture coordinates at half the face's extent so the center
    // maps mid-texture.
    if (side == 0) {
      defaultPoint.set(center.x, -gateWidth, pitchHeight / 2);
      nnp.set(0, 1, 0);
      setVertex(vertices, 0, defaultPoint.x, defaultPoint.y, defaultPoint.z, scale * pitch.goalAreaOffset, scale * pitchHeight / 2);
      setVertex(vertices, 1, center.x - pitch.goalAreaOffset, -gateWidth, 0, 0, 0);
      setVertex(vertices, 2, center.x - pitch.goalAreaOffset, -gateWidth, pitchHeight, 0, scale * pitchHeight);
      setVertex(vertices, 3, center.x + pitch.goalAreaOffset, -gateWidth, pitchHeight, scale * 2 * pitch.goalAreaOffset, scale * pitchHeight);
      setVertex(vertices, 4, center.x + pitch.goalAreaOffset, -gateWidth, 0, scale * 2 * pitch.goalAreaOffset, 0);
    } else if (side == 1) {
      defaultPoint.set(center.x - pitch.goalAreaOffset, -gateWidth / 2, pitchHeight / 2);
      nnp.set(1, 0, 0);
      setVertex(vertices, 0, defaultPoint.x, defaultPoint.y, defaultPoint.z, scale * gateWidth / 2, scale * pitchHeight / 2);
      setVertex(vertices, 1, center.x - pitch.goalAreaOffset, 0, 0, 0, 0);
      setVertex(vertices, 2, center.x - pitch.goalAreaOffset, 0, pitchHeight, 0, scale * pitchHeight);
      setVertex(vertices, 3, center.x - pitch.goalAreaOffset, -gateWidth, pitchHeight, scale * gateWidth, scale * pitchHeight);
      setVertex(vertices, 4, center.x - pitch.goalAreaOffset, -gateWidth, 0, scale * gateWidth, 0);
    } else if (side == 2) {
      defaultPoint.set(center.x + pitch.goalAreaOffset, -gateWidth / 2, pitchHeight / 2);
      nnp.set(-1, 0, 0);
      setVertex(vertices, 0, defaultPoint.x, defaultPoint.y, defaultPoint.z, scale * gateWidth / 2, scale * pitchHeight / 2);
      setVertex(vertices, 1, center.x + pitch.goalAreaOffset, 0, 0, 0, 0);
      setVertex(vertices, 2, center.x + pitch.goalAreaOffset, 0, pitchHeight, 0, scale * pitchHeight);
      setVertex(vertices, 3, center.x + pitch.goalAreaOffset, -gateWidth, pitchHeight, scale * gateWidth, scale * pitchHeight);
      setVertex(vertices, 4, center.x + pitch.goalAreaOffset, -gateWidth, 0, scale * gateWidth, 0);
    } else if (side == 3) {
      // The roof sits at z = goalSize and spans y from 0 to -goalDepth.
      defaultPoint.set(center.x, -gateWidth / 2, pitchHeight);
      nnp.set(0, 0, -1);
      setVertex(vertices, 0, defaultPoint.x, defaultPoint.y, defaultPoint.z, scale * pitch.goalAreaOffset, scale * pitchHeight / 2);
      setVertex(vertices, 1, center.x - pitch.goalAreaOffset, 0, pitchHeight, 0, 0);
      setVertex(vertices, 2, center.x - pitch.goalAreaOffset, -gateWidth, pitchHeight, 0, scale * gateWidth);
      setVertex(vertices, 3, center.x + pitch.goalAreaOffset, -gateWidth, pitchHeight, scale * 2 * pitch.goalAreaOffset, scale * gateWidth);
      setVertex(vertices, 4, center.x + pitch.goalAreaOffset, 0, pitchHeight, scale * 2 * pitch.goalAreaOffset, 0);
    } else if (side == 4) {
      // Sides 4 to 7 are placed past pitch.pitchLength; side 4 adds the net depth here so its back plane
      // is at pitchLength + goalDepth.
      netOffsetY += gateWidth;
      // Sides 5 to 7 keep netOffsetY at pitchLength and span y from pitchLength to pitchLength +
      // goalDepth, so only side 4 needs the shift.
      defaultPoint.set(center.x, netOffsetY, pitchHeight / 2);
      nnp.set(0, -1, 0);
      setVertex(vertices, 0, defaultPoint.x, defaultPoint.y, defaultPoint.z, scale * pitch.goalAreaOffset / 2, scale * pitchHeight / 2);
      setVertex(vertices, 1, center.x - pitch.goalAreaOffset, netOffsetY, 0, 0, 0);
      setVertex(vertices, 2, center.x - pitch.goalAreaOffset, netOffsetY, pitchHeight, 0, scale * pitchHeight);
      setVertex(vertices, 3, center.x + pitch.goalAreaOffset, netOffsetY, pitchHeight, scale * 2 * pitch.goalAreaOffset, scale * pitchHeight);
      setVertex(vertices, 4, center.x + pitch.goalAreaOffset, netOffsetY, 0, scale * 2 * pitch.goalAreaOffset, 0);
    } else if (side == 5) {
      defaultPoint.set(center.x - pitch.goalAreaOffset, gateWidth / 2 + netOffsetY, pitchHeight / 2);
      nnp.set(1, 0, 0);
      setVertex(vertices, 0, defaultPoint.x, defaultPoint.y, defaultPoint.z, scale * gateWidth / 2, scale * pitchHeight / 2);
      setVertex(vertices, 1, center.x - pitch.goalAreaOffset, netOffsetY + gateWidth, 0, 0, 0);
      setVertex(vertices, 2, center.x - pitch.goalAreaOffset, netOffsetY + gateWidth, pitchHeight, 0, scale * pitchHeight);
      setVertex(vertices, 3, center.x - pitch.goalAreaOffset, netOffsetY, pitchHeight, scale * gateWidth, scale * pitchHeight);
      setVertex(vertices, 4, center.x - pitch.goalAreaOffset, netOffsetY, 0, scale * gateWidth, 0);
    } else if (side == 6) {
      defaultPoint.set(center.x + pitch.goalAreaOffset, gateWidth / 2 + netOffsetY, pitchHeight / 2);
      nnp.set(-1, 0, 0);
      setVertex(vertices, 0, defaultPoint.x, defaultPoint.y, defaultPoint.z, scale * gateWidth / 2, scale * pitchHeight / 2);
      setVertex(vertices, 1, center.x + pitch.goalAreaOffset, netOffsetY + gateWidth, 0, 0, 0);
      setVertex(vertices, 2, center.x + pitch.goalAreaOffset, netOffsetY + gateWidth, pitchHeight, 0, scale * pitchHeight);
      setVertex(vertices, 3, center.x + pitch.goalAreaOffset, netOffsetY, pitchHeight, scale * gateWidth, scale * pitchHeight);
      setVertex(vertices, 4, center.x + pitch.goalAreaOffset, netOffsetY, 0, scale * gateWidth, 0);
    } else if (side == 7) {
      defaultPoint.set(center.x, gateWidth / 2 + netOffsetY, pitchHeight);
      nnp.set(0, 0, -1);
      setVertex(vertices, 0, defaultPoint.x, defaultPoint.y, defaultPoint.z, scale * pitch.goalAreaOffset, scale * pitchHeight / 2);
      setVertex(vertices, 1, center.x - pitch.goalAreaOffset, netOffsetY + gateWidth, pitchHeight, 0, 0);
      setVertex(vertices, 2, center.x - pitch.goalAreaOffset, netOffsetY, pitchHeight, 0, scale * gateWidth);
      setVertex(vertices, 3, center.x + pitch.goalAreaOffset, netOffsetY, pitchHeight, scale * 2 * pitch.goalAreaOffset, scale * gateWidth);
      setVertex(vertices, 4, center.x + pitch.goalAreaOffset, netOffsetY + gateWidth, pitchHeight, scale * 2 * pitch.goalAreaOffset, 0);
    }

    // Each plane passes through the rim edge from vertex i1 + 1 to i1 + 2, wrapping vertex 5 back
    // to 1 (i1 = 3 gives edge 4 to 1). The third point is the edge's end pushed along the face
    // normal nnp, so the plane contains the edge and the normal direction.
    Vector32 v1 = Vectors.obtain();
    Vector32 v2 = Vectors.obtain();
    Vector32 v3 = Vectors.obtain();
    for (short i1 = 0, plane = 0; i1 < 4; i1++, plane++) {
      short i2 = (short) (i1 + 1);
      short i3 = (short) (i1 + 2);
      if (i3 > 4) {
        i3 = 1;
      }
      int p = i2 * 6;
      v1.set(vertices[p], vertices[p + 1], vertices[p + 2]);
      p = i3 * 6;
      v2.set(vertices[p], vertices[p + 1], vertices[p + 2]);
      v3.set(vertices[p], vertices[p + 1], vertices[p + 2]);
      v3.add(nnp);
      faces[plane] = new Plane(v1, v2, v3);
    }
  }

  /**
   * Writes one six-float vertex at offset 6 * index; indices 0 to 4 fill the 30-float array
   * exactly.
   */
  private void setVertex(float[] vertices, int index, float x, float y, float z, float u, float v) {
    int offset = 6 * index;
    vertices[offset++] = x;
    vertices[offset++] = y;
    vertices[offset++] = z;
    vertices[offset++] = u;
    vertices[offset++] = v;

    // Packed white color.
    vertices[offset] = Float.intBitsToFloat(0xFEFFFFFF);
  }

  /**
   * Update the state of the net depending on the ball's position and
   * velocity.
   *
   * @param audio          For playing a sound when a ball is shot into the net.
   * @param prevBallPos    The ball's position.
   * @param ballVelocity   The ball's velocity.
   * @param attackingWhich The direction the ball which might hit the net is
   *                       coming from.
   */
  public void updateCollision(AudioController audio, Vector32 prevBallPos, Vector32 ballVelocity, AttackDirection.Side attackingWhich) {
    // Sides 0 to 3 belong to the goal at y < 0, sides 4 to 7 to the goal past pitchLength.
    boolean top = side < 4;
    // Shifts the ball position by 0.16 times its difference from the goal's inner midpoint (center
    // x, half depth behind the line, half goal height); the result is the point tested against the
    // face and used as the net's bulge.
    Vector32 goaliePtr = Vectors.obtainCopy(prevBallPos);
    Vector32.subtractReversed(goaliePtr, Vectors.obtainWith(pitch.pitchCenter.x, top ? -pitch.goalDepth / 2 : pitch.pitchLength + pitch.goalDepth / 2, pitch.goalSize / 2), goaliePtr);
    goaliePtr.scale(0.16f);
    goaliePtr.add(prevBallPos);
    inNet = false;
    // Only a ball attacking this goal's half can be in the net; otherwise inNet stays false. Each
    // case checks whether the point has crossed that face's plane.
    if (attackingWhich == (top ? AttackDirection.Side.UP_FIELD : AttackDirection.Side.DOWN_FIELD)) {
      switch (side) {
        case 0:
          inNet = goaliePtr.y < -pitch.goalDepth;
          break;
        case 1:
        case 5:
          inNet = goaliePtr.x < pitch.pitchCenter.x - pitch.goalAreaOffset;
          break;
        case 2:
        case 6:
          inNet = goaliePtr.x > pitch.pitchCenter.x + pitch.goalAreaOffset;
          break;
        case 3:
        case 7:
          inNet = goaliePtr.z > pitch.goalSize;
          break;
        case 4:
          inNet = goaliePtr.y > pitch.pitchLength + pitch.goalDepth;
          break;
      }
    }
    // Runs while the ball is in the net and once more on the update after it leaves, when vertex 0
    // snaps back to defaultPoint; with wasInNet starting true, the first update also runs.
    if (inNet || wasInNet) {
      // Plays only on entry. Speed 100 gives min(1, 0.5) * 0.9 + 0.1 = 0.55; speeds of 200 and
      // above give 1; speeds up to 4 are silent.
      if (audio != null && inNet && !wasInNet) {
        float ballSpeed = ballVelocity.length();
        if (ballSpeed > 4) {
          float intensity = Math.min(1, ballSpeed / 200) * 0.9f + 0.1f;
          audio.playSound(AudioController.SoundEvent.HIT_NET, intensity);
        }
      }

      Vector32 netHitPoint = inNet ? goaliePtr : defaultPoint;
      // Offsets are measured from the face's vertex 1, whose texture coordinate is (0, 0), and
      // scaled as in the constructor, so the moved center keeps the texture aligned. For side 0, a
      // point at the left post has netOffsetX 0.
      switch (side) {
        case 0:
          netOffsetX = (netHitPoint.x - (pitch.pitchCenter.x - pitch.goalAreaOffset)) * scale;
          netOffsetY = netHitPoint.z * scale;
          break;
        case 1:
          netOffsetX = -netHitPoint.y * scale;
          netOffsetY = netHitPoint.z * scale;
          break;
        case 2:
          netOffsetX = -netHitPoint.y * scale;
          netOffsetY = netHitPoint.z * scale;
          break;
        case 3:
          netOffsetX = (netHitPoint.x - (pitch.pitchCenter.x - pitch.goalAreaOffset)) * scale;
          netOffsetY = -netHitPoint.y * scale;
          break;
        case 4:
          netOffsetX = (netHitPoint.x - (pitch.pitchCenter.x - pitch.goalAreaOffset)) * scale;
          netOffsetY = netHitPoint.z * scale;
          break;
        case 5:
          netOffsetX = (netHitPoint.y - (pitch.pitchLength + pitch.goalDepth)) * -scale;
          netOffsetY = netHitPoint.z * scale;
          break;
        case 6:
          netOffsetX = (netHitPoint.y - (pitch.pitchLength + pitch.goalDepth)) * -scale;
          netOffsetY = netHitPoint.z * scale;
          break;
        case 7:
          netOffsetX = (netHitPoint.x - (pitch.pitchCenter.x - pitch.goalAreaOffset)) * scale;
          netOffsetY = (netHitPoint.y - (pitch.pitchLength + pitch.goalDepth)) * -scale;
          break;
      }
      int p = 0;
      setVertex(vertices, p, netHitPoint.x, netHitPoint.y, netHitPoint.z, netOffsetX, netOffsetY);

      // A resting net draws all four triangles; a bulged one draws only the faces whose plane the
      // pushed point lies above.
      if (!inNet) {
        activeMask = 0x0F;
      } else {
        activeMask = 0;
        int face = 0;
        for (Plane plane : faces) {
          if (plane.isAbove(goaliePtr)) {
            activeMask |= 1 << face;
          }
          face++;
        }
      }
      // Indices are rebuilt only when the mask changes; 0xFF never matches a 4-bit mask, so it
      // forces a rebuild. Each triangle is (rim vertex, next rim vertex, center). Only the first
      // three entries per set bit are rewritten, and later entries keep their old values.
      if (activeMask != lastMask) {
        int p1 = 0;
        for (int i1 = 0; i1 < 4; i1++) {
          if ((activeMask & (1 << i1)) != 0) {
            short i2 = (short) (i1 + 1);
            short i3 = (short) (i1 + 2);
            if (i3 > 4) {
              i3 = 1;
            }
            indices[p1++] = i2;
            indices[p1++] = i3;
            indices[p1++] = 0;
          }
        }
        lastMask = activeMask;
      }
      wasInNet = inNet;
    }
  }

  /**
   * Restores the initial flags so that the next updateCollision rewrites vertex 0 and rebuilds the
   * indices.
   */
  public void reset() {
    wasInNet = true;
    lastMask = 0xFF;
  }
}
