/*
 * Runs the libGDX application lifecycle and switches between the menu screen and the match screen.
 * create sets up storage, billing, controllers, settings, camera, shader and screens, then shows
 * the menu screen; render advances the elapsed time and the shared Timed, then draws whichever
 * screen setCurrentScreen stored last. setScreenState prepares a match from a Duel, remembers the
 * screen being shown and switches to the match screen. updateScreenState writes the final goals
 * into the MatchResult, goes back to the remembered screen and reports to the listener. create
 * must run before render or resize, since both use what it builds.
 */
package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.ixtarix.soccer.i18n.T;

import java.io.File;
import java.util.Collection;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class GameApp implements ApplicationListener {
    public MenuContext view;
    
    private SoundManager inputMapping;

    public GameConfig gameConfig;
    public OnScreenControls touchControls;

    /**
     * The device's screen: pixels per inch, set in create(); compact marks a screen without touch
     * (a TV), which keeps MainActivity's 50% overscan default; guiScale is zeroed on the others.
     */
    public float ppi;
    public boolean compact = !GlobalSettings.multiplayerEnabled;
    public float guiScale;
    public GameOptions.OnScreenControlsLayout touchLayout;

    int targetFps = 60;
    /**
     * 1/60 s, about 0.0167 s; it also seeds the running-average timer.
     */
    float timeStep = 1f / targetFps;

    /**
     * A step eight times finer than a frame: 1/480 s, about 0.0021 s.
     */
    float fixedTimeStep = 1f / (targetFps * 8);
    int maxTimeSteps = 2;

    public ShaderProgram colorShader;

    private final RunningAverage timer = new RunningAverage(timeStep);

    public Camera camera;

    public ControllerMappings controlConfig;
    /**
     * Captures movie-replay frames while set; nothing sets it in this build.
     */
    public ScreenshotRecorder recorder;
    private MatchRenderer managementRenderer;
    public GameLoop currentScreen;
    public Screens screens;
    private GameLoop nextScreen;
    private boolean initialized;
    public int frameCounter;

    public SettingsStore settingsLoader;

    private Duel currentState;

    private MatchResultListener stateListener;

    public GameOptions controllerSetup;
    public GameContext game;
    public final Platform platform;
    private File saveDirectory;

    /**
     * Sets the text language from the configured locale. The language code is upper-cased with
     * Locale.ENGLISH so the result does not depend on the device's default locale, so "de" becomes
     * "DE". A code with no matching T.Lng constant makes valueOf throw, and English is used
     * instead.
     */
    public GameApp(GameContext game) {
        this.initialized = false;
        this.frameCounter = 0;
        this.settingsLoader = new SettingsStore(this);

        try {
            T.Lng lng = T.Lng.valueOf(game.config.locale.getLanguage().toUpperCase(Locale.ENGLISH));
            T.setLanguage(lng);
        } catch (IllegalArgumentException e) {
            System.err.println("Could find lng: " + game.config.locale);
            T.setLanguage(T.Lng.EN);
        }

        this.game = game;
        this.platform = new Platform(game.stats);
        this.controllerSetup = new GameOptions(game.config);
    }

    @Override
    public void create() {
        // Desktop builds keep data in a hidden folder under the user's home directory named after
        // the app; other platforms use libGDX local storage.
        saveDirectory = Gdx.app.getType() == Application.ApplicationType.Desktop
                ? new File(System.getProperty("user.home"), "." + GlobalSettings.appName)
                : new File(Gdx.files.getLocalStoragePath());

        // onPrepare does nothing here; a subclass can override it, and it runs only for the alpha
        // licence tier.
        if (GlobalSettings.licenseTier.isAlpha()) {
            onPrepare();
        }

        // Purchases made earlier are looked up first, so every screen sees the right licence.
        this.platform.billing.restore();

        ControllerManager.getInstance().init(this);

        // Screen-size defaults are set before the settings are read. If either step throws, the
        // error is reported and a config built from defaults is used, so the rest of create still
        // has a config.
        try {
            applyOverscanSettings();
            this.gameConfig = this.settingsLoader.readSettings();
        }
        catch (Exception e) {
            Reporter.getInstance().getErrorHandler().onError(e);
            this.gameConfig = GameConfig.createFromDefaults();
        }

        // Controller mappings are loaded only on desktop; on failure the error is reported and an
        // empty ControllerMappings takes their place.
        if (Gdx.app.getType().equals(Application.ApplicationType.Desktop)) {
            try {
                this.settingsLoader.loadControllerMappings();
                ControllerManager.getInstance().setMapping(this.controlConfig);
            }
            catch (Exception e) {
                Reporter.getInstance().getErrorHandler().onError(e);
                this.controlConfig = new ControllerMappings();
            }
        }

        int width = Gdx.graphics.getWidth();
        int height = Gdx.graphics.getHeight();

        camera = new ScreenCamera(this.game.collisions, width, height);
        // The collision rig gets the aspect ratio, so 1920x1080 gives about 1.78; resize repeats
        // this.
        this.game.collisions.setOffset(width / (float) height);
        this.colorShader = createColorShader();
        this.screens = new Screens(this);

        this.ppi = Gdx.graphics.getPpiX();

        // The Timed that MainActivity hands the game (its stat handler) is activated once the
        // screens exist.
        this.game.environment.activate();

        this.managementRenderer = new MatchRenderer(this);
        this.inputMapping = new SoundManager(game);

        gameConfig.apply(this.inputMapping.getState());

        // The menu state wraps the view of the management screen, so the screens must exist before
        // this call.
        game.setup(managementRenderer, inputMapping, new MenuScreenState(this.screens.managementScreen.view));

        if (GlobalSettings.multiplayerEnabled) {
            touchControls = new OnScreenControls(game, ControllerManager.getInstance().touchInput);
        }

        Gdx.graphics.getPpiX();

        setCurrentScreen(screens.managementScreen);
    }

    /**
     * Adjusts GameConfig.DEFAULTS to the display. getPpcX is pixels per centimetre, so the width
     * computed here is in centimetres: 1080 px at 60 px/cm gives 18, a limit of 2. Sizes are tried
     * in declaration order up to and including NORMAL. Each one whose factor fits overwrites the
     * default, so the last fitting one wins and no size after NORMAL is picked; if none fits, the
     * default stays. A width of 10 or more selects the larger radar.
     */
    private void applyOverscanSettings() {
         GameConfig.DEFAULTS.overscanCompensation = compact ? GameOptions.OverscanCompensation._50 : GameOptions.OverscanCompensation.OFF;

        float widthInches = Gdx.graphics.getWidth() / Gdx.graphics.getPpcX();
        
        float maxPercent = widthInches / 9f;
        for (GameOptions.OnScreenControlsSize s : GameOptions.OnScreenControlsSize.values()) {
            if (s.factor <= maxPercent) {
                GameConfig.DEFAULTS.onScreenControlsSize = s;
            }
            if (s == GameOptions.OnScreenControlsSize.NORMAL) {
                break;
            }
        }

        GameConfig.DEFAULTS.radarSize = widthInches >= 10f ? GameOptions.RadarSize._40 : GameOptions.RadarSize._20;
    }

    protected void onPrepare() {

    }

    @Override public void dispose() {
        managementRenderer.dispose();
        inputMapping.dispose();
        screens.managementScreen.disposeView();
        colorShader.dispose();
        backgroundExecutor.shutdownNow();
    }

    /**
     * Uses the raw, unsmoothed frame time. nextScreen is the screen being shown; it is null until
     * create has called setCurrentScreen.
     */
    @Override public void render() {

        float deltaTime = Gdx.graphics.getRawDeltaTime();

        game.elapsed += deltaTime;

        // The same Timed is updated every frame, menus and matches alike.
        game.environment.update();

        nextScreen.render();
    }

    /**
     * Allows at most one worker thread, created on demand and ended after 10 idle seconds. The
     * SynchronousQueue holds nothing, so a task submitted while the worker is busy is rejected,
     * and CallerRunsPolicy runs it on the submitting thread instead.
     */
    public ExecutorService backgroundExecutor = new ThreadPoolExecutor(
            0, // core
            1, // max
            10, // idle
            TimeUnit.SECONDS, // idle units
            new SynchronousQueue<Runnable>(),
            Executors.defaultThreadFactory(),
            new ThreadPoolExecutor.CallerRunsPolicy());

    /**
     * Keeps the collision aspect, the camera viewport and the menu stage in step with the new
     * window size; the final true re-centres the stage camera.
     */
    @Override public void resize(int width, int height) {

        this.game.collisions.setOffset(width / (float) height);

        camera.viewportWidth = width;
        camera.viewportHeight = height;
        camera.update();

        final GlyphLayout glyphLayout = new GlyphLayout();
        // The width of twelve 'W' glyphs in the default font becomes the menu buttons' base size.
        glyphLayout.setText(screens.managementScreen.view.getSkin().getFont("default-font"), "WWWWWWWWWWWW");
        HexButtonGroup.setBaseSize(glyphLayout.width);

        screens.managementScreen.view.getStage().getViewport().update(width, height, true);
    }


    @Override public void pause() {

    }

    @Override public void resume() {

    }

    /**
     * Builds a flat-colour shader: each vertex keeps its own colour and its position is
     * transformed only by u_projTrans. On GL ES the fragment stage declares medium float precision
     * and a low-precision colour. A failed compile throws with the GL log, which aborts create.
     */
    private ShaderProgram createColorShader() {
        ShaderProgram shader = new ShaderProgram(
                "attribute vec4 a_position;\n"
                        + "attribute vec4 a_color;\n"
                        + "uniform mat4 u_projTrans;\n"
                        + "varying vec4 v_color;\n"
                        + "\n"
                        + "void main()\n"
                        + "{\n"
                        + "   v_color = a_color;\n"
                        + "   gl_Position =  u_projTrans * a_position;\n"
                        + "}\n",
                "#ifdef GL_ES\n"
                        + "#define LOWP lowp\n"
                        + "precision mediump float;\n"
                        + "#else\n"
                        + "#define LOWP \n"
                        + "#endif\n"
                        + "varying LOWP vec4 v_color;\n"
                        + "void main()\n"
                        + "{\n"
                        + "  gl_FragColor = v_color;\n"
                        + "}");
        if (!shader.isCompiled()) {
            throw new IllegalArgumentException("couldn't compile shader: "
                    + shader.getLog());
        }
        return shader;
    }

    /**
     * Prepares a match. The listener's onReady is called after squads, result and licence flags
     * are set, but before input and players are set up.
     */
    public void setScreenState(Duel state, MatchResultListener stateListener) {
        this.stateListener = stateListener;
        this.currentState = state;

        this.game.players.teams[0].tacticalPlan = state.getHomeSquad();
        this.game.players.teams[1].tacticalPlan = state.getAwaySquad();
        this.game.io = new MatchResult(state);

        this.game.trial = this.platform.license.isTrial();
        this.gameConfig.apply(this.game);

        stateListener.onReady();

        // A multiplayer match needs at least one player on each side; otherwise the touch layout
        // is dropped.
        final boolean multiplayerActive = this.controllerSetup.getPlayersBySide(0).length > 0 && this.controllerSetup.getPlayersBySide(1).length > 0;

        if (!multiplayerActive) {
            this.touchLayout = null;
        }

        final OnScreenControls tc = touchControls;

        // Touch controls take input only with single-touch control and only if they were built,
        // which needs multiplayerEnabled; otherwise no input processor is set.
        if (ControllerManager.getInstance().isSingleTouch() && tc != null) {
            tc.configure(this.gameConfig.onScreenControlsLayout.ordinal(),
                    gameConfig.onScreenControlsSize.factor,
                    gameConfig.virtualJoystickMode == GameOptions.VirtualJoystickMode.FIXED,
                    ControllerManager.getInstance().touchInput
            );

            Gdx.input.setInputProcessor(tc);
        } else {
            Gdx.input.setInputProcessor(null);
        }

        if (Gdx.app.getType() == Application.ApplicationType.Android && !this.compact) {
            this.guiScale = 0;
        }

        // The collision margin is 2 + 2 × finger. It is 4 with single touch, and 2 on Android when
        // not compact and not single-touch, since guiScale was just zeroed.
        float finger = ControllerManager.getInstance().isSingleTouch() ? 1 : this.guiScale;
        this.game.collisions.setMargin(1 * 2f + finger * 2f);

        Collection<PlayerInput> players = ControllerManager.getInstance().getPlayers();
        game.loadPlay(controllerSetup, players.toArray(new PlayerInput[players.size()]));

        // Remembers the screen shown now, so updateScreenState can return to it.
        currentScreen = nextScreen;

        setCurrentScreen(this.screens.demoScreen);

        Gdx.input.setCursorCatched(true);
    }

    /**
     * step runs before the screen is stored, so a screen can prepare input and audio before render
     * first draws it.
     */
    public void setCurrentScreen(GameLoop screen) {
        screen.step();
        nextScreen = screen;
    }

    /** Releases the cursor, stores the final score and returns to the previous screen. */
    public void updateScreenState() {
        if (!GlobalSettings.cursorLocked) {
            Gdx.input.setCursorCatched(false);
        }

        // Goals are read from the tactics statistics for team 0 (home) and team 1 (away); nothing
        // is written when no match result exists.
        final MatchResult result = this.game.io;
        if (result != null) {
            result.getGoals().setHome(this.game.tactics.statsFor(this.game.players.teams[0]).goals);
            result.getGoals().setAway(this.game.tactics.statsFor(this.game.players.teams[1]).goals);
        }

        // Falls back to the menu screen when no previous screen was stored.
        setCurrentScreen(this.currentScreen != null ? this.currentScreen : this.screens.managementScreen);

        if (this.stateListener != null) {
            this.stateListener.onStateChanged(currentState, this.game.io);
        }
    }

    public File getSaveDirectory() {
        return saveDirectory;
    }

    public void onMessage(String message) {

    }
}
