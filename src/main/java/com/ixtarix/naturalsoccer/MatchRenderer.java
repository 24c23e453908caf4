/*
 * Draws each match frame for the Lifecycle calls: show draws live play, pause draws the replay
 * frame with a progress bar, reset draws the replay frame with HUD text, and setTitle draws a
 * full-screen caption. Each frame path draws the field through fieldRenderer, then a black fade
 * quad whose alpha is set by setZoom, then 2D overlays inside one batch begin/end. update must run
 * before show because it creates ballTrailLayer and transitions. invalidate must run before any
 * HUD drawing because it assigns activeRenderer. dispose frees the GL resources this class
 * creates.
 */
package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.VertexAttribute;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;
import com.ixtarix.soccer.i18n.T;

import java.util.EnumSet;

public class MatchRenderer implements Disposable, Lifecycle {
  private float fadeAlpha;
  private FrameRunner transitions;
  /**
   * Last player whose name was sent to messageView, so setText runs only when the shown player
   * changes.
   */
  private PlayerBody cachedInfo;

  private GameSnapshot ballTrailLayer;
  private OnScreenController overlayEffect;
  private Overlay activeRenderer;
  private TextOverlay demoLabel;
  /**
   * Cycled by entry index for the debug markers, so a seventh entry reuses YELLOW.
   */
  private Color[] teamColors = { Color.YELLOW, Color.CYAN, Color.RED, Color.MAGENTA, Color.BLUE, Color.PINK };

  private Matrix4 transform = new Matrix4();
  private SpriteBatch batch = new SpriteBatch();

  /**
   * Unit quad with four vertices; each vertex has three position floats plus one packed colour
   * float, set in the constructor.
   */
  private final Mesh quadMesh = new Mesh(true, 4, 0, VertexAttribute.Position(), VertexAttribute.ColorPacked());
  /**
   * Scratch vector reused for every highlight projection, so no allocation happens per player per
   * frame.
   */
  private float[] projectedPoint = new float[4];

  private final GlyphLayout glyphLayout = new GlyphLayout();
  private final GameApp game;
  private ShaderProgram defaultShader;
  private SpriteBatch spriteBatch;
  private ShapeRenderer shapes;
  private ShapeRenderer debugShapes;
  private Texture spritesTexture;
  private TextureRegion ballRegion;
  private TextureRegion playerRegion;
  private TextureRegion refereeRegion;
  private final FieldRenderer fieldRenderer;
  public BitmapFont font;
  private final ScoreBoard scoreboard;
  private final AsciiScoreBoard replayView;
  private final ScoreDisplay timeoutView;
  private final MatchStatsHud endOfMatchView;

  private RadarRenderer radar;
  private final TextOverlay messageView;
  private FadingTextLabel hudView;
  private final FrameProfiler profiler = new FrameProfiler();

  public MatchRenderer(GameApp game) {
    this.game = game;

    defaultShader = SpriteBatch.createDefaultShader();
    spriteBatch = new SpriteBatch(100, defaultShader);
    spriteBatch.setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);

    shapes = new ShapeRenderer();
    debugShapes = new ShapeRenderer();
    // Debug markers default to opaque yellow. show() overrides the colour per entry.
    debugShapes.setColor(1f, 1f, 0, 1);

    spritesTexture = new Texture(Gdx.files.internal("gfx/spritesA.png"));
    spritesTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
    spritesTexture.setWrap(Texture.TextureWrap.ClampToEdge, Texture.TextureWrap.ClampToEdge);

    // Three 64x64 cells from the sprite sheet's second row. show draws playerRegion for jumping
    // tackleable players and refereeRegion for the other highlighted players.
    ballRegion = new TextureRegion(spritesTexture, 0, 64, 64, 64);
    playerRegion = new TextureRegion(spritesTexture, 128, 64, 64, 64);
    refereeRegion = new TextureRegion(spritesTexture, 196, 64, 64, 64);

    fieldRenderer = new PlayerRenderer(game, spriteBatch, defaultShader, spritesTexture);

    float color = Color.toFloatBits(1, 1, 1, 1);
    // Vertices (0,0), (1,0), (1,1), (0,1), all opaque white, in x,y,z,colour order to match the
    // attribute layout.
    quadMesh.setVertices(new float[] { 0, 0, 0, color, 1, 0, 0, color, 1, 1, 0, color, 0, 1, 0, color });

    font = new BitmapFont(Gdx.files.internal("fonts/ingame.fnt"),
            Gdx.files.internal("fonts/ingame.png"), false);
    font.getData().capHeight += 5f;
    // Scale is ceil(ppi / 300) and never below 1: 450 ppi gives 2, 160 ppi gives 1.
    font.getData().setScale((float) Math.max(1, Math.ceil(Gdx.graphics.getPpiX() / 300)));

    scoreboard = new ScoreBoard(game.game, font);
    replayView = new AsciiScoreBoard(game.game, font);
    timeoutView = new ScoreDisplay(game.game, font);
    endOfMatchView = new MatchStatsHud(game.game, game.screens.managementScreen.view.getSkin().getFont("default-font"));
    radar = new RadarRenderer(game);
    // messageView is given timeoutView only in single-touch mode and null otherwise.
    messageView = new TextOverlay(game.game, font,
            ControllerManager.getInstance().isSingleTouch() ? timeoutView : null);
    hudView = new FadingTextLabel(game.game, font);
  }

  @Override
  public void update() {
    // Must run before show(), since show() and the transitions read ballTrailLayer unguarded.
    ballTrailLayer = new GameSnapshot(this.game.game, this.game.game.config, false);
    transitions = new FrameRunner(this.game.game, ballTrailLayer);
  }

  @Override
  public void show() {
    // Advances the transitions with the current fade so they run in step with the dark overlay.
    transitions.advance(fadeAlpha);

    GameContext context = this.game.game;

    fieldRenderer.render(ballTrailLayer, context.collisions);

    // Culling is turned off and blending on so the translucent 2D quads and text draw whatever
    // their winding.
    Gdx.gl.glDisable(GL20.GL_CULL_FACE);
    Gdx.gl.glEnable(GL20.GL_BLEND);

    // Radar is drawn only while something is selected and the state is not ballPhase.
    if (radar.hasSelection()
            && (context.getState() != context.stateStack.ballPhase)) {
      radar.rebuildMesh();
      radar.render();
    }

    // Fading here, before the batch starts, darkens the field but leaves the HUD drawn afterwards
    // at full brightness.
    drawFade();

    batch.begin();

    transform.idt();

    // Marks jumping, tackleable players of teams with pending set pieces, unless the view is
    // locked.
    if (context.config.highlightTackleable && !context.view.locked) {
      for (Team team : context.players.teams) {
        if (team.pendingSetPieces.length > 0) {
          for (PlayerBody p : team.slots) {
            if (p.isJumping() && p.isTackleable()) {
              Vector32 position = p.getStart();
              projectedPoint[0] = position.x;
              projectedPoint[1] = position.y;
              projectedPoint[2] = position.z;
              projectedPoint[3] = 1;
              // prj divides by w, giving normalized device coordinates where the visible screen
              // spans -1 to 1.
              Matrix4.prj(this.game.camera.combined.val, projectedPoint);

              float size = Gdx.graphics.getWidth() * 0.01f;

              float marginX = 0.01f;
              // Clamping to plus or minus 0.99 pins off-screen players to the screen edge; an x of
              // 1.4 becomes 0.99.
              projectedPoint[0] = MathUtil.clamp(projectedPoint[0], -1f + marginX, 1f - marginX);
              marginX = 0.01f;
              projectedPoint[1] = MathUtil.clamp(projectedPoint[1], -1f + marginX, 1f - marginX);

              // Alpha pulses between 0.7 and 1.0; with |sin| the pulse repeats every pi/5 seconds.
              float highlightStrength = (float) (0.7f + 0.3f * Math.abs(Math.sin(context.time * 5f)));

              batch.setColor(1f, 1f, 1f, highlightStrength);
              // Converts NDC to pixels and offsets by size to centre the 2*size square. At width
              // 1000, size is 10, so x 0.5 maps to 750 and the square spans 740 to 760.
              float x = (projectedPoint[0] + 1f) / 2f * Gdx.graphics.getWidth() - size;
              float y = (projectedPoint[1] + 1f) / 2f * Gdx.graphics.getHeight() - size;
              batch.draw(playerRegion, x, y, 2 * size, size * 2);
            }
          }
        }
      }
    }

    // Second marker set, without clamping: non-jumping tackleable players plus the current ball
    // holder.
    if (context.config.highlightNearby) {
      for (Team team : context.players.teams) {
        if (team.pendingSetPieces.length > 0) {
          for (int i = 0; i < team.bodyList.size(); i++) {
            PlayerBody p = team.bodyList.get(i);
            if ((!p.isJumping() && p.isTackleable()) || p == context.timing.holder) {
              Vector32 position = p.getStart();
              projectedPoint[0] = position.x;
              projectedPoint[1] = position.y;
              projectedPoint[2] = position.z;
              projectedPoint[3] = 1;
              Matrix4.prj(this.game.camera.combined.val, projectedPoint);

              float pulse = (float) Math.sin(context.time * 8f);
              // Size oscillates around 0.8% of the width; at 1000 px it ranges from 7.5 to 8.5.
              float size = (float) Gdx.graphics.getWidth() * (float) (0.008f + 0.0005 * pulse);

              // Alpha follows the same pulse, ranging from 0.8 to 1.0.
              float highlightStrength = 0.9f + (pulse) * 0.1f;
              batch.setColor(1f, 1f, 1f, highlightStrength);

              float x = (projectedPoint[0] + 1f) / 2f * Gdx.graphics.getWidth() - size;
              float y = (projectedPoint[1] + 1f) / 2f * Gdx.graphics.getHeight() - size;
              batch.draw(refereeRegion, x, y, 2 * size, size * 2);
            }
          }
        }
      }
    }

    // During the penalty state without advantage, only the end-of-period text is drawn, in place
    // of the scoreboard and name HUD.
    if ((context.ballState == context.states.penaltyState) && (!context.planner.advantageActive)) {
      renderEndOfMatchText(context.states.penaltyState.timer);
    } else {
      if (context.getState() != context.stateStack.ballPhase) {
        // draw scoreboard
        activeRenderer.show();
        activeRenderer.draw(batch);
        // Only the replayView skips the timeout display.
        if (activeRenderer != replayView) {
          timeoutView.update();
          timeoutView.draw(batch);
        }
        hudView.updateFade();
        hudView.draw(batch);

        PlayerBody focus = context.timing.holder;
        // Updates the name only when focus changes. A null holder clears the text; otherwise the
        // name uses the team's primary colour at alpha 0.7.
        if (context.view.enabled && cachedInfo != focus) {
          if (focus == null) {
            messageView.setText("");
          } else {
            Color clr = GdxUtils.fromArgb(focus.team.formation.primary);
            clr.a = 0.7f;
            PlayerRecord steering = focus.getSteering();
            messageView.setText(steering.getDisplayName(), clr);
          }
          cachedInfo = focus;
        }

        messageView.draw(batch);
      }
    }

    if (this.demoLabel != null) {
      this.demoLabel.draw(batch);
    }

    // When advantageActive, the trial-end message is drawn centred near the top. Desktop builds
    // get a different wording. Alpha pulses between 0.8 and 1.0.
    if (context.planner.advantageActive) {
      font.setColor(1, 1, 1, (float) (0.9f + 0.1f * Math.sin(context.time * 2)));
      font.draw(batch,
              Gdx.app.getType() == Application.ApplicationType.Desktop
                      ? "=== MATCH OVER === \n\nDEMO matches end after 3 goals have been scored.\n\nBUY FULL VERSION NOW\n"
                          + "and enjoy Natural Soccer without this restriction plus: \n\n"
                          + "» Adjustable Match Length «\n"
                          + "» Local Multiplayer - up to 4 players, competitively or cooperatively «\n"
                          + "» Full Leagues «\n\n"
                          + "Select 'Buy Full Version' from the main menu to visit the store page.\n\n\n"
                          + "THANK YOU FOR PLAYING!"
                      : "MATCH OVER\n\n"
                          + "Natural Soccer is free to try.\n\n"
                          + "In trial mode matches end\n"
                          + "after 3 goals have been scored.\n\n"
                          + "===== BUY FULL VERSION NOW AND =====\n\n" + "» Enjoy Natural Soccer without restrictions «\n"
                          + "» Change match length «\n"
                          + "» Play full leagues «\n\n"
                          + "Select 'Buy Full Version' from the main menu\n"
                          + "to see pricing information and start ordering."
                          + "\n\nTHANK YOU FOR PLAYING!",
              0, Gdx.graphics.getHeight() * 0.9f, Gdx.graphics.getWidth(), Align.center, true);
    }

    CharSequence caption = context.ballState.getDescription();
    if (caption != null) {
      float time = context.elapsed;
      time /= 2;

      // Alpha is min(1 - fadeAlpha, min((elapsed/2)^2, 0.9)). At elapsed 1 this gives 0.25. From
      // about 1.9 s it stays at 0.9, and a fade of 0.5 caps it at 0.5.
      font.setColor(1, 1, 1, Math.min(1 - fadeAlpha, Math.min((time) * (time), 0.9f)));
      glyphLayout.setText(font, caption);
      // font.draw takes y as the text top, so adding the layout height puts the caption's bottom
      // near 30% of the screen height.
      font.draw(batch, caption, 0, Gdx.graphics.getHeight() * 0.3f + glyphLayout.height, Gdx.graphics.getWidth(),
              Align.center, true);
    }

    if (overlayEffect != null && (context.getState() != context.stateStack.ballPhase)) {
      overlayEffect.render(batch, game.touchControls);
    }

    batch.end();

    // draw debug positions
    if (Reporter.getInstance().isEnabled()) {
      debugShapes.begin(ShapeType.Filled);
      debugShapes.setProjectionMatrix(game.camera.combined);
      int i = 0;
      for (Vector32 ref : Reporter.getInstance().getEntries()) {
        debugShapes.setColor(this.teamColors[i % this.teamColors.length]);
        debugShapes.circle(ref.x, ref.y, 0.1f, 4);
        i++;
      }
      debugShapes.end();
    }

    if (context.getState() == context.stateStack.ballPhases) {
      // Live frames are recorded after drawing, for the replays.
      context.sampler.pushFrame(ballTrailLayer);
    }

    // setPieces, when present, receives the same snapshot that was just drawn.
    if (context.setPieces != null) {
      context.setPieces.onSnapshot(ballTrailLayer);
    }
  }

  private void drawFade() {
    // A fadeAlpha of 0 or less draws nothing; 1 blacks out the screen.
    if (fadeAlpha > 0) {
      shapes.begin(ShapeType.Filled);
      shapes.setColor(0, 0, 0, fadeAlpha);
      shapes.rect(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
      shapes.end();
    }
  }

  @Override
  public void pause() {
    ReplayPlayback replay = this.game.game.sampler;
    // Camera follows the front replay frame's reference point before the field is drawn from that
    // frame.
    this.game.game.collisions.followTarget(replay.frontFrame.referencePoint, 1f);

    fieldRenderer.render(replay.frontFrame, this.game.game.collisions);

    // The frame's ballSpeed becomes fadeAlpha through setZoom.
    setZoom(replay.frontFrame.ballSpeed);
    drawFade();

    // Insets equal 10% of the width or height, scaled by overscanCompensation; 1920 px wide at 0.5
    // gives a 96 px band.
    float margin = Gdx.graphics.getWidth() * 0.1f;
    float bandWidth = this.game.game.config.overscanCompensation * margin;
    margin = Gdx.graphics.getHeight() * 0.1f;
    float bandHeight = this.game.game.config.overscanCompensation * margin;

    Gdx.gl.glDisable(GL20.GL_CULL_FACE);
    // The loop body runs once, with double_ = 1, so only the half-transparent black branch is
    // taken.
    for (int double_ = 1; double_ >= 1; double_--) {
      shapes.begin(ShapeType.Line);
      if (double_ == 1) {
        shapes.setColor(0, 0, 0, 0.5f);
      } else {
        shapes.setColor(1, 1, 1, 1);
      }
      // Bar height is 0.2 cm in pixels, but never less than 15 px.
      float height = Math.max(15, Gdx.graphics.getPpcY() * 0.2f);
      shapes.rect(double_ + 10 + bandWidth, 10 - double_ + bandHeight,
              Gdx.graphics.getWidth() - 2 * (10.0f + bandWidth), height);
      shapes.end();

      // Fraction of the replay span already passed: min 0, max 200 and position 50 give 0.25.
      float timeProg = (replay.position - replay.minPosition) / (replay.maxPosition - replay.minPosition);

      shapes.begin(ShapeType.Filled);
      // The knob travels the bar width minus its own size, so at 1 its right edge meets the bar's
      // end.
      shapes.rect(10 + bandWidth + timeProg * (Gdx.graphics.getWidth() - height - 2 * (bandWidth + 10))
              + double_, 10 - double_ + bandHeight, height, height);
      shapes.end();
    }

    batch.begin();
    // Blinks with wall-clock time from alpha 0 to 1, repeating roughly every 2.1 s (2 pi / 0.003
    // ms).
    font.setColor(1f, 1f, 1f, ((float) Math.sin(System.currentTimeMillis() * 0.003d) + 1f) / 2f);
    glyphLayout.setText(font, "R");
    // Places the "R" mark in the top-right corner, inside the overscan bands.
    font.draw(batch, "R", Gdx.graphics.getWidth() - (glyphLayout.width + 10) - bandWidth,
            Gdx.graphics.getHeight() - 10 - bandHeight);

    if (overlayEffect != null) {
      overlayEffect.render(batch, game.touchControls);
    }

    batch.end();
  }

  @Override
  public void reset() {
    GameSnapshot snapshot = this.game.game.sampler.frontFrame;

    this.game.game.collisions.followTarget(snapshot.referencePoint, 1f);

    fieldRenderer.render(snapshot, this.game.game.collisions);

    Gdx.gl.glDisable(GL20.GL_CULL_FACE);
    Gdx.gl.glEnable(GL20.GL_BLEND);
    setZoom(snapshot.ballSpeed);
    drawFade();

    batch.begin();

    // draw scoreboard
    if (activeRenderer != replayView) {
      timeoutView.update();
      timeoutView.draw(batch);
      activeRenderer.show();
      activeRenderer.draw(batch);
    }

    // setPiece of -1 means no player; any other value indexes ballFinder.bodies.
    PlayerBody player = snapshot.setPiece == -1 ? null : this.game.game.ballFinder.bodies[snapshot.setPiece];
    if (cachedInfo != player) {
      if (player == null) {
        messageView.setText("");
      } else {
        Color clr = GdxUtils.fromArgb(player.team.formation.primary);
        clr.a = 0.7f;
        PlayerRecord steering = player.getSteering();
        messageView.setText(steering.getDisplayName(), clr);
      }
      cachedInfo = player;
    }

    // While profiling, shows the root timing times 1000 as whole ms, so 0.016 becomes "16 ms".
    if (this.profiler.isRecording()
            && this.profiler.currentFrame().getRoot() != null) {
      addLine((int) (1000 * (this.profiler.currentFrame().getRoot().getMillis())) + " ms",
              Color.LIGHT_GRAY.toIntBits());
    }
    hudView.updateFade();
    hudView.draw(batch);
    messageView.draw(batch);

    batch.end();
  }

  @Override
  public void setZoom(float alpha) {
    this.fadeAlpha = alpha;
  }

  private void renderEndOfMatchText(float elapsed) {
    // Halves not listed in the switch keep the end-of-match text.
    String text = T.FrameBasedRenderer_ENDOFMATCH;
    switch (game.game.states.penaltyState.half) {
      case FIRST_HALF:
        text = T.FrameBasedRenderer_HALFTIME;
        break;
      case SECOND_HALF:
        text = T.FrameBasedRenderer_FULLTIME;
        break;
      case EXTRA_TIME_FIRST_HALF:
        text = T.FrameBasedRenderer_EXTRATIMEHALFTIME;
        break;
      case EXTRA_TIME_SECOND_HALF:
        text = T.FrameBasedRenderer_EXTRATIMEFULLTIME;
        break;
    }
    endOfMatchView.draw(batch, elapsed, text);
  }

  @Override
  public void dispose() {
    spriteBatch.dispose();
    debugShapes.dispose();
    font.dispose();

    fieldRenderer.dispose();
    batch.dispose();

    radar.dispose();
    quadMesh.dispose();
    defaultShader.dispose();
    shapes.dispose();
    if (this.overlayEffect != null) {
      this.overlayEffect.dispose();
    }
    spritesTexture.dispose();
  }

  @Override
  public void invalidate() {
    this.fieldRenderer.update();
    this.scoreboard.refresh();
    this.replayView.reset();
    this.messageView.setText("");
    this.activeRenderer = scoreboard;
    radar.fillColors();
    if (!ControllerManager.getInstance().isSingleTouch()) {
      if (GlobalSettings.licenseTier.isFullVersion()) {
        if (this.demoLabel == null) {
          this.demoLabel = new TextOverlay(this.game.game, font);
          if (this.demoLabel != null) {
            this.demoLabel.setText(GlobalSettings.licenseTier.name() + " VERSION",
                    new Color(1, 1, 1, 0.5f));
          }
        }
      } else if (this.game.platform.license.isTrial()) {
        if (this.demoLabel == null) {
          this.demoLabel = new TextOverlay(this.game.game, font);
          this.demoLabel.setText("DEMO VERSION",
                  new Color(1, 1, 1, 0.5f));
        }
      } else {
        this.demoLabel = null;
      }
    }
    // The on-screen controller exists only in single-touch mode and is disposed as soon as that
    // mode ends.
    if (ControllerManager.getInstance().isSingleTouch()) {
      if (this.overlayEffect == null) {
        this.overlayEffect = new OnScreenController();
      }
    } else if (this.overlayEffect != null) {
      this.overlayEffect.dispose();
      this.overlayEffect = null;
    }
  }

  @Override
  public void setOptions(EnumSet<LifecycleFlag> changes) {
    if (changes.contains(LifecycleFlag.RADAR_SIZE_OR_ORIENTATION)) {
      // The second argument is true whenever the camera angle is non-zero.
      radar.setLayout(this.game.game.config.radarSize, this.game.game.collisions.getAngle() != 0);
    }
  }

  @Override
  public void hide() {
    // Picks replayView during the shootout and scoreboard otherwise; hide is then called on that
    // choice.
    this.activeRenderer = (this.game.game.ballState == this.game.game.states.shootoutState) ? replayView : scoreboard;
    this.activeRenderer.hide();
  }

  @Override
  public void addLine(CharSequence text, int argb) {
    // Replaces, rather than appends to, the fading HUD text.
    this.hudView.setText(text, argb);
  }

  @Override
  public void setLabel(int id, CharSequence text) {
    // Goes to whichever of scoreboard or replayView is currently active.
    this.activeRenderer.setText(id, text);
  }

  @Override
  public void setTarget(BallTrajectory event) {
    this.fieldRenderer.setEvent(event);
  }

  @Override
  public void setTitle(String text) {
    // Draws a half-transparent red full-screen overlay, then yellow text centred at mid-height.
    Gdx.gl.glEnable(GL20.GL_BLEND);
    shapes.begin(ShapeType.Filled);
    shapes.setColor(0x99, 0, 0, 0.5f);
    shapes.rect(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
    shapes.end();

    batch.begin();
    font.setColor(Color.YELLOW);
    font.draw(batch, text, 0, Gdx.graphics.getHeight() / 2, Gdx.graphics.getWidth(), Align.center, true);
    batch.end();
  }
}
