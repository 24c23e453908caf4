/*
 * Abstract base that every menu screen extends. MenuContext calls reset and then build each time
 * the screen is shown, and onHide when it leaves. Prebuilt Labelled actions turn select, back, OK,
 * cancel and purchase into calls to MenuContext's proceed and goBack, passing through overridable
 * hooks (confirm, onCancel, handleBack, handlesButtonA, handlesButtonB). A subclass changes
 * navigation by overriding those hooks rather than the actions themselves.
 */
package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of every menu screen. The context fills the stage through build each time the screen is
 * shown; the standard footer actions (select, back, OK, cancel, purchase) are ready for subclasses
 * to bind.
 */
public abstract class MenuScreen<T> {
    protected final MenuContext context;
    /**
     * The focusable actors a screen hands to stage.setActors.
     */
    protected final List<Actor> actors = new ArrayList<Actor>();
    protected String title = "";
    /**
     * Background tint; MessageScreen sets this instance in place.
     */
    protected Color tint = new Color(Color.WHITE);
    /**
     * Footer info text shown with the screen; null leaves the footer empty.
     */
    protected String helpText;

    /**
     * A: clicks the focused actor. Not needed on single-touch devices, where actors are tapped.
     */
    protected final Labelled selectAction = new Labelled() {
        @Override
        public String getLabel() {
            return com.ixtarix.soccer.i18n.T.MenuScreen_SELECT;
        }

        @Override
        public void refresh() {
            // Does nothing when no actor has keyboard focus.
            Actor focused = context.getStage().getKeyboardFocus();
            if (focused != null) {
                for (EventListener listener : focused.getListeners()) {
                    if (listener instanceof ClickListener) {
                        ((ClickListener) listener).clicked(null, 0, 0);
                    }
                }
            }
        }
    };

    protected final Labelled backAction = new Labelled() {
        @Override
        public String getLabel() {
            return com.ixtarix.soccer.i18n.T.MenuScreen_BACK;
        }

        @Override
        public void refresh() {
            // The back sound plays before handleBack runs. The default handleBack has already
            // called goBack and returns false, so proceed is skipped.
            context.getStage().forwardInput(AudioController.SoundEvent.MENU_BACK, 1);
            if (handleBack()) {
                context.proceed();
            }
        }
    };

    protected final Labelled okAction = new Labelled() {
        @Override
        public String getLabel() {
            return com.ixtarix.soccer.i18n.T.MenuScreen_OK;
        }

        @Override
        public void refresh() {
            if (!handlesButtonA()) {
                return;
            }
            // The OK sound plays only when confirm accepts, so a rejected confirm stays silent and
            // stays on the screen.
            if (confirm()) {
                context.getStage().forwardInput(AudioController.SoundEvent.MENU_OK, 1);
                context.proceed();
            }
        }
    };

    protected final Labelled cancelAction = new Labelled() {
        @Override
        public String getLabel() {
            return com.ixtarix.soccer.i18n.T.MenuScreen_CANCEL;
        }

        @Override
        public void refresh() {
            if (!handlesButtonB()) {
                return;
            }
            // The cancel sound and goBack both depend on onCancel returning true.
            if (onCancel()) {
                context.getStage().forwardInput(AudioController.SoundEvent.MENU_CANCEL, 1);
                context.goBack();
            }
        }
    };

    protected final Labelled purchaseAction = new Labelled() {
        @Override
        public String getLabel() {
            return com.ixtarix.soccer.i18n.T.MainMenuScreen_BUYFULLVERSION;
        }

        @Override
        public void refresh() {
            playClick();
            // Behaves exactly like fullVersionAction below; the two differ only in their label.
            context.app.platform.billing.purchase();
        }
    };

    protected final Labelled fullVersionAction = new Labelled() {
        @Override
        public String getLabel() {
            return com.ixtarix.soccer.i18n.T.MenuScreen_REMOVEADS;
        }

        @Override
        public void refresh() {
            playClick();
            context.app.platform.billing.purchase();
        }
    };

    public MenuScreen(MenuContext context) {
        this.context = context;
    }

    /**
     * Fills the stage for this screen; data is what the caller passed along with the screen.
     */
    public abstract void build(OptionsStage stage, T data);

    public void update(float delta) {
    }

    /**
     * Called before each build.
     */
    public void reset() {
    }

    /**
     * Called when another screen replaces this one, or the menus are hidden.
     */
    public void onHide() {
    }

    public void dispose() {
    }

    public MenuScreen<T> setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * OK pressed; true goes on to the next step.
     */
    protected boolean confirm() {
        return true;
    }

    /**
     * Cancel pressed; true goes back.
     */
    protected boolean onCancel() {
        return true;
    }

    /**
     * Back pressed. Goes back by default; a screen that returns true goes on to the next step
     * instead.
     */
    protected boolean handleBack() {
        context.goBack();
        // Returning false here keeps backAction from also calling proceed after this goBack.
        return false;
    }

    /**
     * False turns menu focus navigation off while the screen is shown.
     */
    protected boolean isTimed() {
        return true;
    }

    /**
     * False when the screen reads button A itself, so the OK action ignores it.
     */
    protected boolean handlesButtonA() {
        return true;
    }

    /**
     * False when the screen reads button B itself, so the cancel action ignores it.
     */
    protected boolean handlesButtonB() {
        return true;
    }

    /**
     * Single-touch devices tap actors directly and get no select action.
     */
    protected boolean isSingleTouch() {
        return ControllerManager.getInstance().isSingleTouch();
    }

    protected void playClick() {
        context.getStage().forwardInput(AudioController.SoundEvent.MENU_OK, 1);
    }

    /**
     * Column header text of the tables.
     */
    protected String headerText(String text) {
        // Pads the text with one space on each side, so "Team" becomes " Team ".
        return " " + text + " ";
    }

    /**
     * Selects value in selector; a missing selector is skipped.
     */
    protected <V> void applySelection(SelectBox<V> selector, V value) {
        if (selector != null) {
            selector.setSelectedItem(value);
        }
    }
}
