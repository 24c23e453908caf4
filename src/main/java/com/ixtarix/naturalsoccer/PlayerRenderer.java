/*
 * Draws one frame of a match: it aims the camera from a camera rig, then draws the pitch,
 * team-colored markers, a trail effect, the ball's drop shadow, player shadows and sprites, and a
 * lit, textured ball mesh. update() builds each team's sprite texture and regions from blended
 * color bytes, and those regions must exist before render draws field players. When the hair
 * shader is on, update also fills per-player hair and skin colors, which drawPlayers reads with
 * the same flat index. Depth testing is off, so draw order alone decides overlap. The order of
 * ball and players therefore changes with the ball's height.
 */
package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.GL30;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;

public class PlayerRenderer implements FieldRenderer
{
	/**
	 * Read once, when the class loads, from the active screen's settings. When true, the second
	 * sprite pass uses a two-texture shader, and the hair and skin color arrays are allocated.
	 */
	private static final boolean useHairShader = GlobalSettings.activeScreen.touchControls;
	/**
	 * When true, the hair shader also takes a skin color, and update asks the color blender for
	 * its individualization mode.
	 */
	private static final boolean useIndividualization = GlobalSettings.activeScreen.touchMenus;
	private final Matrix4 modelMatrix = new Matrix4();
	private final Texture[] teamTextures = new Texture[2];
	/**
	 * Side of the front and back regions in texels. It is also the gap between a sprite id and its
	 * mirrored copy, so id n flips to n + 64, and region ids must stay below 64.
	 */
	private final int regionSize = 64;
	/**
	 * Per team, regions indexed by id, with horizontally flipped copies in the upper half. Filled
	 * only by update.
	 */
	private final SpriteRegion[][] teamRegions = new SpriteRegion[2][2 * regionSize];
	private final SpriteRegion[] goalieRegions = new SpriteRegion[2 * regionSize];
	private final GameContext match;
	/**
	 * Scratch matrix reused by drawRegion and drawBall, which overwrite it on every call.
	 */
	private Matrix4 spriteTransform = new Matrix4();
	private Matrix4 viewModelMatrix = new Matrix4();
	private final GameApp gameContext;
	private SpriteBatch batch;
	private ShaderProgram shader;
	private SphereMesh ballModel;
	private Texture ballTexture;
	private TextureRegion frontRegion;
	private TextureRegion backRegion;
	private final JsonValue regionsJson;
	private final byte[] colorData;
	private final byte[] blendData;
	private final ColorBlender colorBlender;
	private final Texture goalieTexture;
	private PitchRenderer playerDrawer;
	private ShaderProgram goalieShader;
	private final ShaderProgram hairShader;
	private final Texture hairTexture;
	/**
	 * One entry per player across all teams, at index team * playersPerTeam + row, the order that
	 * both update and drawPlayers walk.
	 */
	private final Color[] hairColors;
	private final Color[] skinColors;
	private final BallTrailRenderer shadows;

	public PlayerRenderer(GameApp gameContext, SpriteBatch batch, ShaderProgram shader, Texture texture)
	{
		this.gameContext = gameContext;
		this.match = gameContext.game;
		this.batch = batch;
		this.shader = shader;

		ballModel = new SphereMesh(match.config.ballRadius, 16, 16);
		ballTexture = new Texture(Gdx.files.internal("gfx/ball_texture.png"));

		frontRegion = new TextureRegion(texture, 0, 0, regionSize, regionSize);
		backRegion = new TextureRegion(texture, 0, regionSize, regionSize, regionSize);

		// Evaluates to 22. update uses the same factor for team regions, so goalie and field
		// sprites share one scale.
		float scale = 22f / (0.5f * 2);
		regionsJson = new JsonReader().parse(Gdx.files.internal("data/players.json")).get("regions");
		colorData = Gdx.files.internal("gfx/players.colors").readBytes();
		blendData = Gdx.files.internal("gfx/players.blends").readBytes();
		colorBlender = new ColorBlender();

		JsonValue goalieRegionsJson = new JsonReader().parse(Gdx.files.internal("data/goalie.json")).get("regions");
		goalieTexture = new Texture(Gdx.files.internal("gfx/goalie.png"));
		goalieTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		// Each goalie region is built twice: plain at its id, and mirrored at id + regionSize. An
		// owner id of regionSize or more therefore selects the flipped pose.
		for (JsonValue regionJson : goalieRegionsJson)
		{
			SpriteRegion region = new SpriteRegion(goalieTexture, regionJson, scale);
			goalieRegions[region.id] = region;
			region = new SpriteRegion(goalieTexture, regionJson, scale);
			goalieRegions[region.id + regionSize] = region;
			goalieRegions[region.id + regionSize].flip(true, false);
		}
		playerDrawer = new PitchRenderer(match, shader, gameContext.colorShader, gameContext.camera);
		goalieShader = createBallShader();

		// With depth tests and depth writes off, later draws always cover earlier ones, which is
		// why render orders its passes by ball height.
		Gdx.gl.glDisable(GL30.GL_DEPTH_TEST);
		Gdx.gl.glDepthMask(false);

		if (useHairShader)
		{
			hairShader = createHairShader();
			hairTexture = new Texture(Gdx.files.internal("gfx/player_" + (useIndividualization ? "individualization" : "hair") + ".png"));
			hairTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
			// Colors start as transparent black. update never writes row 0 of a team, so goalie
			// slots keep alpha 0 and the shader's mix leaves goalie pixels at their base color.
			hairColors = new Color[match.config.teamCount * match.config.playersPerTeam];
			skinColors = new Color[match.config.teamCount * match.config.playersPerTeam];
			for (int i = 0; i < hairColors.length; i++)
			{
				hairColors[i] = new Color(0, 0, 0, 0);
				skinColors[i] = new Color(0, 0, 0, 0);
			}
			// The hair texture lives on unit 1. The active unit goes back to 0 so that SpriteBatch
			// binds sprite textures where the shader's u_texture expects them.
			hairTexture.bind(1);
			Gdx.gl.glEnable(GL20.GL_TEXTURE_2D);
			Gdx.gl.glActiveTexture(GL20.GL_TEXTURE0);
		}
		else
		{
			hairShader = null;
			hairColors = null;
			skinColors = null;
			hairTexture = null;
		}
		shadows = new BallTrailRenderer(match);
	}

	@Override
	public void render(GameSnapshot match, CameraRig cameraRig)
	{
		// camera setup
		Camera camera = gameContext.camera;
		// The camera sits at the rig's start point shifted by the rig offset in x and y. It looks
		// straight at that point's ground projection (z = 0), with +y as up.
		Vector32 center = cameraRig.getStart();
		camera.position.set(center.x + cameraRig.offsetVector.x, center.y + cameraRig.offsetVector.y, center.z);
		camera.lookAt(center.x, center.y, 0);
		camera.up.set(0, 1, 0);
		camera.update();

		Gdx.gl.glDisable(GL20.GL_CULL_FACE);
		// pitch
		playerDrawer.draw();

		// players
		batch.begin();
		shader.setUniformMatrix("u_projTrans", gameContext.camera.combined);
		shader.setUniformi("u_texture", 0);

		// The kick-off flag gates both the ball's drop shadow and drawBall.
		boolean kickOff = match.kickOff;
		drawCellColors(match);
		// shadows
		if (shadows.isActive() && !match.fullState)
		{
			batch.end();
			shadows.animateColors();
			gameContext.colorShader.begin();
			Gdx.gl.glEnable(GL20.GL_BLEND);
			gameContext.colorShader.setUniformMatrix("u_projTrans", gameContext.camera.combined);
			shadows.render(gameContext.colorShader);
			gameContext.colorShader.end();
			batch.begin();
		}
		// ball shadow
		Vector32 ballPos = match.ballPosition;
		Vector32 spin = match.ballVelocity;

		if (kickOff)
		{
			// The shadow moves along config.ballOffset as the ball rises. At z = 0 its size is 3.2
			// radii and its corner sits 1.6 radii back, so it is centered under the ball.
			float shadowX = ballPos.z * this.match.config.ballOffset.x + (ballPos.x - this.match.config.ballRadius * 1.6f);
			float shadowY = ballPos.z * this.match.config.ballOffset.y + (ballPos.y - this.match.config.ballRadius * 1.6f);
			float shadowSize = 1.6f * (2 * this.match.config.ballRadius) * (ballPos.z / 3.3f + 1);
			// The alpha is darkness squared: z = 0 gives 1, z = 16.5 gives 0.5 and so alpha 0.25,
			// and from z = 32.8 up the floor of 0.2 leaves it nearly invisible.
			float darkness = Math.max(0.2f, 33 - ballPos.z) / 33f;
			shader.setUniformMatrix("u_projTrans", gameContext.camera.combined);
			batch.setColor(1, 1, 1, darkness * darkness);
			batch.draw(frontRegion, shadowX, shadowY, shadowSize, shadowSize);
		}

		batch.end();

		AttackDirection.Side side;
		// A direction of 0 means no side and -1 means UP_FIELD. Any other value, not only 1, means
		// DOWN_FIELD.
		if (match.direction == 0)
		{
			side = null;
		}
		else if (match.direction == -1)
		{
			side = AttackDirection.Side.UP_FIELD;
		}
		else
		{
			side = AttackDirection.Side.DOWN_FIELD;
		}
		// Above goalSize, the ball is drawn last, over the reflection pass. Above 1.85, the same
		// lift drawRegion gives sprites, the ball covers players but not the reflection. Otherwise
		// the ball goes first, so players hide it.
		if (ballPos.z > this.match.config.goalSize)
		{
			batch.begin();
			drawPlayers(match);
			batch.end();
			playerDrawer.renderWithReflection(ballPos, spin, side);
			drawBall(kickOff, match);
		}
		else if (ballPos.z > 1.85f)
		{
			batch.begin();
			drawPlayers(match);
			batch.end();

			drawBall(kickOff, match);
			playerDrawer.renderWithReflection(ballPos, spin, side);
		}
		else
		{
			drawBall(kickOff, match);
			batch.begin();
			drawPlayers(match);
			batch.end();
			playerDrawer.renderWithReflection(ballPos, spin, side);
		}

		// The faded trail pass comes after everything else, so it overlays players and ball.
		if (shadows.isActive() && !match.fullState)
		{
			gameContext.colorShader.begin();
			gameContext.colorShader.setUniformMatrix("u_projTrans", gameContext.camera.combined);
			shadows.renderFaded(gameContext.colorShader);
			gameContext.colorShader.end();
		}
	}

	/**
	 * Tints a 2 by 2 back-region square centered on every slot whose flag is non-negative. The
	 * flag indexes an ARGB palette; for example, 0x80FF0000 gives red at alpha 128/255, about 0.5.
	 * The mask after each shift keeps a negative packed int from spreading its sign bits.
	 */
	private void drawCellColors(GameSnapshot match)
	{
		float baseSize = 0.5f * 2;

		for (int col = 0; col < this.match.config.teamCount; col++)
		{
			for (int row = 0; row < this.match.config.playersPerTeam; row++)
			{
				byte ownerId = match.flags[col][row];
				if (ownerId >= 0)
				{
					Vector32 pos = match.positions[col][row];
					int color = GlobalSettings.paletteColors[ownerId];
					int r = (color >> 16) & 0xff;
					int g = (color >> 8) & 0xff;
					int b = (color >> 0) & 0xff;
					int a = (color >> 24) & 0xff;
					batch.setColor(r / 255f, g / 255f, b / 255f, a / 255f);
					batch.draw(backRegion, pos.x - baseSize, pos.y - baseSize, 2 * baseSize, 2 * baseSize);
				}
			}
		}
	}

	/**
	 * Two passes over all slots: shadows first with the plain shader, then sprites. Row 0 of every
	 * team uses the shared goalie regions, and other rows use their team's regions.
	 */
	protected void drawPlayers(GameSnapshot match)
	{
		Gdx.gl.glDisable(GL20.GL_CULL_FACE);
		batch.setProjectionMatrix(gameContext.camera.combined);

		// the first pass draws the shadows, the second the sprites
		for (int i = 0; i < 2; i++)
		{
			boolean shadow = i == 0;
			// setShader is applied on every pass because the sprite pass leaves the hair shader
			// set. The shadow pass of the next call needs the plain one.
			if (useHairShader)
			{
				if (!shadow)
				{
					batch.setShader(hairShader);
					hairShader.setUniformi("u_texture", 0);
					hairShader.setUniformi("u_hairTexture", 1);
					hairTexture.bind(1);
					Gdx.gl.glActiveTexture(GL20.GL_TEXTURE0);
				}
				else
				{
					batch.setShader(shader);
				}
			}
			int index = 0;
			for (int c = 0; c < this.match.config.teamCount; c++)
			{
				for (int r = 0; r < this.match.config.playersPerTeam; r++)
				{
					// The index advances for every slot in the sprite pass, even one with a
					// negative owner id, so it stays at team * playersPerTeam + row.
					if (useHairShader && !shadow)
					{
						hairShader.setUniformf("hairColor", hairColors[index]);
						if (useIndividualization)
						{
							hairShader.setUniformf("skinColor", skinColors[index]);
						}
						index++;
					}
					int regionId = match.ownerIds[c][r];
					if (regionId >= 0)
					{
						SpriteRegion region = r == 0 ? goalieRegions[regionId] : teamRegions[c][regionId];
						drawRegion(region, match.positions[c][r], match.heights[c][r], shadow);
						// The uniforms are set straight on the shader, so each sprite is flushed
						// while its own colors are bound. Otherwise a whole batch would render
						// with the last player's colors.
						if (useHairShader && !shadow)
							batch.flush();
					}
				}
			}
		}
		// Restores the plain shader so that later batch users in render do not inherit the hair
		// shader.
		if (useHairShader)
			batch.setShader(shader);
	}

	/**
	 * Lifts z by 1.85, with a floor of 0.5, and uses z only to push the shadow along ballOffset by
	 * a quarter of it. At ground height that is 1.85 * 0.25 = 0.4625 times ballOffset. The region
	 * is drawn at minus its hotspot offset, so the hotspot lands on the player's position before
	 * the rotation by 180 degrees plus the angle.
	 */
	private void drawRegion(SpriteRegion region, Vector32 pos, float bodyAngle, boolean shadow)
	{
		Vector32 p = Vectors.obtainCopy(pos);
		p.z += 1.85f;
		p.z = Math.max(p.z, 0.5f);
		float regionX = -region.hotspot.offsetX;
		float regionY = -region.hotspot.offsetY;
		if (shadow)
		{
			spriteTransform.setToTranslation(p.x + p.z * match.config.ballOffset.x * 0.5f / 2, p.z * match.config.ballOffset.y * 0.5f / 2 + p.y, 0);
			spriteTransform.rotate(0, 0, 1, 180 + MathUtil.toDegrees(bodyAngle));
			// The shadow is 10% larger than the sprite and drawn black at 20% alpha.
			spriteTransform.scale(1.1f, 1.1f, 1);
			batch.setTransformMatrix(spriteTransform);
			batch.setColor(0, 0, 0, 0.2f);
			batch.draw(region, regionX, regionY, region.worldWidth, region.worldHeight);
		}
		else
		{
			spriteTransform.setToTranslation(p.x, p.y, 0);
			spriteTransform.rotate(0, 0, 1, 180 + MathUtil.toDegrees(bodyAngle));
			batch.setTransformMatrix(spriteTransform);
			batch.setColor(Color.WHITE);
			batch.draw(region, regionX, regionY, region.worldWidth, region.worldHeight);
		}
	}

	/**
	 * Draws the ball mesh only when the flag is set. The scale grows with height, so z = 0 gives 1
	 * and z = 5 gives 2.
	 */
	protected void drawBall(boolean active, GameSnapshot match)
	{
		if (active)
		{
			goalieShader.begin();
			goalieShader.setUniformi("u_texture", 0);

			ballTexture.bind();

			Gdx.gl.glEnable(GL20.GL_CULL_FACE);
			float ballZScale = match.ballPosition.z / 5.0f + 1f;
			// The snapshot's player states fill modelMatrix. The projection then gets combined *
			// translation * scale * model.
			match.playerStates.toMatrix(modelMatrix.val);
			viewModelMatrix.setToTranslation(match.ballPosition.x, match.ballPosition.y, match.ballPosition.z);
			viewModelMatrix.scale(ballZScale, ballZScale, ballZScale);
			viewModelMatrix.mul(modelMatrix);
			spriteTransform.set(gameContext.camera.combined);
			spriteTransform.mul(viewModelMatrix);
			goalieShader.setUniformMatrix("u_projTrans", spriteTransform);
			// The normal matrix is view times model only. Translation and scale are left out, so
			// the lighting depends on orientation and not on position. The static Matrix4.mul
			// stores its product in the first array.
			viewModelMatrix.set(gameContext.camera.view);
			spriteTransform.set(modelMatrix);
			Matrix4.mul(viewModelMatrix.val, spriteTransform.val);
			goalieShader.setUniformMatrix("u_modelViewMatrix", viewModelMatrix);
			ballModel.render(goalieShader);

			goalieShader.end();
		}
	}

	/**
	 * The light direction is ballOffset with x negated and z = -1, normalized and written into the
	 * vertex source as constants. A change to ballOffset after construction therefore does not
	 * reach this shader.
	 */
	private ShaderProgram createBallShader()
	{
		Vector32 lightDir = Vectors.obtain();
		lightDir.set(-match.config.ballOffset.x, match.config.ballOffset.y, -1).normalize();

		String vertexShader = "" //
				+ "uniform mat4 u_projTrans;      \n" //
				+ "uniform mat4 u_modelViewMatrix;       \n" //
				+ "attribute vec4 a_position;     \n" //
				+ "attribute vec4 a_color;        \n" //
				+ "attribute vec3 a_normal;       \n" //
				+ "attribute vec2 a_texCoord0;\n" //
				+ "varying vec4 v_color;          \n" //
				+ "varying vec2 v_texCoords;\n" //
				+ "void main()                    \n" //
				+ "{                              \n" //
				+ "   vec3 modelViewNormal = vec3(u_modelViewMatrix * vec4(a_normal, 0.0));     \n" //
				+ "   float diffuse = max(sqrt(dot(modelViewNormal, vec3(" + lightDir.x + "," + lightDir.y + "," + lightDir.z + "))), 0.3);       \n" //
				+ "   v_color = vec4(vec3(a_color) * diffuse,1);\n" + "   v_texCoords = a_texCoord0;\n" //
				+ "   gl_Position = u_projTrans * a_position;\n" + "}\n";
		String fragmentShader = "#ifdef GL_ES\n" //
				+ "#define LOWP lowp\n" + "precision mediump float;\n" //
				+ "#else\n" //
				+ "#define LOWP \n" + "#endif\n" //
				+ "varying LOWP vec4 v_color;\n" //
				+ "varying vec2 v_texCoords;\n" //
				+ "uniform sampler2D u_texture;\n" //
				+ "void main()\n" + "{\n" //
				+ "  gl_FragColor = v_color * texture2D(u_texture, v_texCoords);\n" //
				+ "}";

		ShaderProgram shaderProgram = new ShaderProgram(vertexShader, fragmentShader);
		// A failed compile throws with the driver's log instead of returning an unusable program.
		if (!shaderProgram.isCompiled())
		{
			throw new IllegalArgumentException("couldn't compile shader: " + shaderProgram.getLog());
		}
		return shaderProgram;
	}

	@Override
	public void dispose()
	{
		ballModel.dispose();
		goalieShader.dispose();
		ballTexture.dispose();
		goalieTexture.dispose();
		playerDrawer.dispose();
		// Slots are nulled after disposal so that the check in update does not dispose a texture
		// twice.
		for (int i = 0; i < teamTextures.length; i++)
		{
			if (teamTextures[i] != null)
			{
				teamTextures[i].dispose();
				teamTextures[i] = null;
			}
		}
		if (useHairShader)
		{
			hairTexture.dispose();
			hairShader.dispose();
		}
	}

	/**
	 * Static, but its fragment source depends on useIndividualization. Without it, the hair
	 * texture is tinted by hairColor and mixed over the base by its alpha. With it, the red
	 * channel weights hairColor, the green weights skinColor, and the mix amount is the texture
	 * alpha times hairColor's alpha.
	 */
	public static ShaderProgram createHairShader()
	{
		String vertexShader = ""//
				+ "attribute vec4 a_position;\n"//
				+ "attribute vec4 a_color;\n"//
				+ "attribute vec2 a_texCoord0;\n"//
				+ "uniform mat4 u_projTrans;\n"//
				+ "varying vec4 v_color;\n"//
				+ "varying vec2 v_texCoords;\n"//
				+ "\n"//
				+ "void main()\n"//
				+ "{\n"//
				+ "   v_color = a_color;\n"//
				+ "   v_texCoords = a_texCoord0;\n"//
				+ "   gl_Position =  u_projTrans * a_position;\n"//
				+ "}\n"//
		;

		String fragmentShader = "#ifdef GL_ES\n"//
				+ "#define LOWP lowp\n"//
				+ "precision mediump float;\n"//
				+ "#else\n"//
				+ "#define LOWP \n"//
				+ "#endif\n"//
				+ "varying LOWP vec4 v_color;\n"//
				+ "varying vec2 v_texCoords;\n"//
				+ "uniform sampler2D u_texture;\n"//
				+ "uniform sampler2D u_hairTexture;\n"//
				+ "uniform vec4 hairColor;\n"//
				+ (useIndividualization ? "uniform vec4 skinColor;\n" : "")//
				+ "void main()\n"//
				+ "{\n"//
				+ (useIndividualization ? "  vec4 base = texture2D(u_texture,v_texCoords);\n"
						+ "  vec4 indivTex = texture2D(u_hairTexture,v_texCoords);\n"
						+ "  vec4 color = indivTex.r*hairColor + indivTex.g*skinColor ;      \n"
						+ "  color.a = indivTex.a*hairColor.a;\n" + "  gl_FragColor = mix(base,color,color.a);\n"
						: "  vec4 base = texture2D(u_texture,v_texCoords);\n"
								+ "  vec4 hair = texture2D(u_hairTexture,v_texCoords)*hairColor;\n"
								+ "  gl_FragColor = mix(base,hair,hair.a);\n")
				+ "}" //
		;

		ShaderProgram shaderProgram = new ShaderProgram(vertexShader, fragmentShader);

		if (!shaderProgram.isCompiled())
		{
			throw new IllegalArgumentException("couldn't compile shader: "+ shaderProgram.getLog());
		}
		return shaderProgram;
	}

	/**
	 * Rebuilds both team textures from the stored color and blend bytes, using each team's
	 * formation as input to a 512 by 512 palette. It disposes each old texture before replacing
	 * it, then recreates every plain and flipped region on the new texture.
	 */
	@Override
	public void update()
	{
		int index = 0;
		playerDrawer.updatePitch();
		float scale = 22f / (0.5f * 2);
		// This loop always covers two teams, the size of teamTextures, while the hair loop below
		// covers config.teamCount.
		for (int i = 0; i < 2; i++)
		{
			int[] palette = new int[512 * 512];
			colorBlender.blend(colorData, blendData, 512, 512, match.players.teams[i].formation, palette, useIndividualization);
			if (teamTextures[i] != null)
				teamTextures[i].dispose();
			teamTextures[i] = new Texture(new PixelData(512, 512, palette));
			teamTextures[i].setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
			for (JsonValue regionJson : regionsJson)
			{
				SpriteRegion region = new SpriteRegion(teamTextures[i], regionJson, scale);
				teamRegions[i][region.id] = region;
				region = new SpriteRegion(teamTextures[i], regionJson, scale);
				teamRegions[i][region.id + regionSize] = region;
				teamRegions[i][region.id + regionSize].flip(true, false);
			}
		}
		if (useHairShader)
		{
			for (int c = 0; c < match.config.teamCount; c++)
			{
				// the first slot of each team belongs to the goalie and keeps its colors
				index++;
				Team team = match.players.teams[c];
				for (int r = 1; r < match.config.playersPerTeam; r++)
				{
					// The steering's salary and value are read as packed RGB888, so 0xFF0000 gives
					// pure red. Alpha is set to 1 afterwards because rgb888ToColor sets only red,
					// green and blue.
					Color.rgb888ToColor(hairColors[index], team.allBodies[r].getSteering().salary);
					hairColors[index].a = 1f;
					Color.rgb888ToColor(skinColors[index], team.allBodies[r].getSteering().value);
					skinColors[index].a = 1f;
					index++;
				}
			}
		}
	}

	@Override
	public void setEvent(BallTrajectory trajectory)
	{
		// The trail renderer keeps the trajectory. render draws it only while the renderer is
		// active and the snapshot is not in its full state.
		shadows.setPath(trajectory);
	}
}
