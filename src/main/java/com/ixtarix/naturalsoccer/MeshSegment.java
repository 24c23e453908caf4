/*
 * Wraps one GoalNet in a mesh of 5 vertices and 12 indices, each vertex with position, texture
 * coordinate and packed colour. Before each draw it re-uploads only what changed: vertices
 * according to the net's inNet flag, and indices when activeMask differs from the last one
 * uploaded. reset forces both uploads on the next render.
 */
package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.VertexAttribute;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;

public class MeshSegment {
  /**
   * Non-static mesh, since vertices and indices are replaced while the game runs.
   */
  Mesh mesh = new Mesh(false, 5, 12,
      VertexAttribute.Position(),
      VertexAttribute.TexCoords(0),
      VertexAttribute.ColorPacked());
  private final DataFactory context;
  private final GoalNet data;

  private boolean verticesDirty = true;
  /**
   * Last activeMask uploaded. Reset returns it to 0xFF, so indices are re-uploaded unless the mask
   * is itself 0xFF.
   */
  private int indicesKey = 0xFF;

  MeshSegment(DataFactory context, GoalNet data) {
    this.context = context;
    this.data = data;
    mesh.setVertices(data.vertices);
    mesh.setIndices(data.indices);
  }

  public void reset() {
    this.verticesDirty = true;
    this.indicesKey = 0xFF;
  }

  public void render(ShaderProgram shader) {
    // re-upload vertices while the net moves and once more after it stops
    if (data.inNet || (data.inNet != verticesDirty)) {
      mesh.setVertices(data.vertices);
      // Storing inNet makes the second test true exactly once after inNet drops: true to false
      // uploads once, and false to false then skips.
      verticesDirty = data.inNet;
    }

    if (this.data.activeMask != this.indicesKey) {
      mesh.setIndices(this.data.indices);
      this.indicesKey = this.data.activeMask;
    }

    mesh.render(shader, GL20.GL_TRIANGLES);
  }
}
