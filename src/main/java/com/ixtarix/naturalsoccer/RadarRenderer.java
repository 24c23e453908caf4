/*
 * Draws a minimap of the pitch as a single mesh of colored squares. The mesh holds a translucent
 * background rectangle, then one small square per player body, then one for the ball. Each vertex
 * holds x, y, z and a packed color. fillColors, through setLayout, computes the layout, writes the
 * background quad and sets z and color for the dot quads. rebuildMesh rewrites only the dots' x
 * and y from current positions and uploads the array. So fillColors must run before rebuildMesh,
 * and again when screen size, radar size or pitch angle changes. render draws the uploaded mesh
 * with the projection built in setLayout.
 */
package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.VertexAttribute;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.utils.Disposable;

public class RadarRenderer implements Disposable {

    /**
     * Sized for slotCount+1 quads of four vertices each: quad 0 is the background, and the rest
     * are dots in the order rebuildMesh adds them.
     */
    float[] vertices;
    /**
     * One more than the total player count, leaving a slot for the ball dot.
     */
    final int slotCount;

    private Mesh mesh;
    private final ShaderProgram shader;
    private GameApp game;
    private final Color color = new Color();
    /**
     * Orthographic screen projection with the optional 90-degree radar rotation multiplied in;
     * transform is only scratch space used while building it.
     */
    private Matrix4 projection = new Matrix4();
    private Matrix4 transform = new Matrix4();
    private float dotSize = 3;
    private boolean rotated;
    /**
     * Float offset in vertices where the next write goes. It is reset to 16 to skip the background
     * quad, or to 0 to write the background.
     */
    int vertexIndex = 0;
    /**
     * Pixel offset of the radar's top-left corner from the left and top screen edges.
     */
    float originX;
    float originY;
    /**
     * Screen pixels per world unit, recomputed by setLayout.
     */
    float unitScale = 3;

    public RadarRenderer(GameApp game) {
        this.game = game;
        slotCount = game.game.config.totalPlayers + 1;
        // Capacity is the background quad plus one quad per slot, at four vertices and six indices
        // each.
        mesh = new Mesh(false, slotCount*4 + 4, slotCount*6 + 6, VertexAttribute.Position(), VertexAttribute.ColorPacked());
        // 4 values per vertex (x, y, z, color)
        vertices = new float[(slotCount+1) * 4 * 4];
        shader = game.colorShader;

        // Dot quads start at vertex 4 and index 6; each quad becomes the triangles (v, v+1, v+2)
        // and (v+2, v+3, v).
        int v = 4;
        short[] indices = new short[slotCount*6 + 6];
        int i = 6;
        for (int n = 0; n < slotCount; n++) {
            indices[i++] = (short)(v);
            indices[i++] = (short)(v + 1);
            indices[i++] = (short)(v + 2);
            indices[i++] = (short)(v + 2);
            indices[i++] = (short)(v + 3);
            indices[i++] = (short)v;
            v += 4;
        }
        // The background quad uses vertices 0 to 3 with the same winding.
        indices[0] = (short)(0);
        indices[1] = (short)(1);
        indices[2] = (short)(2);
        indices[3] = (short)(2);
        indices[4] = (short)(3);
        indices[5] = (short)(0);
        mesh.setIndices(indices);
    }

    public void rebuildMesh() {
        // Starts after the background quad's 16 floats, so only dot slots are overwritten.
        vertexIndex = 4 * 4;
        Vector32 pos = Vectors.obtain();

        for (PlayerBody player : game.game.ballFinder.bodies) {
            pos.copyFrom(player.getStart());
            // Tackleable players get a larger dot: with dotSize 6, the half-width is 6/1.5 = 4
            // instead of 6/2 = 3.
            addQuad(pos, dotSize / (player.isTackleable() ? 1.5f : 2));
        }

        pos.copyFrom(game.game.physics.getStart());
        // A ball beyond 1.1 times the goal width or pitch length has its dot moved to x =
        // Float.MAX_VALUE, off the visible radar.
        if (pos.x > game.game.config.goalWidth*1.1 || pos.y > game.game.config.pitchLength*1.1) {
            pos.x = Float.MAX_VALUE;
        }
        addQuad(pos, dotSize / 4);

        mesh.setVertices(vertices);
    }

    /**
     * Writes only x and y of the four corners and skips z and color, which fillColors has already
     * placed. It mutates position: the position is scaled to pixels and shifted by the origin.
     * Then y is flipped, so world y grows downward from the screen top while GL y grows upward.
     */
    protected void addQuad(Vector32 position, float dotSize) {
        // add two triangles for a quad
        position.scale(unitScale);
        position.translate2D(originX, originY);
        position.y = Gdx.graphics.getHeight() - position.y;
        // four corner points around the position
        vertices[vertexIndex++] = position.x - dotSize;
        vertices[vertexIndex++] = position.y - dotSize;
        vertexIndex += 2;
        vertices[vertexIndex++] = position.x + dotSize;
        vertices[vertexIndex++] = position.y - dotSize;
        vertexIndex += 2;
        vertices[vertexIndex++] = position.x + dotSize;
        vertices[vertexIndex++] = position.y + dotSize;
        vertexIndex += 2;
        vertices[vertexIndex++] = position.x - dotSize;
        vertices[vertexIndex++] = position.y + dotSize;
        vertexIndex += 2;
    }

    public void render() {
        // Blending is needed for the background's 10% alpha and for any alpha in the team colors.
        Gdx.gl.glEnable(GL20.GL_BLEND);
        shader.begin();
        shader.setUniformMatrix("u_projTrans", projection);
        mesh.render(shader, GL20.GL_TRIANGLES);
        shader.end();
    }

    @Override
    public void dispose() {
        mesh.dispose();
    }

    public void fillColors() {
        // The origin is 10% of the screen size times the overscan factor, plus a margin of 1% of
        // the shorter side. For example, 1000x600 with factor 0 gives originX = originY = 6.
        int width = Gdx.graphics.getWidth();
        float margin = Math.min(Gdx.graphics.getHeight(), width) * 0.01f;
        originX = width*0.1f*game.game.config.overscanCompensation + margin;
        originY = game.game.config.overscanCompensation * (Gdx.graphics.getHeight()*0.1f) + margin;

        boolean rotated = game.game.collisions.getAngle() != 0;
        // setLayout resets vertexIndex to write the background, so the dot colors below must be
        // written after it.
        setLayout(game.game.config.radarSize, rotated);

        vertexIndex = 4 * 4;

        Team team;
        for (int i = 0; i < game.game.config.teamCount; i++) {
            team = game.game.players.teams[i];
            // primary is packed ARGB, so 0xFF3366CC gives a = 1, r = 0.2, g = 0.4, b = 0.8.
            color.a = ((team.formation.primary & 0xFF000000) >>> 24) / 255f;
            color.r = ((team.formation.primary & 0x00FF0000) >>> 16) / 255f;
            color.g = ((team.formation.primary & 0x0000FF00) >>> 8) / 255f;
            color.b = ((team.formation.primary & 0x000000FF) >>> 0) / 255f;
            float color = this.color.toFloatBits();

            for (int j = 0; j < game.game.config.playersPerTeam; j++) {
                for (int v = 0; v < 4; v++) {
                    // For each of a player quad's four vertices, skip x and y, then set z to 0 and
                    // the packed team color.
                    vertexIndex += 2;
                    vertices[vertexIndex++] = 0;
                    vertices[vertexIndex++] = color;
                }
            }
        }

        // The quad after all team players is gray. rebuildMesh puts the ball there when the body
        // count equals teamCount*playersPerTeam.
        float gray = Color.toFloatBits(0.8f, 0.8f, 0.8f, 1);
        for (int v = 0; v < 4; v++) {
            vertexIndex += 2;
            vertices[vertexIndex++] = 0;
            vertices[vertexIndex++] = gray;
        }
    }

    public boolean hasSelection() {
        return game.game.config.radarSize >= 0;
    }

    public void setLayout(float fraction, boolean rotate) {
        this.rotated = rotate;
        // rebuild mesh vertices when radarFraction or camera rotation changes
        int width = Gdx.graphics.getWidth();
        // Radar width runs from 1/25 to 1/4 of the screen width by config radarSize. At 1000 px
        // and size 0.5 that is 40 + 210*0.5 = 145 px, giving dotSize 145/30 ≈ 4.8.
        float minWidth = width / 25;
        float maxWidth = width / 4;
        float currWidth = minWidth + (maxWidth - minWidth) * game.game.config.radarSize;
        unitScale = currWidth / game.game.config.goalWidth;
        dotSize = currWidth / 30;

        vertexIndex = 0;
        // The background spans goalWidth by pitchLength in pixels, with its top-left corner at the
        // origin, in black at 10% alpha, with y flipped into GL coordinates.
        float bgColor = Color.toFloatBits(.0f, .0f, .0f, .1f);
        vertices[vertexIndex++] = originX;
        vertices[vertexIndex++] = Gdx.graphics.getHeight() - originY;
        vertices[vertexIndex++] = 0;
        vertices[vertexIndex++] = bgColor;
        vertices[vertexIndex++] = game.game.config.goalWidth*unitScale + originX;
        vertices[vertexIndex++] = Gdx.graphics.getHeight() - originY;
        vertices[vertexIndex++] = 0;
        vertices[vertexIndex++] = bgColor;
        vertices[vertexIndex++] = game.game.config.goalWidth*unitScale + originX;
        vertices[vertexIndex++] = Gdx.graphics.getHeight() - game.game.config.pitchLength*unitScale - originY;
        vertices[vertexIndex++] = 0;
        vertices[vertexIndex++] = bgColor;
        vertices[vertexIndex++] = originX;
        vertices[vertexIndex++] = Gdx.graphics.getHeight() - game.game.config.pitchLength*unitScale - originY;
        vertices[vertexIndex++] = 0;
        vertices[vertexIndex++] = bgColor;

        // set the projection and transformation matrix
        projection.setToOrtho2D(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        // Rotates 90 degrees about the rectangle's center, then shifts x and y by half the length
        // minus half the width. This keeps the rotated, landscape rectangle's top-left corner at
        // the origin.
        if (rotate) {
            float x = game.game.config.goalWidth*unitScale/2 + originX;
            float y = Gdx.graphics.getHeight() - game.game.config.pitchLength*unitScale/2 - originY;
            transform.setToTranslation(game.game.config.pitchLength*unitScale/2 - game.game.config.goalWidth*unitScale/2, game.game.config.pitchLength*unitScale/2 - game.game.config.goalWidth*unitScale/2, 0);
            projection.mul(transform);
            transform.setToTranslation(x, y, 0);
            projection.mul(transform);
            transform.setToRotation(0, 0, 1, 90);
            projection.mul(transform);
            transform.setToTranslation(-x, -y, 0);
            projection.mul(transform);
        }
    }

}
