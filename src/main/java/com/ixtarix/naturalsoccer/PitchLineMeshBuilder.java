/*
 * Builds a static indexed mesh of a vertical band that stands on the border of the pitch, with
 * straight sides joined by quarter-circle corners and a packed color and texture coordinate for
 * each vertex. buildMesh walks the top, right, bottom and left sides, adding a corner arc after
 * each one. Every straight piece is a quad made of bottom vertices at z 0 and top vertices at
 * stripHeight, written with addVertex and addQuadIndices, while addCornerArc adds a segmented
 * strip. The shared cursors fill arrays sized exactly for this sequence. At both goals the band is
 * replaced by a section that starts above the goal height.
 */
package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.VertexAttribute;

/** Calculates mesh vertices and their texture coordinates */
class PitchLineMeshBuilder {

    float stripHeight, // height of the strip
    cornerRadius,  // radius of corner arcs
    innerInset; // distance of the goal posts to the goal center
    /**
     * Segments per quarter-circle corner; the array sizes in buildMesh are derived from this
     * value.
     */
    int arcSegments;
    /**
     * Texture repeats per unit of length: 0.1 is one repeat per 10 units, rounded up to whole
     * repeats for each side and corner.
     */
    private float uvScale = 0.1f;
    /**
     * The same white, fully opaque and fully transparent.
     */
    float opaqueColor, clearColor;
    /**
     * First vertex index of the next quad or strip. It counts vertices, whereas vertexCursor
     * counts floats.
     */
    private short indexBase;
    private float[] vertices;
    private short[] indices;
    /**
     * Six floats per vertex. None of the cursors is ever reset, so each instance can fill only one
     * mesh.
     */
    private int vertexCursor;
    private short indexCursor;

    { // defaults
        arcSegments = 16;
        opaqueColor = Color.toFloatBits(1.f, 1.f, 1.f, 1.f);
        clearColor = Color.toFloatBits(1.f, 1.f, 1.f, 0);
    }

    /**
     * Reads the band sizes from the field, fills both arrays in one pass and uploads them. The
     * order of the addVertex calls must match the index helpers, which expect bottom and top
     * vertex pairs.
     */
    Mesh buildMesh(DataFactory field) {
        // init
        stripHeight = field.wallThickness;
        cornerRadius = field.cornerRadius;
        innerInset = field.goalAreaLength / 2 + 0.05f;
        // With 16 segments: four arcs of 17 vertex pairs (136 vertices) plus eight straight quads
        // of four (32) gives 168.
        int vertexCount = (arcSegments + 1) * 2*4 + 32;
        vertices = new float[vertexCount * 6];
        // Each arc segment and each quad takes two triangles: 16 * 6 * 4 = 384, plus 8 * 6 = 48,
        // gives 432 indices; every index fits in a short.
        int indexCount = arcSegments * 6*4 + 48;
        indices = new short[indexCount];
        Mesh mesh = new Mesh(true, vertexCount, indexCount,
            VertexAttribute.Position(),
            VertexAttribute.ColorPacked(),
            VertexAttribute.TexCoords(0)
        );

        // horizontal texture coordinate scale
        float length = field.goalWidth - 2 * field.cornerRadius;
        // Rounds the repeat count up so that the run ends on a whole repeat; a 35-unit run gives
        // ceil(3.5) = 4 repeats and a scale of 4/35.
        float scaleTx = (float) Math.ceil(uvScale * length) / length;
        // vertical texture coordinate scale
        float width = field.pitchLength - 2 * field.cornerRadius;
        // The same rounding for the sides that run down the pitch.
        float scaleTy = (float) Math.ceil(uvScale * width) / width;

        // The goal section stays opaque only when the strip is taller than the goal height;
        // otherwise it takes the clear color.
        float color = (stripHeight > field.goalSize) ? opaqueColor : clearColor;
        // top edge from the left corner
        addVertex( cornerRadius, 0.05f, 0, opaqueColor, 0, 1);
        // v is 1 at z = 0 and 0 at stripHeight for every band vertex; the top side sits at y =
        // 0.05, just inside the border.
        addVertex( cornerRadius, 0.05f, stripHeight, opaqueColor, 0, 0);
        // top edge to goal
        float tx = (field.pitchCenter.x - innerInset - field.cornerRadius) * scaleTx;
        // u is the distance from the end of the corner arc times scaleTx, so the texture runs
        // continuously along a side across its pieces.
        addVertex( field.pitchCenter.x - innerInset, 0.05f, 0, opaqueColor, tx, 1);
        addVertex( field.pitchCenter.x - innerInset, 0.05f, stripHeight, opaqueColor, tx, 0);
        addQuadIndices();
        // goal
        addVertex( field.pitchCenter.x - innerInset, 0.05f, 0.05f + field.goalSize, color, tx, 1 - (field.goalSize + 0.05f)/stripHeight);
        addVertex( field.pitchCenter.x - innerInset, 0.05f, stripHeight, color, tx, 0);
        // The goal section spans x from pitchCenter.x - innerInset to pitchCenter.x + innerInset.
        tx = (field.pitchCenter.x + innerInset - field.cornerRadius) * scaleTx;
        // The lower edge sits at goalSize + 0.05, and its v of 1 - z/stripHeight keeps the texture
        // aligned with the full band; stripHeight 2 and goalSize 1.45 give 0.25.
        addVertex( field.pitchCenter.x + innerInset, 0.05f, 0.05f + field.goalSize, color, tx, 1 - (field.goalSize + 0.05f)/stripHeight);
        addVertex( field.pitchCenter.x + innerInset, 0.05f, stripHeight, color, tx, 0);
        addQuadIndices();
        // top edge to corner
        addVertex( field.pitchCenter.x + innerInset, 0.05f, 0, opaqueColor, tx, 1);
        addVertex( field.pitchCenter.x + innerInset, 0.05f, stripHeight, opaqueColor, tx, 0);
        tx = (field.goalWidth - cornerRadius - field.cornerRadius) * scaleTx;
        addVertex( field.goalWidth - cornerRadius, 0.05f, 0, opaqueColor, tx, 1);
        addVertex( field.goalWidth - cornerRadius, 0.05f, stripHeight, opaqueColor, tx, 0);
        addQuadIndices();

        // right top corner
        addCornerArc(field.goalWidth - cornerRadius, cornerRadius + 0.05f, (float) (0.5*Math.PI));
        // right edge from the top
        float ty = (0.05f + cornerRadius - field.cornerRadius) * scaleTy;
        // Along the right and left sides, u comes from y and scaleTy, measured from the end of the
        // top corner.
        addVertex( field.goalWidth, 0.05f + cornerRadius, 0, opaqueColor, ty, 1);
        addVertex( field.goalWidth, 0.05f + cornerRadius, stripHeight, opaqueColor, ty, 0);
        // right edge to the bottom
        ty = (field.pitchLength - cornerRadius - 0.05f - field.cornerRadius) * scaleTy;
        // Ends where the bottom corner arc begins.
        addVertex( field.goalWidth, field.pitchLength - cornerRadius - 0.05f, 0, opaqueColor, ty, 1);
        addVertex( field.goalWidth, field.pitchLength - cornerRadius - 0.05f, stripHeight, opaqueColor, ty, 0);
        addQuadIndices();

        // right bottom corner
        addCornerArc( field.goalWidth - cornerRadius, field.pitchLength - cornerRadius - 0.05f, 0);
        // bottom edge from the left corner
        tx = (cornerRadius - field.cornerRadius) * scaleTx;
        // The bottom side repeats the top-side sequence at y = pitchLength - 0.05, including the
        // lower goal section and the same u values.
        addVertex( cornerRadius, field.pitchLength - 0.05f, 0, opaqueColor, tx, 1);
        addVertex( cornerRadius, field.pitchLength - 0.05f, stripHeight, opaqueColor, tx, 0);
        // bottom edge to goal
        tx = (field.pitchCenter.x - innerInset - field.cornerRadius) * scaleTx;
        addVertex( field.pitchCenter.x - innerInset, field.pitchLength - 0.05f, 0, opaqueColor, tx, 1);
        addVertex( field.pitchCenter.x - innerInset, field.pitchLength - 0.05f, stripHeight, opaqueColor, tx, 0);
        addQuadIndices();
        // lower goal
        addVertex( field.pitchCenter.x - innerInset, field.pitchLength - 0.05f, 0.05f + field.goalSize, color, tx, 1 - (field.goalSize + 0.05f)/stripHeight);
        addVertex( field.pitchCenter.x - innerInset, field.pitchLength - 0.05f, stripHeight, color, tx, 0);
        tx = (field.pitchCenter.x + innerInset - field.cornerRadius) * scaleTx;
        addVertex( field.pitchCenter.x + innerInset, field.pitchLength - 0.05f, 0.05f + field.goalSize, color, tx, 1 - (field.goalSize + 0.05f)/stripHeight);
        addVertex( field.pitchCenter.x + innerInset, field.pitchLength - 0.05f, stripHeight, color, tx, 0);
        addQuadIndices();
        // bottom edge to the right corner
        addVertex( field.pitchCenter.x + innerInset, field.pitchLength - 0.05f, 0, opaqueColor, tx, 1);
        addVertex( field.pitchCenter.x + innerInset, field.pitchLength - 0.05f, stripHeight, opaqueColor, tx, 0);
        tx = (field.goalWidth - cornerRadius - field.cornerRadius) * scaleTx;
        addVertex( field.goalWidth - cornerRadius, field.pitchLength - 0.05f, 0, opaqueColor, tx, 1);
        addVertex( field.goalWidth - cornerRadius, field.pitchLength - 0.05f, stripHeight, opaqueColor, tx, 0);
        addQuadIndices();

        // left bottom corner
        addCornerArc( cornerRadius, field.pitchLength - cornerRadius - 0.05f, (float) (1.5*Math.PI));
        // left edge from the top
        ty = (0.05f + cornerRadius - field.cornerRadius) * scaleTy;
        // The left side mirrors the right one at x = 0.
        addVertex( 0, 0.05f + cornerRadius, 0, opaqueColor, ty, 1);
        addVertex( 0, 0.05f + cornerRadius, stripHeight, opaqueColor, ty, 0);
        // left edge to the bottom
        ty = (field.pitchLength - cornerRadius - 0.05f - field.cornerRadius) * scaleTy;
        addVertex( 0, field.pitchLength - cornerRadius - 0.05f, 0, opaqueColor, ty, 1);
        addVertex( 0, field.pitchLength - cornerRadius - 0.05f, stripHeight, opaqueColor, ty, 0);
        addQuadIndices();

        // left top corner
        addCornerArc( cornerRadius, cornerRadius + 0.05f, (float) Math.PI);

        // Every slot of both arrays is filled at this point, because their sizes match the
        // sequence above.
        mesh.setVertices(vertices);
        mesh.setIndices(indices);
        return mesh;
    }

    /** Adds a corner arc to the vertex list. */
    private void addCornerArc(float centerX, float centerY, float startAngle) {
        // Quarter-circle arc length, used only to set how many texture repeats span the corner.
        final float circumference = (float) (2 * Math.PI * cornerRadius / 4);
        final float radial = (float) (Math.PI / 2 / arcSegments);
        // Rounded up to whole repeats; a radius of 3 gives a length of about 4.71 and ux = 1.
        float ux = (float) Math.ceil(circumference * uvScale);
        // arcSegments + 1 steps place vertex pairs at both ends, so the arc meets the straight
        // sides.
        for (int i = 0; i < arcSegments + 1; i++) {
            float tx = ux * ((float) i / arcSegments);
            float x = (float) (centerX + Math.cos(startAngle) * cornerRadius);
            // Subtracting the sine puts the angle π/2 at the smallest y. Because the angle
            // decreases, a start of π/2 sweeps from the top point of the circle to its right
            // point.
            float y = (float) (centerY - Math.sin(startAngle) * cornerRadius);
            addVertex( x, y, 0, opaqueColor, tx, 1);
            addVertex( x, y, stripHeight, opaqueColor, tx, 0);

            startAngle -= radial;
        }
        // One quad of indices per segment, sharing the vertex pairs between neighbours.
        addStripIndices(arcSegments);
    }

    /**
     * Appends x, y, z, color, u, v in the order of the Position, ColorPacked and TexCoords
     * attributes.
     */
    private void addVertex(float x, float y, float z, float color, float tx, float tz) {
        vertices[vertexCursor++] = x;
        vertices[vertexCursor++] = y;
        vertices[vertexCursor++] = z;
        vertices[vertexCursor++] = color;
        vertices[vertexCursor++] = tx;
        vertices[vertexCursor++] = tz;
    }

    /** Adds two triangles for the last four vertices to the index list. */
    private void addQuadIndices() {
        // Pairs are bottom then top, so the triangles (0, 1, 2) and (2, 1, 3) cover the quad.
        indices[indexCursor++] = indexBase;
        indices[indexCursor++] = (short) (indexBase + 1);
        indices[indexCursor++] = (short) (indexBase + 2);
        indices[indexCursor++] = (short) (indexBase + 2);
        indices[indexCursor++] = (short) (indexBase + 1);
        indices[indexCursor++] = (short) (indexBase + 3);
        indexBase += 4;
    }

    /** Adds a triangle strip to the index list. */
    private void addStripIndices(int cuts) {
        for (int i = 0; i < cuts; i++) {
            indices[indexCursor++] = indexBase;
            indices[indexCursor++] = (short) (indexBase + 1);
            indices[indexCursor++] = (short) (indexBase + 2);
            indices[indexCursor++] = (short) (indexBase + 2);
            indices[indexCursor++] = (short) (indexBase + 1);
            indices[indexCursor++] = (short) (indexBase + 3);
            // Advancing by two makes the top pair of this segment the bottom pair of the next.
            indexBase += 2;
        }
        // The extra two skips the final pair, so 16 segments consume 34 vertices and the next
        // piece starts at fresh ones.
        indexBase += 2;
    }

}
