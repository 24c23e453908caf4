/*
 * Builds and draws the fixed pitch geometry: a textured ground quad, an optional shading overlay,
 * the painted lines, circles, arcs and corner arcs, goal frames with ground shadows, dirt patches
 * near each goal line and, indoors, a wall mesh. The constructor bakes the meshes that depend only
 * on the configured dimensions. updatePitch loads the textures for the current surface from a
 * folder named after it, and it must run before draw, because draw binds most of those textures
 * without null checks. draw renders the ground layers with shader and then the shadows with
 * netShader. renderWithReflection draws the goal frames around the field markings and mirrors the
 * near goal to the far end. translationMatrix and combinedMatrix are scratch state that each pass
 * overwrites.
 */
package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.VertexAttribute;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.utils.Disposable;

import java.util.Locale;

/**
 * Owns the meshes and textures it creates, and also the two shader programs handed to it, since
 * dispose releases those as well.
 */
public class PitchRenderer implements Disposable {

	/**
	 * Number of angle steps per corner arc. The constructor sizes and fills cornerMesh from it,
	 * and draw derives each corner's vertex offset and count from it, so both must agree.
	 */
	private static int arcSegments = 8;

	/**
	 * Scratch matrices that every transformed pass reuses to form camera-times-offset products
	 * without allocating; their contents hold only until the next pass overwrites them.
	 */
	private Matrix4 combinedMatrix = new Matrix4();
	private Matrix4 translationMatrix = new Matrix4();

	private final DataFactory settings;
	private final ShaderProgram shader;
	private ShaderProgram netShader;
	private final Camera camera;

	private FieldBorderRenderer markings;

	private Texture pitchTexture;
	private Mesh pitchMesh;

	private Mesh shadingMesh;
	/**
	 * Read once when the instance is created; it decides whether shadingMesh exists and whether
	 * updatePitch looks for a shading texture, so later changes to the global have no effect here.
	 */
	private boolean useShading = GlobalSettings.activeScreen.shareScreenshots;
	private Texture shadingTexture;

	private Mesh dirtMesh;
	private Texture dirtTexture;

	private Mesh goalMesh;
	private Mesh postMesh;
	private Texture netTexture;
	private Mesh shadowMesh;

	private Mesh lineMesh;
	private Texture linesTexture;
	private Mesh centerCircleMesh;
	private Mesh penaltyArcMesh;
	private Mesh penaltyArcMirrorMesh;
	private Mesh cornerMesh;

	private Texture rainTexture;

	/**
	 * Surface whose textures are currently loaded; it starts null, so the first updatePitch with a
	 * non-null surface loads everything.
	 */
	private PitchSurface currentPitch;
	/**
	 * Packed colour bits taken from the surface colour; they serve as the dirt vertex colour, and
	 * a value equal to 0 disables the dirt pass in draw.
	 */
	private float shadowAlpha;
	private Mesh wallMesh;
	private Texture wallTexture;

	/**
	 * Geometry uses w (settings.goalWidth) as the x extent and l (settings.pitchLength) as the y
	 * extent of the playing area, with z pointing up and the origin at one corner.
	 */
	public PitchRenderer(GameContext context, ShaderProgram shader, ShaderProgram netShader, Camera camera) {
		this.settings = context.config;
		this.shader = shader;
		this.netShader = netShader;
		this.camera = camera;

		markings = new FieldBorderRenderer(context);

		float w = settings.goalWidth;
		float l = settings.pitchLength;

		float gw = settings.goalAreaLength;
		float gh = settings.goalSize;
		float postDepth = settings.goalDepth;

		final float PITCH_LINE_WIDTH = 2 * 0.05f;

		float testColor = Color.toFloatBits(0.9f, 0.9f, 1, 1);
		float foreColor = Color.toFloatBits(.9f, .9f, 1, 1);
		float backColorTop = Color.toFloatBits(.8f, .8f, .9f, 1);
		float backColorBottom = Color.toFloatBits(.8f, .8f, .9f, 1);
		float sideColor = Color.toFloatBits(.7f, .7f, .8f, 1);
		float white = Color.toFloatBits(1f, 1f, 1f, 1);

		float halfW = w / 2f;
		float halfL = l / 2f;
		float halfGW = gw / 2f;
		float postHalfDepth = 0.1f / 2f;

		// The ground quad extends margin = 20 units past every edge; texR and texU repeat the
		// pitch texture once per 10 units, e.g. w = 68 gives texW = 108 and texR = 10.8 repeats
		// across.
		float margin = 5 * 4;

		float texW = settings.goalWidth + 2 * margin;
		float texL = settings.pitchLength + 2 * margin;

		float texR = texW / (2 * 5);
		float texU = texL / (5 * 2);

		// Corners run bottom-left, bottom-right, top-right, top-left; draw renders the six indices
		// as a triangle strip, where (1,2,2) and (2,2,3) are degenerate, so (0,1,2) and (2,3,0)
		// cover the quad.
		this.pitchMesh = new Mesh(true, 4, 6,
				VertexAttribute.Position(),
				VertexAttribute.ColorPacked(),
				VertexAttribute.TexCoords(0));
		pitchMesh.setVertices(new float[]{
				-margin, -margin, 0, white, 0, 0,
				(w + margin), -margin, 0, white, texR, 0,
				(w + margin), (l + margin), 0, white, texR, texU,
				-margin, (l + margin), 0, white, 0, texU,
		});
		pitchMesh.setIndices(new short[]{0, 1, 2, 2, 3, 0});

		if (useShading) {
			this.shadingMesh = new Mesh(true, 4, 6,
					VertexAttribute.Position(),
					VertexAttribute.ColorPacked(),
					VertexAttribute.TexCoords(0));
			// The shading texture spans u 0 to 1 across the width once and v up to w/l, keeping
			// texels square; e.g. w = 68, l = 105 gives v up to about 0.648.
			float shadingRatio = settings.goalWidth / settings.pitchLength;
			shadingMesh.setVertices(new float[]{
					-margin, -margin, 0, white, 0, 0,
					(w + margin), -margin, 0, white, 1, 0,
					(w + margin), (l + margin), 0, white, 1, shadingRatio,
					-margin, (l + margin), 0, white, 0, shadingRatio,
			});
			shadingMesh.setIndices(new short[]{0, 1, 2, 2, 3, 0});
		}

		// Capacity of 16 vertices and 32 indices; dirtMesh receives its 8 vertices later in
		// updatePitch, once the surface is known.
		int goalSegments = 4;
		this.dirtMesh = new Mesh(true, goalSegments * 4, goalSegments * 4 * 2,
				VertexAttribute.Position(),
				VertexAttribute.ColorPacked(),
				VertexAttribute.TexCoords(0));

		this.goalMesh = new Mesh(true, goalSegments * 4, goalSegments * 4 * 2,
				VertexAttribute.Position(),
				VertexAttribute.ColorPacked());
		// Two rows of 8 vertices, at y = +postHalfDepth and y = -postHalfDepth; each row climbs
		// the left post, crosses the bar and descends the right post as inner/outer pairs, with
		// the outer edge widened by PITCH_LINE_WIDTH.
		goalMesh.setVertices(new float[]{
				halfW - halfGW, postHalfDepth, 0, backColorBottom,
				halfW - PITCH_LINE_WIDTH - halfGW, postHalfDepth, 0, backColorTop,
				halfW - halfGW, postHalfDepth, gh, sideColor,
				halfW - PITCH_LINE_WIDTH - halfGW, postHalfDepth, gh + PITCH_LINE_WIDTH, foreColor,
				halfW + halfGW, postHalfDepth, gh, sideColor,
				halfW + PITCH_LINE_WIDTH + halfGW, postHalfDepth, gh + PITCH_LINE_WIDTH, foreColor,
				halfW + halfGW, postHalfDepth, 0, backColorBottom,
				halfW + PITCH_LINE_WIDTH + halfGW, postHalfDepth, 0, backColorTop,

				halfW - halfGW, -postHalfDepth, 0, backColorBottom,
				halfW - PITCH_LINE_WIDTH - halfGW, -postHalfDepth, 0, backColorTop,
				halfW - halfGW, -postHalfDepth, gh, sideColor,
				halfW - PITCH_LINE_WIDTH - halfGW, -postHalfDepth, gh + PITCH_LINE_WIDTH, foreColor,
				halfW + halfGW, -postHalfDepth, gh, sideColor,
				halfW + PITCH_LINE_WIDTH + halfGW, -postHalfDepth, gh + PITCH_LINE_WIDTH, foreColor,
				halfW + halfGW, -postHalfDepth, 0, backColorBottom,
				PITCH_LINE_WIDTH + halfW + halfGW, -postHalfDepth, 0, backColorTop,
		});
		// The four groups of 8 are drawn as separate strips: the front face, the back face, the
		// inner edges joining front to back, and the outer edges joining front to back.
		goalMesh.setIndices(new short[]{
				0, 1, 2, 3, 4, 5, 6, 7,
				8, 9, 10, 11, 12, 13, 14, 15,
				0, 8, 2, 10, 4, 12, 6, 14,
				1, 9, 3, 11, 5, 13, 7, 15,
		});

		// net texture repeat depends on screen density, kept between 3 and 7
		float textureRatio = Gdx.graphics.getPpiX() / 96.0f;
		// Worked values: 96 ppi gives ratio 1 and scale 5, 192 ppi gives 4, and 288 ppi gives 3.
		float postUvScale = 6f - textureRatio;
		postUvScale = MathUtil.clamp(postUvScale, 3f, 7f);

		// Four quads: the left side, the back, the right side and the top of the net box, with UVs
		// in metres times postUvScale so the net texture repeats at a steady density.
		this.postMesh = new Mesh(true, 4 * 4, goalSegments * 4 * 2,
				VertexAttribute.Position(),
				VertexAttribute.TexCoords(0),
				VertexAttribute.ColorPacked()
		);
		postMesh.setVertices(new float[]{
				halfW - halfGW - postHalfDepth, -postDepth, gh, 0, 0, testColor,
				halfW - halfGW - postHalfDepth, 0, gh, postUvScale * postDepth, 0, testColor,
				halfW - halfGW - postHalfDepth, 0, 0, postUvScale * postDepth, postUvScale * gh, testColor,
				halfW - halfGW - postHalfDepth, -postDepth, 0, 0, postUvScale * gh, testColor,

				halfW + halfGW + postHalfDepth, -postDepth, gh, 0, 0, testColor,
				halfW - halfGW - postHalfDepth, -postDepth, gh, postUvScale * gw, 0, testColor,
				halfW - halfGW - postHalfDepth, -postDepth, 0, postUvScale * gw, postUvScale * gh, testColor,
				halfW + halfGW + postHalfDepth, -postDepth, 0, 0, postUvScale * gh, testColor,

				halfW + halfGW + postHalfDepth, 0, gh, postUvScale * postDepth, 0, testColor,
				halfW + halfGW + postHalfDepth, -postDepth, gh, 0, 0, testColor,
				halfW + halfGW + postHalfDepth, -postDepth, 0, 0, postUvScale * gh, testColor,
				halfW + halfGW + postHalfDepth, 0, 0, postUvScale * postDepth, postUvScale * gh, testColor,

				halfW - halfGW - postHalfDepth, -postDepth, gh, 0, 0, testColor,
				halfW + halfGW + postHalfDepth, -postDepth, gh, postUvScale * gw, 0, testColor,
				halfW + halfGW + postHalfDepth, 0, gh, gw * postUvScale, postUvScale * postDepth, testColor,
				halfW - halfGW - postHalfDepth, 0, gh, 0, postUvScale * postDepth, testColor,
		});

		this.netTexture = new Texture(Gdx.files.internal("gfx/net.png"));
		// Repeat wrapping is required because the net UVs run well past 1.
		netTexture.setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.Repeat);
		netTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

		// Six vertices are filled and draw renders them as one fan; the far edge is the frame
		// footprint shifted by penetration, which is settings.ballOffset scaled by the goal height
		// gh.
		this.shadowMesh = new Mesh(true, 12, 0, VertexAttribute.Position(), VertexAttribute.ColorPacked());
		Vector32 penetration = new Vector32(settings.ballOffset.x * gh, gh * settings.ballOffset.y, 0);
		// This local is separate from the shadowAlpha field, which only updatePitch sets.
		float shadowAlpha = 0.2f;
		float shadowColor = Color.toFloatBits(0, 0, 0, shadowAlpha);
		shadowMesh.setVertices(new float[]{
				halfW - halfGW - postHalfDepth, -postDepth, 0, shadowColor,
				halfW - halfGW - postHalfDepth, postHalfDepth, 0, shadowColor,
				halfW - halfGW - postHalfDepth + penetration.x, penetration.y + postHalfDepth, 0, shadowColor,

				halfW + halfGW + postHalfDepth + penetration.x, postHalfDepth + penetration.y, 0, shadowColor,
				halfW + halfGW + postHalfDepth + penetration.x, penetration.y + -postDepth, 0, shadowColor,
				halfW + halfGW + postHalfDepth, -postDepth, 0, shadowColor,
		});

		// Each vertex holds 6 floats (x, y, z, u, v, packed colour), which matches the stride of
		// the UV loop below; 52 of the 100 vertex slots are used.
		this.lineMesh = new Mesh(true, 100, 100, VertexAttribute.Position(), VertexAttribute.TexCoords(0), VertexAttribute.ColorPacked());

		float whiteLines = Color.toFloatBits(1f, 1f, 1f, 0.6f);

		float boxW = settings.penaltyAreaWidth / 2;

		float k = 1.5f;
		// The penalty spot is a square with half-size l2 = 0.05 × 1.5 = 0.075.
		float l2 = postHalfDepth * k;

		float Z = 0;
		// The lines texture repeats every 1.5 units; r is half the 0.1 line width, and every
		// painted line is a band of vertex pairs offset by ±r.
		float texSize = 15 * 0.1f;
		float r = PITCH_LINE_WIDTH / 2.0f;
		// Vertex groups: 0–7 are the boundary corners as outer/inner pairs, 8–11 the halfway line,
		// 12–19 and 28–35 the two penalty boxes as open U strips, 20–27 and 36–43 the goal-area
		// boxes, 44–47 and 48–51 the two spots; the UV slots are placeholders.
		float[] vertices = new float[]{
				//@formatter:off
				-r,				-r,          	Z,  0,0,					whiteLines,
				r,         		r,          	Z,  0,0,					whiteLines,
				w + r,     		-r,          	Z, 0,0, 					whiteLines,
				w - r,        	r,          	Z, 0,0, 					whiteLines,
				w +r,   		l +r,    		Z, 0,0,						whiteLines,
				w -r,     		l -r, 			Z, 0,0,						whiteLines,
				-r,    	    	l +r,    		Z, 0,0, 					whiteLines,
				r,        		l -r, 			Z, 0,0, 					whiteLines,
				-r,         	halfL -r,    	Z, 0,0,						whiteLines,
				w +r,         	halfL -r,    	Z, 0,0, 					whiteLines,
				w +r,         	halfL +r,    	Z, 0,0, 					whiteLines,
				-r,         	halfL +r,    	Z, 0,0, 					whiteLines,
				halfW - boxW -r, r,             Z, 0,0, 					whiteLines,
				halfW - boxW +r, r,			    Z, 0,0, 					whiteLines,
				halfW - boxW -r, settings.penaltyAreaLength +r, Z, 0,0,			whiteLines,
				halfW - boxW +r, settings.penaltyAreaLength -r, Z, 0,0, 			whiteLines,
				halfW + boxW +r, settings.penaltyAreaLength +r, Z, 0,0, 			whiteLines,
				halfW + boxW -r, settings.penaltyAreaLength -r, Z, 0,0,			whiteLines,
				halfW + boxW +r, r,				Z,  0,0,					whiteLines,
				halfW + boxW -r, r,				Z,  0,0,					whiteLines,

				halfW - (5.5f + halfGW)-r, 	r,				      	Z, 0,0, whiteLines,
				halfW - (5.5f + halfGW)+r, 	r,				      	Z, 0,0, whiteLines,
				halfW - (5.5f + halfGW)-r, 	5.5f +r,				Z, 0,0, whiteLines,
				halfW - (5.5f + halfGW)+r, 	5.5f -r,				Z, 0,0, whiteLines,
				5.5f + halfGW + halfW +r, 	5.5f +r,				Z, 0,0, whiteLines,
				5.5f + halfGW + halfW -r, 	5.5f -r,				Z, 0,0, whiteLines,
				5.5f + halfGW + halfW +r, 	r,						Z, 0,0, whiteLines,
				5.5f + halfGW + halfW -r, 	r,						Z, 0,0, whiteLines,

				halfW - boxW -r, l -r, 			     Z, 0,0,				whiteLines,
				halfW - boxW +r, l -r,				 Z,	0,0, 				whiteLines,
				halfW - boxW -r, l - settings.penaltyAreaLength +r,  Z, 0,0,		whiteLines,
				halfW - boxW +r, l - settings.penaltyAreaLength -r, Z, 0,0, 		whiteLines,
				halfW + boxW +r, l - settings.penaltyAreaLength +r, Z, 0,0, 		whiteLines,
				halfW + boxW -r, l - settings.penaltyAreaLength -r, Z, 0,0,		whiteLines,
				halfW + boxW +r, l -r,					   Z,  0,0,			whiteLines,
				boxW + halfW -r, l -r,					   Z,  0,0,			whiteLines,

				halfW - (5.5f + halfGW)-r,	l -r,				      	Z, 0,0, whiteLines,
				halfW - (5.5f + halfGW)+r,	l -r,				      	Z, 0,0, whiteLines,
				halfW - (5.5f + halfGW)-r,	l - 5.5f +r,				Z, 0,0, whiteLines,
				halfW - (5.5f + halfGW)+r,	l - 5.5f -r, 		 		Z, 0,0, whiteLines,
				5.5f + halfGW + halfW +r,	l - 5.5f +r,				Z, 0,0, whiteLines,
				5.5f + halfGW + halfW -r,	l - 5.5f -r,				Z, 0,0, whiteLines,
				5.5f + halfGW + halfW +r,	l -r,						Z, 0,0, whiteLines,
				5.5f + halfGW + halfW -r,	l -r,						Z, 0,0, whiteLines,

				w/2 -l2,    			settings.penaltyDistance -l2,    		Z, 0,0,        whiteLines,
				halfW +l2,		        settings.penaltyDistance -l2,    		Z, 0,0,     	whiteLines,
				halfW +l2,			    settings.penaltyDistance +l2,    		Z, 0,0,        whiteLines,
				halfW -l2,    		    settings.penaltyDistance +l2,    		Z, 0,0,        whiteLines,

				halfW -l2,           l -settings.penaltyDistance -l2,    	Z, 0,0, whiteLines,
				halfW +l2,           l -settings.penaltyDistance -l2,    	Z, 0,0, whiteLines,
				halfW +l2,           l -settings.penaltyDistance +l2,    	Z, 0,0, whiteLines,
				halfW -l2,           l -settings.penaltyDistance +l2,    	Z, 0,0, whiteLines,
				//@formatter:on
		};

		// Overwrites the placeholder UVs with world position divided by texSize, e.g. x = 3 gives
		// u = 2; the circle and arc meshes use the same formula, so their texture lines up with
		// the straight lines.
		for (int s = 0; s < vertices.length; s += 6) {
			float vx = vertices[s];
			float vy = vertices[s + 1];
			vertices[s + 3] = vx / texSize;
			vertices[s + 4] = vy / texSize;
		}
		lineMesh.setVertices(vertices);

		// Indices 0 and 1 repeat after 7 to close the boundary loop, so from there on each index
		// position is its vertex number plus two; the offsets in draw (10, 14, 22, 30, 38, 46, 50)
		// are index positions.
		lineMesh.setIndices(new short[]{
				0, 1, 2, 3, 4, 5, 6, 7, 0, 1, 8, 9,
				10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21,
				22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33,
				34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45,
				46, 47, 48, 49, 50, 51,
		});

		// Angles 0 to 2π in 64 steps give 65 angles, inclusive, so the ring closes on itself. Each
		// angle emits an inner vertex (radius 9.15 − r) and an outer one (9.15 + r), 130 vertices
		// drawn as one strip; sin drives x and cos drives y, so angle 0 points along +y.
		int circleSegments = 64;
		this.centerCircleMesh = new Mesh(true, 2 * circleSegments + 2, 0, VertexAttribute.Position(), VertexAttribute.TexCoords(0), VertexAttribute.ColorPacked());
		float[] centerLineVertices = new float[(2 * circleSegments + 2) * 6];
		int index = 0;
		float C = (float) (2 * Math.PI / circleSegments);
		for (int i = 0; i <= circleSegments; i++) {
			float angle = i * C;
			for (int j = -1; j <= 1; j += 2) {
				float x = (float) (halfW + Math.sin(angle) * (9.15 + j * r));
				float y = (float) (halfL + Math.cos(angle) * (9.15 + j * r));
				centerLineVertices[index++] = x;
				centerLineVertices[index++] = y;
				centerLineVertices[index++] = Z;
				centerLineVertices[index++] = x / texSize;
				centerLineVertices[index++] = y / texSize;
				centerLineVertices[index++] = whiteLines;
			}
		}
		centerCircleMesh.setVertices(centerLineVertices);

		float highestTheta = (float) Math.acos(0.6010928961748634);
		// The arc sweeps symmetrically from +highestTheta to −highestTheta about +y in 16 equal
		// steps. That gives 17 angles and 34 vertices, centred at (halfW, 11).
		float alpha = 2 * highestTheta / 16;

		penaltyArcMesh = new Mesh(true, 2 * 16 + 2, 0, VertexAttribute.Position(), VertexAttribute.TexCoords(0), VertexAttribute.ColorPacked());
		float[] vv = new float[(2 * 16 + 2) * 6];
		index = 0;
		for (int i = 0; i <= 16; i++) {
			float angle = highestTheta - i * alpha;
			for (int j = -1; j <= 1; j += 2) {
				float x = (float) (halfW + Math.sin(angle) * (9.15 + j * r));
				float y = (float) (11f + Math.cos(angle) * (9.15 + j * r));

				vv[index++] = x;
				vv[index++] = y;
				vv[index++] = Z;
				vv[index++] = x / texSize;
				vv[index++] = y / texSize;
				vv[index++] = whiteLines;
			}
		}
		penaltyArcMesh.setVertices(vv);

		// The copy reflects only y as l − y, placing the same arc at the far end with x and the UV
		// slots unchanged.
		float[] vMirror = new float[vv.length];
		for (int i = 0; i < vv.length; i++) {
			vMirror[i] = vv[i];
		}
		penaltyArcMirrorMesh = new Mesh(true, 2 * 16 + 2, 0, VertexAttribute.Position(), VertexAttribute.TexCoords(0), VertexAttribute.ColorPacked());
		for (int i = 0; i < vMirror.length; i += 6) {
			vMirror[i + 1] = l - vMirror[i + 1];
		}
		penaltyArcMirrorMesh.setVertices(vMirror);

		int cornerCircleSegments = arcSegments;

		cornerMesh = new Mesh(true, (cornerCircleSegments + 1) * 4 * 2, 0, VertexAttribute.Position(), VertexAttribute.TexCoords(0), VertexAttribute.ColorPacked());
		float[] cornerCircleVertices = new float[(cornerCircleSegments + 1) * 4 * 2 * 6];
		index = 0;
		// With arcSegments = 8, beta = 2π/28; the 8 angles per corner span 7 × beta = π/2, a
		// quarter circle starting at n·π/2. Corner n = 0 sits at (0,0), 1 at (0,l), 2 at (w,l) and
		// 3 at (w,0), so each quarter bends into the pitch. Each corner fills 16 vertices; the
		// last 8 of the 72 slots stay zero.
		float beta = (float) (2 * Math.PI / ((cornerCircleSegments - 1) * 4));
		for (int n = 0; n < 4; n++) {
			float x = 0;
			float y = 0;
			switch (n) {
				case 1:
					x = 0;
					y = settings.pitchLength;
					break;
				case 2:
					x = settings.goalWidth;
					y = settings.pitchLength;
					break;
				case 3:
					x = settings.goalWidth;
					y = 0;
					break;
				default:
					break;
			}
			float angle = (float) (n * Math.PI / 2);
			for (int i = 0; i < cornerCircleSegments; i++) {

				for (int j = -1; j <= 1; j += 2) {
					float cx = (float) (x + Math.sin(angle) * (0.9144 + j * r));
					float cy = (float) (y + Math.cos(angle) * (0.9144 + j * r));
					cornerCircleVertices[index++] = cx;
					cornerCircleVertices[index++] = cy;
					cornerCircleVertices[index++] = Z;
					cornerCircleVertices[index++] = cx / texSize;
					cornerCircleVertices[index++] = cy / texSize;
					cornerCircleVertices[index++] = whiteLines;
				}
				angle += beta;
			}
		}
		cornerMesh.setVertices(cornerCircleVertices);

		// Loaded under the same flag that draw checks before the rain pass.
		if (GlobalSettings.cheatsEnabled) {
			this.rainTexture = new Texture(Gdx.files.internal("gfx/rain.png"));
			rainTexture.setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.Repeat);
			rainTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		}
	}


	/**
	 * Disables face culling because the mirrored far-goal transform reverses triangle winding, and
	 * culling would then drop faces.
	 */
	public void renderWithReflection(Vector32 ballProjectedPosition, Vector32 myProjectedKeeperPosition, AttackDirection.Side attackingSide) {
		Gdx.gl.glDisable(GL20.GL_CULL_FACE);

		// top goal
		shader.begin();
		shader.setUniformMatrix("u_projTrans", camera.combined);

		// Blending is enabled here and stays on for the goal frames drawn next; the near goal is
		// drawn between the up-field and down-field marking passes.
		netTexture.bind();
		Gdx.gl.glEnable(GL20.GL_BLEND);
		Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
		markings.renderUpField(shader, ballProjectedPosition, myProjectedKeeperPosition, attackingSide);
		shader.end();

		netShader.begin();
		netShader.setUniformMatrix("u_projTrans", camera.combined);
		goalMesh.render(netShader, GL20.GL_TRIANGLE_STRIP, 0, 8);
		goalMesh.render(netShader, GL20.GL_TRIANGLE_STRIP, 8, 8);
		goalMesh.render(netShader, GL20.GL_TRIANGLE_STRIP, 16, 8);
		goalMesh.render(netShader, GL20.GL_TRIANGLE_STRIP, 24, 8);
		netShader.end();

		shader.begin();
		netTexture.bind();
		markings.renderDownField(shader, ballProjectedPosition, myProjectedKeeperPosition, attackingSide);
		shader.end();

		// bottom goal
		translationMatrix.setToTranslation(0, settings.pitchLength, 0);
		// Translate then scale gives y' = pitchLength − y, e.g. y = 0 maps to pitchLength, so the
		// near goal appears mirrored at the far end.
		translationMatrix.scale(1.0f, -1.0f, 1.0f);
		combinedMatrix.set(camera.combined);
		Matrix4.mul(combinedMatrix.val, translationMatrix.val);

		netShader.begin();
		netShader.setUniformMatrix("u_projTrans", combinedMatrix);
		goalMesh.render(netShader, GL20.GL_TRIANGLE_STRIP, 0, 8);
		goalMesh.render(netShader, GL20.GL_TRIANGLE_STRIP, 8, 8);
		goalMesh.render(netShader, GL20.GL_TRIANGLE_STRIP, 16, 8);
		goalMesh.render(netShader, GL20.GL_TRIANGLE_STRIP, 24, 8);
		netShader.end();

	}

	/**
	 * Expects updatePitch to have run, since pitchTexture and linesTexture are bound without null
	 * checks. The opaque ground draws before blending is enabled, so the later overlays, such as
	 * lines at alpha 0.6, blend over it.
	 */
	public void draw() {

		shader.begin();
		shader.setUniformMatrix("u_projTrans", camera.combined);
		shader.setUniformi("u_texture", 0);

		pitchTexture.bind();
		pitchMesh.render(shader, GL20.GL_TRIANGLE_STRIP);

		Gdx.gl.glEnable(GL20.GL_BLEND);
		Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);

		if (shadingTexture != null) {
			shadingTexture.bind();
			shadingMesh.render(shader, GL20.GL_TRIANGLE_STRIP);
		}

		linesTexture.bind();
		// Indoors, the boundary frame (index positions 0–9) and the corner arcs are skipped. The
		// halfway line, both penalty boxes and both spots always draw.
		if (!settings.indoor) {
			lineMesh.render(shader, GL20.GL_TRIANGLE_STRIP, 0, 10);
		}
		lineMesh.render(shader, GL20.GL_TRIANGLE_FAN, 10, 4);
		lineMesh.render(shader, GL20.GL_TRIANGLE_STRIP, 14, 8);

		lineMesh.render(shader, GL20.GL_TRIANGLE_STRIP, 30, 8);
		lineMesh.render(shader, GL20.GL_TRIANGLE_FAN, 46, 4);
		lineMesh.render(shader, GL20.GL_TRIANGLE_FAN, 50, 4);

		// Practice mode hides the goal-area boxes, both penalty arcs and the centre circle.
		if (!settings.practiceMode) {
			lineMesh.render(shader, GL20.GL_TRIANGLE_STRIP, 22, 8);
			lineMesh.render(shader, GL20.GL_TRIANGLE_STRIP, 38, 8);

			penaltyArcMesh.render(shader, GL20.GL_TRIANGLE_STRIP);
			penaltyArcMirrorMesh.render(shader, GL20.GL_TRIANGLE_STRIP);
			centerCircleMesh.render(shader, GL20.GL_TRIANGLE_STRIP);
		}


		if (!settings.indoor) {
			for (int i = 0; i < 4; i++) {
				cornerMesh.render(shader, GL20.GL_TRIANGLE_STRIP, (arcSegments + 0) * i * 2, (arcSegments + 0) * 2);
			}
		}

		// Set only by updatePitch; when nonzero, dirtMesh holds two four-vertex fans, one near
		// each goal line.
		if (shadowAlpha != 0) {
			dirtTexture.bind();
			dirtMesh.render(shader, GL20.GL_TRIANGLE_FAN, 0, 4);
			dirtMesh.render(shader, GL20.GL_TRIANGLE_FAN, 4, 4);
		}


		shader.end();


		netShader.begin();
		netShader.setUniformMatrix("u_projTrans", camera.combined);
		Gdx.gl.glEnable(GL20.GL_BLEND);
		Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
		shadowMesh.render(netShader, GL20.GL_TRIANGLE_FAN, 0, 6);

		// The second shadow is shifted by pitchLength + goalDepth without flipping, e.g. a vertex
		// at y = -goalDepth lands at y = pitchLength.
		translationMatrix.setToTranslation(0, settings.pitchLength + settings.goalDepth, 0);
		combinedMatrix.set(camera.combined);
		Matrix4.mul(combinedMatrix.val, translationMatrix.val);
		// This sets the uniform on netShader, the bound program for the second shadow draw.
		netShader.setUniformMatrix("u_projTrans", combinedMatrix);
		shadowMesh.render(netShader, GL20.GL_TRIANGLE_FAN, 0, 6);
		netShader.end();


		// wallMesh and wallTexture are created in updatePitch when indoor is set, so that call
		// must precede this pass.
		if (settings.indoor) {

			shader.begin();
			wallTexture.bind();
			wallMesh.render(shader, GL20.GL_TRIANGLES);

			shader.end();
		}

		if (GlobalSettings.cheatsEnabled) {
			shader.begin();

			// Four layers (d = 0, 5, 10, 15) each redraw the ground quad shifted by (d, d) at
			// height 20 − (now/20 + d) % 20, a value from 1 to 20 that drops one unit every 20 ms
			// and wraps. For example, now = 1000 and d = 5 give 55 % 20 = 15 and height 5.
			long now = System.currentTimeMillis();
			int yield = 20;
			for (int d = 0; d < 20; d += 5) {
				long offset = (now / yield) + d;
				translationMatrix.setToTranslation(d, d, yield - (offset) % yield);
				combinedMatrix.set(camera.combined);
				Matrix4.mul(combinedMatrix.val, translationMatrix.val);
				shader.setUniformMatrix("u_projTrans", combinedMatrix);
				shader.setUniformi("u_texture", 0);
				rainTexture.bind();
				pitchMesh.render(shader, GL20.GL_TRIANGLE_STRIP);
			}

			shader.end();
		}
	}


	@Override
	public void dispose() {
		centerCircleMesh.dispose();

		cornerMesh.dispose();

		dirtMesh.dispose();
		GdxUtils.disposeQuietly(dirtTexture);
		shadowMesh.dispose();


		pitchMesh.dispose();
		GdxUtils.disposeQuietly(pitchTexture);

		if (shadingTexture != null) {
			shadingTexture.dispose();
			shadingMesh.dispose();
		}

		lineMesh.dispose();
		GdxUtils.disposeQuietly(linesTexture);

		penaltyArcMirrorMesh.dispose();

		postMesh.dispose();
		netTexture.dispose();
		netShader.dispose();
		goalMesh.dispose();

		shader.dispose();
		penaltyArcMesh.dispose();

		GdxUtils.disposeQuietly(wallMesh);
		GdxUtils.disposeQuietly(wallTexture);

		GdxUtils.disposeQuietly(rainTexture);
	}

	/**
	 * Reloads textures only when settings.surface is a different reference from the last one
	 * loaded, disposing the old pitch, shading and lines textures first.
	 */
	public void updatePitch() {
		PitchSurface newPitch = settings.surface;
		if (currentPitch != newPitch) {
			if (pitchTexture != null) {
				pitchTexture.dispose();
			}
			if (shadingTexture != null) {
				shadingTexture.dispose();
			}
			if (linesTexture != null) {
				linesTexture.dispose();
			}

			// The folder is the surface constant's name lowercased with Locale.ENGLISH, so the
			// path does not depend on locale-specific case rules such as dotless i.
			String pitchFolder = "gfx/pitches/" + newPitch.name().toLowerCase(Locale.ENGLISH);
			pitchTexture = new Texture(Gdx.files.internal(pitchFolder + "/pitch.png"));
			pitchTexture.setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.Repeat);
			pitchTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

			// Shading is optional per surface; if the file is absent, shadingTexture is null and
			// draw skips the overlay.
			if (useShading) {
				FileHandle shadingFile = Gdx.files.internal(pitchFolder + "/pitchShading.png");
				if (shadingFile.exists()) {
					shadingTexture = new Texture(shadingFile);
					shadingTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
				} else {
					shadingTexture = null;
				}
			}

			dirtTexture = new Texture(Gdx.files.internal(pitchFolder + "/dirt.png"));
			dirtTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
			// A packed colour equal to 0 leaves dirtMesh unfilled, and draw then skips the dirt
			// pass.
			shadowAlpha = GdxUtils.fromArgb(newPitch.colorValue).toFloatBits();
			if (shadowAlpha != 0) {
				float goalWidth = settings.goalAreaLength;
				float halfGoalWidth = goalWidth / 2f;
				float halfW = settings.goalWidth / 2f;
				float l = settings.pitchLength;
				// Each patch is a 2u square with u = 0.7 × goalAreaLength, reaching 1 unit behind
				// its goal line. For example, 18.32 gives u ≈ 12.82, so the near patch spans y
				// from −1 to about 24.65; the far patch flips v to mirror the texture.
				float u = halfGoalWidth * 1.4f;
				this.dirtMesh.setVertices(new float[]{
						halfW - u, -1, 0, shadowAlpha, 0, 1,
						halfW + u, -1, 0, shadowAlpha, 1, 1,
						halfW + u, 2 * u - 1, 0, shadowAlpha, 1, 0,
						halfW - u, 2 * u - 1, 0, shadowAlpha, 0, 0,

						halfW - u, l - 2 * u + 1, 0, shadowAlpha, 0, 0,
						halfW + u, l - 2 * u + 1, 0, shadowAlpha, 1, 0,
						halfW + u, l + 1, 0, shadowAlpha, 1, 1,
						halfW - u, l + 1, 0, shadowAlpha, 0, 1,
				});
			}
			linesTexture = new Texture(Gdx.files.internal(pitchFolder + "/lines.png"));
			linesTexture.setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.Repeat);
			linesTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
			currentPitch = newPitch;
		}
		// The wall is built once, on the first indoor update, and kept for later surface changes.
		if (settings.indoor && wallMesh == null) {
			PitchLineMeshBuilder boardBuilder = new PitchLineMeshBuilder();
			wallMesh = boardBuilder.buildMesh(settings);
			this.wallTexture = new Texture(Gdx.files.internal("gfx/wallTexture.png"));
			wallTexture.setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.Repeat);
			wallTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		}
		// Runs on every call, whether or not the surface changed.
		markings.reset();
	}
}
