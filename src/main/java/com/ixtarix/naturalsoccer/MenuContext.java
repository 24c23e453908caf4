/*
 * Runs the menu system. The constructor builds the skin, stage and focus navigator, then the
 * screen holders that depend on them. Every screen change goes through show: it hides the old
 * screen, updates the back history, restyles the stage, then resets and builds the new screen and
 * refocuses. goBack and proceed defer to the active StepNavigator flow when one is set, and
 * otherwise walk the history. Runnables posted from input handling are queued and run at the start
 * of update, before focus, the current screen and the stage act.
 */
package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Array;
import com.ixtarix.soccer.libgdx.management.ui.verticalmenu.OptionsBox;

import java.io.File;

/**
 * The menu context: owns the skin, the menu stage, the focus navigator and every menu screen, and
 * shows one screen at a time, either directly or as a step of a flow.
 */
public class MenuContext {
    public final GameApp app;
    /**
     * Font scale of the footer and info bar.
     */
    public float uiConfig = 1f;
    /**
     * Seconds since the current screen was shown.
     */
    public float elapsed;
    public League league;
    public PenaltyShootout challenge;
    public final SaveManager saveManager;

    private final Skin skin;
    private final OptionsStage stage;
    private final FocusNavigator focus;
    public final ScreenHolder screens;
    public final ControllerHolder matchModes;

    private MenuScreen currentScreen;
    /**
     * The screens on the way from the first one to the current one; back goes one step up.
     */
    private final Array<MenuScreen> history = new Array<MenuScreen>();
    /**
     * The flow whose step is shown, or null when the current screen was shown directly.
     */
    private StepNavigator<?> flow;
    /**
     * Filled by post and drained first-in, first-out by update. A task that posts another task has
     * it run in the same update, because the loop rechecks the size.
     */
    private final Array<Runnable> pending = new Array<Runnable>();
    /**
     * Stays null until getDatabase first builds it; later calls reuse the same instance.
     */
    private GameDatabase database;

    public MenuContext(GameApp app) {
        this.app = app;
        this.skin = createSkin();
        this.stage = new OptionsStage(this);
        this.focus = new FocusNavigator(stage);
        this.saveManager = new SaveManager(app.getSaveDirectory());
        // Screens read the skin, the stage and the focus in their constructors, so they come last.
        this.screens = new ScreenHolder(this);
        this.matchModes = new ControllerHolder(this);
    }

    /**
     * Builds the skin in code from a 1x1 white texture and the two menu fonts.
     */
    private static Skin createSkin() {
        Skin skin = new Skin();
        Pixmap pixmap = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
        pixmap.setColor(Color.WHITE);
        pixmap.fill();
        Texture texture = new Texture(pixmap);
        // The texture already holds the pixel data, so the pixmap can be disposed straight away.
        pixmap.dispose();
        // Every coloured drawable below is this single white pixel tinted through newDrawable, so
        // one texture serves all colours.
        skin.add("white", new TextureRegion(texture));
        skin.add("default-font", new BitmapFont(Gdx.files.internal("fonts/default.fnt")), BitmapFont.class);
        skin.add("small-font", new BitmapFont(Gdx.files.internal("fonts/small.fnt")), BitmapFont.class);
        skin.add("menu-background", skin.newDrawable("white", new Color(0.1f, 0.3f, 0.1f, 1f)), Drawable.class);
        skin.add("ingame-menu-background", skin.newDrawable("white", new Color(0f, 0f, 0f, 0.6f)), Drawable.class);
        skin.add("black", skin.newDrawable("white", Color.BLACK), Drawable.class);
        // An alpha of 0 makes the logo drawable fully transparent.
        skin.add("logo", skin.newDrawable("white", new Color(1f, 1f, 1f, 0f)), Drawable.class);
        skin.add("optionsButton", skin.newDrawable("white", Color.DARK_GRAY), Drawable.class);

        BitmapFont font = skin.getFont("default-font");
        BitmapFont small = skin.getFont("small-font");
        skin.add("default", new Label.LabelStyle(font, Color.WHITE));
        skin.add("small", new Label.LabelStyle(small, Color.WHITE));
        skin.add("menu", new Label.LabelStyle(font, Color.WHITE));
        skin.add("header", new Label.LabelStyle(font, Color.YELLOW));
        skin.add("highlight", new Label.LabelStyle(font, Color.CYAN));
        skin.add("alternate", new Label.LabelStyle(font, Color.LIGHT_GRAY));

        ScrollPane.ScrollPaneStyle scrollStyle = new ScrollPane.ScrollPaneStyle();
        scrollStyle.vScrollKnob = skin.newDrawable("white", Color.LIGHT_GRAY);
        scrollStyle.hScrollKnob = skin.newDrawable("white", Color.LIGHT_GRAY);
        // Skin keys resources by both name and type, so this ScrollPaneStyle named "white" sits
        // beside the TextureRegion of the same name. Likewise "default" is used for a LabelStyle,
        // a TextButtonStyle and an OptionsBoxStyle.
        skin.add("white", scrollStyle);

        TextButton.TextButtonStyle buttonStyle = new TextButton.TextButtonStyle();
        buttonStyle.font = font;
        buttonStyle.fontColor = Color.WHITE;
        skin.add("default", buttonStyle);
        // The copy constructor keeps the font and colour of the plain style and adds only the up
        // and checked backgrounds.
        TextButton.TextButtonStyle focusButtonStyle = new TextButton.TextButtonStyle(buttonStyle);
        focusButtonStyle.up = skin.newDrawable("white", Color.DARK_GRAY);
        focusButtonStyle.checked = skin.newDrawable("white", Color.GRAY);
        skin.add("default-btn", focusButtonStyle);

        OptionsBox.OptionsBoxStyle boxStyle = new OptionsBox.OptionsBoxStyle(font, Color.BLACK);
        boxStyle.background = skin.newDrawable("white", Color.LIGHT_GRAY);
        skin.add("default", boxStyle);
        return skin;
    }

    public OptionsStage getStage() {
        return stage;
    }

    public Skin getSkin() {
        return skin;
    }

    public Label.LabelStyle getLabelStyle() {
        // Skin.get(Class) looks up the resource named "default", so this returns the white
        // default-font style.
        return skin.get(Label.LabelStyle.class);
    }

    public boolean isSmoothScrolling() {
        // Smooth scrolling is turned off on single-touch devices.
        return !ControllerManager.getInstance().isSingleTouch();
    }

    public FocusNavigator getFocus() {
        return focus;
    }

    /**
     * The team database, loaded on first use.
     */
    public GameDatabase getDatabase() {
        if (database == null) {
            database = MatchLoop.createDatabase(app.game.config);
        }
        return database;
    }

    /**
     * Saves the settings; a failure is reported and otherwise ignored.
     */
    public void save() {
        try {
            app.settingsLoader.saveSettings();
        } catch (Exception e) {
            Reporter.getInstance().getErrorHandler().onError(e);
        }
    }

    public void setScreen(MenuScreen screen) {
        setScreen(screen, null);
    }

    public void setScreen(MenuScreen screen, Object data) {
        // Clearing flow first means that a screen shown directly ends any flow in progress, so
        // back and proceed walk the history again.
        flow = null;
        show(screen, data);
    }

    /**
     * Shows a screen as the current step of a flow, so goBack and proceed go to the flow's steps.
     */
    public <T> void setScreen(MenuScreen<T> screen, T data, StepNavigator<?> flow) {
        show(screen, data);
        // Unlike the direct overload, flow is still set when show returns, so goBack and proceed
        // route to this flow.
        this.flow = flow;
    }

    /**
     * Starts a flow at its first step.
     */
    public void setScreen(StepNavigator<?> flow) {
        // Only calls flow.refresh(); this method does not change history, currentScreen or the
        // flow field itself.
        flow.refresh();
    }

    private void show(MenuScreen screen, Object data) {
        if (currentScreen != null) {
            currentScreen.onHide();
        }
        // Showing a screen that is already on the way back there cuts the way after it.
        int index = history.indexOf(screen, true);
        if (index >= 0) {
            history.truncate(index + 1);
        } else {
            history.add(screen);
        }
        currentScreen = screen;
        // Resetting here makes elapsed measure time on the new screen, even when the screen is
        // shown from a posted task in mid-update.
        elapsed = 0;
        stage.setCurrentStep(screen);
        stage.setTitle(screen.title);
        stage.setBackgroundColor(screen.tint);
        // reset runs before build, so a screen can clear its state before it fills the stage with
        // the data passed in.
        screen.reset();
        screen.build(stage, data);
        // When helpText is null, setSubtitle is not called at all.
        if (screen.helpText != null) {
            stage.setSubtitle(screen.helpText);
        }
        // A screen whose isTimed returns false turns focus navigation off while it is shown.
        focus.setEnabled(screen.isTimed());
        focus.refocus();
    }

    /**
     * Goes to the back step of the current flow, or else to the screen this one was opened from.
     */
    public void goBack() {
        if (flow != null) {
            flow.goBack();
        } else if (history.size > 1) {
            // With history [Main, Options], this shows Main, and show truncates the history back
            // to [Main].
            setScreen(history.get(history.size - 2));
        } else {
            // Reached when the history holds at most one screen, so back from the first screen
            // always lands on the main menu.
            showMainMenu();
        }
    }

    /**
     * Goes to the next step of the current flow; a screen shown outside a flow is done and goes
     * back.
     */
    public void proceed() {
        if (flow != null) {
            flow.goNext();
        } else {
            // Outside a flow, "next" has no target, so finishing a screen behaves like back.
            goBack();
        }
    }

    public void showMainMenu() {
        setScreen(screens.mainMenuScreen);
    }

    /**
     * Runs the task at the start of the next update, outside of the input handling that posted it.
     */
    public void post(Runnable runnable) {
        pending.add(runnable);
    }

    public void update(float delta) {
        elapsed += delta;
        while (pending.size > 0) {
            // removeIndex(0) keeps tasks in the order they were posted.
            pending.removeIndex(0).run();
        }
        focus.update(delta);
        if (currentScreen != null) {
            currentScreen.update(delta);
        }
        stage.act(delta);
    }

    /**
     * Draws the menus; over a paused match they draw on top of its last frame.
     */
    public void draw() {
        stage.draw();
    }

    /**
     * Re-applies the viewport and lays the stage out again, e.g. after a match changed the screen
     * size or the fonts.
     */
    public void refreshLayout() {
        // Uses the current window size, and true re-centres the camera on the new viewport.
        stage.getViewport().update(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), true);
        stage.setViewport(stage.getViewport());
    }

    public void onHide() {
        if (currentScreen != null) {
            currentScreen.onHide();
        }
    }

    public void dispose() {
        stage.dispose();
        skin.dispose();
    }
}
