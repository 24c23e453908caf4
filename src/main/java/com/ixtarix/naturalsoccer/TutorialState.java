/*
 * Shows a single image from imagePath, scaled to fit, on a menu stage; its texture is loaded on
 * each build and released in dispose. With returnToGame set, gamepad A triggers the back action,
 * handleBack returns true, and update calls context.proceed once context.elapsed passes 30;
 * otherwise B goes back and handleBack navigates back itself.
 */
package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Scaling;
import com.ixtarix.soccer.i18n.T;

import java.util.Collection;

public class TutorialState extends MenuScreen {
    /**
     * Read by both build and imageExists, so changing it affects both.
     */
    public static String imagePath = "gfx/howToPlay.png";
    private Texture texture;
    public boolean returnToGame;
    /**
     * Latches to true the first time build runs with returnToGame set; nothing here clears it.
     */
    public boolean hasBeenReturnable;
    private Image image = new Image();
    private Table table;

    public TutorialState(final MenuContext context) {
        super(context);
        this.image.setScaling(Scaling.fit);
        this.table = new Table();
        this.table.add(this.image).pad(16.0f);
    }

    @Override
    public void build(OptionsStage stage, Object arg) {
        // A new texture is created on each build, and dispose releases the current one and sets
        // the field to null.
        this.texture = new Texture(Gdx.files.internal(imagePath));
        // Linear filtering smooths the image when Scaling.fit resizes it.
        this.texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        TextureRegion region = new TextureRegion(this.texture);
        TextureRegionDrawable drawable = new TextureRegionDrawable(region);
        this.image.setDrawable(drawable);
        stage.setTitle(T.HowToPlayMenuScreen_HOWTOPLAY);
        if (this.returnToGame) {
            stage.setButtonAction(OptionsStage.GamepadButton.A, backAction);
        } else {
            stage.setButtonAction(OptionsStage.GamepadButton.B, backAction);
        }
        stage.addMenuItem(this.table);
        stage.setActors((Collection) null);
        stage.setScrollingEnabled(false);
        this.hasBeenReturnable |= this.returnToGame;
        // The keyboard subtitle is set only when a keyboard is present.
        if (ControllerManager.getInstance().hasKeyboard()) {
            stage.setSubtitle(T.HowToPlayMenuScreen_KEYBOARDCONTROLS(Character.valueOf('\ue101'), Character.valueOf('\ue102'), Character.valueOf('\ue103'), Character.valueOf('\ue104')));
        }
    }

    @Override
    public void dispose() {
        this.texture.dispose();
        this.texture = null;
    }

    @Override
    protected boolean handleBack() {
        if (this.returnToGame) {
            return true;
        }
        this.context.goBack();
        return false;
    }

    @Override
    public void update(float dt) {
        super.update(dt);
        if (this.returnToGame && this.context.elapsed > 30.0f) {
            this.context.proceed();
        }
    }

    /**
     * Callers can check for the asset before entering, because build loads it unconditionally.
     */
    public static boolean imageExists() {
        return Gdx.files.internal(imagePath).exists();
    }
}
