/*
 * Turns a predicted ball flight into two triangle strips that share one dynamic mesh: a tapering,
 * shimmering trail in the first half of the vertex array and a flat ground shadow in the second
 * half. setPath samples the trajectory and writes positions and colors into the array, but only
 * animateColors uploads the array with setVertices, so animateColors must run after setPath before
 * new geometry is drawn. renderFaded draws the first half and render draws the second. Neither
 * draw method checks the active flag, so callers use isActive to decide whether to draw.
 */
package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.VertexAttribute;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.utils.Disposable;

/** mesh for rendering the ball trail and its shadow */
public class BallTrailRenderer implements Disposable {

    /**
     * Interleaved x, y, z and packed color, four floats per vertex, so 176 floats for the 44
     * vertices.
     */
    float[] vertices;
    private Mesh mesh;
    private final GameContext g;
    private final float sampleSpacing = 0.1f;
    private final float trailWidth = 1.f;
    /**
     * Eleven samples; at 0.1 spacing they cover trajectory times 0 to 1.0.
     */
    private final int pointCount = (int) (Math.ceil(10f)) + 1;
    private final int stepCount = pointCount;
    /**
     * Two vertices per sample for the trail plus two per sample for the shadow: 11 * 2 * 2 = 44.
     */
    private final int vertexCount = stepCount * 2 * 2;
    private boolean active; // render if true

    public BallTrailRenderer(GameContext g) {
        mesh = new Mesh(false, vertexCount, 0, VertexAttribute.Position(), VertexAttribute.ColorPacked());
        // getVertexSize is in bytes, so dividing by 4 gives floats per vertex: three for position
        // and one for the packed color.
        vertices = new float[vertexCount * (mesh.getVertexSize() / 4)];
        this.g = g;
    }

    /**
     * Recolors only the trail half while active and then uploads the whole array, which also
     * pushes the positions last written by setPath.
     */
    public void animateColors() {
        if (active) {
            float time = (float) Math.sin(g.time * 3);
            int i = 0;
            for (int p = 0; p < pointCount; p++) {
                float fraction = (float) p / (pointCount - 1);
                float offset = (float) (time + p * Math.PI);
                float color2offs = (float) Math.sin(g.time * 3 - (p * Math.PI / 2)) * 0.4f;
                // Green swings between 0.1 and 0.9 and is shifted a quarter turn per sample, which
                // makes the shimmer move along the trail; alpha falls from 0.5 at the ball to 0 at
                // the last sample, e.g. 0.25 at p = 5.
                float color = Color.toFloatBits(0.9f, 0.5f + color2offs, 0.3f, 0.5f - 0.5f * fraction);
                // Each vertex is x, y, z, color, so skipping three floats lands on the color slot
                // of the top vertex and then of the bottom vertex; the shadow half is never
                // touched.
                i += 3;
                vertices[i++] = color;
                i += 3;
                vertices[i++] = color;
            }
            mesh.setVertices(vertices);
        }
    }

    /** builds the trail and its shadow from the given trajectory; null hides the trail */
    public void setPath(BallTrajectory path) {
        if (path == null) {
            active = false;
        } else {
            active = true;
            // The direction is normalized only to build the sideways vector below; the sample
            // positions themselves come from positionAtTime.
            Vector32 velocity = path.velocity;
            Vector32 direction = Vectors.obtain();
            direction.copyFrom(velocity);
            direction.normalize();
            Vector32 upV = Vectors.obtain();
            Vector32 tmpv = Vectors.obtain();
            Vector32 stripeTangent = Vectors.obtain();
            Vector32 prevStrip = Vectors.obtain();
            Vector32 side = Vectors.obtain();
            // Crossing with up gives a horizontal vector perpendicular to the flight, and the
            // trail ribbon is spread along it.
            side.copyFrom(direction).cross(Vector32.UNIT_Z);
            side.normalize();
            float shadowColor = Color.toFloatBits(0.f, 0.f, 0.f, 0.2f);
            int v = 0;
            // Shadow vertices start at float 88, the first float of vertex 22, which is where
            // render begins drawing.
            int i = vertices.length / 2;
            for (int p = 0; p < pointCount; p++) {
                // Samples past the landing time are clamped to it, so on short flights the tail of
                // the trail piles up at the landing point.
                float time = Math.min(path.getLandingTime(), p * sampleSpacing);
                path.positionAtTime(time, tmpv);
                // Half-width grows with height: 0.1 on the ground and 0.5 at z = 2.
                float width = 0.1f + tmpv.z / 5;
                float fraction = (float) p / (pointCount - 1);
                float offset = 0.5f;
                // Alpha fades from 0.5 at the first sample to 0 at the eleventh.
                float color = Color.toFloatBits(0.9f, 0.9f, 0.3f, offset - 0.5f * fraction);
                // Top and bottom trail vertices are offset across the flight direction from the
                // sampled position.
                stripeTangent.copyFrom(tmpv).addScaled(side, width);
                // top vertex
                vertices[v++] = stripeTangent.x;
                vertices[v++] = stripeTangent.y;
                vertices[v++] = stripeTangent.z;
                vertices[v++] = color;
                // bottom vertex
                stripeTangent.copyFrom(tmpv).addScaled(side, -width);
                vertices[v++] = stripeTangent.x;
                vertices[v++] = stripeTangent.y;
                vertices[v++] = stripeTangent.z;
                vertices[v++] = color;

                // project the point onto the ground along gravity
                tmpv.x += tmpv.z * g.config.ballOffset.x;
                tmpv.y += tmpv.z * g.config.ballOffset.y;
                // Zeroing z after both shifts puts the point on the ground; with ballOffset (a,
                // b), a point at height 2 moves by (2a, 2b), so higher points cast their shadow
                // farther away.
                tmpv.z = 0;

                // shadow strip on the ground
                if (p > 0) {
                    // The segment between the two ground points crossed with up gives a ground
                    // vector across the shadow, which is normalized to offset the two shadow edges.
                    Vector32.subtractInto(stripeTangent, tmpv, prevStrip).cross(Vector32.UNIT_Z);
                    upV.copyFrom(stripeTangent);
                    upV.normalize();

                    // first shadow point
                    if (p == 1) {
                        // The p = 0 ground point gets its edge pair only on the first pass,
                        // because the across-shadow direction needs a second point. Sample 1
                        // therefore writes four vertices and each later sample writes two, 22 in
                        // all, which fills the shadow half exactly. The shadow half-width is a
                        // fixed 0.15.
                        stripeTangent.copyFrom(prevStrip).addScaled(upV, 0.15f);
                        vertices[i++] = stripeTangent.x;
                        vertices[i++] = stripeTangent.y;
                        vertices[i++] = stripeTangent.z;
                        vertices[i++] = shadowColor;
                        stripeTangent.copyFrom(prevStrip).addScaled(upV, -0.15f);
                        vertices[i++] = stripeTangent.x;
                        vertices[i++] = stripeTangent.y;
                        vertices[i++] = stripeTangent.z;
                        vertices[i++] = shadowColor;
                    }
                    // first side
                    stripeTangent.copyFrom(tmpv).addScaled(upV, 0.15f);
                    vertices[i++] = stripeTangent.x;
                    vertices[i++] = stripeTangent.y;
                    vertices[i++] = stripeTangent.z;
                    vertices[i++] = shadowColor;
                    // second side
                    stripeTangent.copyFrom(tmpv).addScaled(upV, -0.15f);
                    vertices[i++] = stripeTangent.x;
                    vertices[i++] = stripeTangent.y;
                    vertices[i++] = stripeTangent.z;
                    vertices[i++] = shadowColor;
                }
                // Kept for the next sample's segment and, at p = 1, as the point for the starting
                // edge pair.
                prevStrip.copyFrom(tmpv);
            }
        }
    }

    /** draws the shadow strip */
    public void render(ShaderProgram shader) {
        // Starts at vertex 22 and draws 22 vertices; each consecutive pair is the two edges of one
        // cross-section of the strip.
        mesh.render(shader, GL20.GL_TRIANGLE_STRIP, vertexCount/2, vertexCount/2);
    }

    /** draws the trail strip */
    public void renderFaded(ShaderProgram shader) {
        // Vertices 0 to 21, the top and bottom ribbon edges in sample order.
        mesh.render(shader, GL20.GL_TRIANGLE_STRIP, 0, vertexCount/2);
    }

    @Override
    public void dispose() {
        mesh.dispose();
    }

    public boolean isActive() { return active; }

}
