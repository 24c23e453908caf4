/*
 * Builds a white sphere of a given radius as a single triangle strip with no indices. Each of the
 * stacks bands walks longitude from slice 0 to slices, emitting one vertex on the band's upper
 * latitude and one on the next. So 8 slices and 4 stacks give 9 × 4 × 2 = 72 vertices of 12 floats
 * each: position, colour, texture coordinate and unit normal.
 */
package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.VertexAttribute;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;

public class SphereMesh {

    private final int stacks;
    private final int slices;
    private Mesh mesh;

    public SphereMesh(float radius, int slices, int stacks) {
        this.stacks = stacks;
        this.slices = slices;

        mesh = new Mesh(
                true,
                (slices + 1) * stacks * 2,  // maxVertices
                0, // maxIndices
                VertexAttribute.Position(), VertexAttribute.ColorUnpacked(),
                VertexAttribute.TexCoords(0), VertexAttribute.Normal());

        // The latitude step is π / stacks and runs from the +z pole (latitude 0) to the −z pole;
        // the longitude step is 2π / slices.
        float radiansPerSlice = (float) (Math.PI / stacks);
        float radiansPerStack = (float) (Math.PI * 2 / slices);

        float du = 1f / slices;
        float dc = 1f / stacks;

        float u = 0;
        float c = 1;

        final float m = 1; // mirror
        final float r = 1; // red
        final float g = 1; // green
        final float b = 1; // blue
        final float a = 1; // alpha

        float[] vertices = new float[(slices + 1) * stacks * 12 * 2];

        int j = 0;

        for (int i = 0; i < stacks; i++) {
            float latitude = i * radiansPerSlice;

            // u restarts at 0 for each band and grows by 1/slices per column, reaching 1 at the
            // last column.
            u = 0;

            for (int k = 0; k <= slices; k++) {
                // The last column reuses longitude 0, so the seam vertex sits exactly on the first
                // one while its u is 1.
                float longitude = k == slices ? 0 : k * radiansPerStack;

                float x = m * -sinOf(longitude) * sinOf(latitude);
                float y = m * cosOf(longitude) * sinOf(latitude);
                float z = m * cosOf(latitude);

                vertices[j++] = radius * x; // px
                vertices[j++] = radius * y;
                vertices[j++] = radius * z;

                vertices[j++] = r; // col
                vertices[j++] = g;
                vertices[j++] = b;
                vertices[j++] = a;
                vertices[j++] = u;
                vertices[j++] = c;

                // The normal is the unscaled unit direction, taken before multiplying by the
                // radius.
                vertices[j++] = x; // nor
                vertices[j++] = y;
                vertices[j++] = z;

                x = m * -sinOf(longitude) * sinOf(latitude + radiansPerSlice);
                y = m * cosOf(longitude) * sinOf(latitude + radiansPerSlice);
                z = m * cosOf(latitude + radiansPerSlice);

                vertices[j++] = radius * x; // px
                vertices[j++] = radius * y;
                vertices[j++] = radius * z;

                vertices[j++] = r; // col
                vertices[j++] = g;
                vertices[j++] = b;
                vertices[j++] = a;
                vertices[j++] = u;
                vertices[j++] = c - dc;

                vertices[j++] = x; // nor
                vertices[j++] = y;
                vertices[j++] = z;

                u += du;
            }

            // v starts at 1 and drops by 1/stacks per band; each band's lower vertices use v −
            // 1/stacks.
            c -= dc;
        }

        mesh.setVertices(vertices);
    }

    public void render(ShaderProgram shader) {
        mesh.render(shader, GL20.GL_TRIANGLE_STRIP);
    }

    protected float sinOf(float x) {
        return (float) Math.sin(x);
    }

    protected float cosOf(float x) {
        return (float) Math.cos(x);
    }

    public void dispose() {
        mesh.dispose();
    }
}
