/*
 * Draws the nets of both goals. The constructor takes the up-field and down-field GoalFrame from
 * owner.penaltyArea and wraps nets 0 to 3 of each in a MeshSegment. Each render method then draws
 * one side's four segments with the caller's shader. reset makes every segment re-upload its
 * vertices and indices on its next render.
 */
package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.graphics.glutils.ShaderProgram;

public class FieldBorderRenderer {
  private final GameContext owner;
  private MeshSegment[] upFieldSegments;
  private MeshSegment[] downFieldSegments;

  public FieldBorderRenderer(GameContext owner) {
    this.owner = owner;

    DataFactory data = owner.config;
    GoalFrame upFieldGoal = owner.penaltyArea.goalFor(AttackDirection.Side.UP_FIELD);
    upFieldSegments = new MeshSegment[] {
        new MeshSegment(data, upFieldGoal.nets[0]),
        new MeshSegment(data, upFieldGoal.nets[1]),
        new MeshSegment(data, upFieldGoal.nets[2]),
        new MeshSegment(data, upFieldGoal.nets[3]), };

    GoalFrame downFieldGoal = owner.penaltyArea.goalFor(AttackDirection.Side.DOWN_FIELD);
    downFieldSegments = new MeshSegment[] {
        new MeshSegment(data, downFieldGoal.nets[0]),
        new MeshSegment(data, downFieldGoal.nets[1]),
        new MeshSegment(data, downFieldGoal.nets[2]),
        new MeshSegment(data, downFieldGoal.nets[3]) };
  }

  /**
   * Draws the four down-field segments in array order. Before drawing, each segment refreshes
   * whichever of its GPU buffers has changed.
   */
  public void renderDownField(ShaderProgram shader, Vector32 backWall, Vector32 stadiumBoundaries,
      AttackDirection.Side side) {
    for (MeshSegment child : downFieldSegments) {
      child.render(shader);
    }
  }

  // render upfield border parts
  public void renderUpField(ShaderProgram shader, Vector32 backWall, Vector32 stadiumBoundaries,
      AttackDirection.Side side) {
    for (MeshSegment child : upFieldSegments) {
      child.render(shader);
    }
  }

  public void reset() {
    for (MeshSegment child : upFieldSegments) {
      child.reset();
    }

    for (MeshSegment child : downFieldSegments) {
      child.reset();
    }
  }
}
