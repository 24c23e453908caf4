/*
 * Shows a titled message with OK on button A and, optionally, a purchase-related action on X. A
 * single line is shown as one wrapped, centered label; several lines become one left-aligned label
 * per non-null entry. Callers configure the shared instance before switching to it. setMessage or
 * setMessageLines set the text, return screen and tint, and reset the title and secondary button,
 * so setTitle and setSecondaryButtonVisible must be called after them. Each configuration replaces
 * the previous one.
 */
package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import com.ixtarix.soccer.i18n.T;

import java.util.Collection;

public class MessageScreen extends MenuScreen {
    private MenuScreen<?> returnScreen;
    private boolean showSecondaryButton;
    private String[] messageLines;
    private Table contentTable = new Table();
    /**
     * With a return screen it plays the OK sound and switches there; otherwise it falls back to
     * goBack.
     */
    private final Labelled okItem = new Labelled() {
        @Override
        public String getLabel() {
            return T.MessageScreen_OK;
        }

        @Override
        public void refresh() {
            if (returnScreen != null) {
                context.getStage().forwardInput(AudioController.SoundEvent.MENU_OK, 1);
                context.setScreen(returnScreen);
            } else {
                context.goBack();
            }
        }
    };
    private Color backgroundColor;

    public MessageScreen(MenuContext context) {
        super(context);
        // Dark red is used as the tint when a caller passes a null tint.
        backgroundColor = new Color(0.5f, 0.0f, 0.0f, 1);
    }

    @Override
    public void build(OptionsStage stage, Object parameter) {
        // build runs on every show, possibly with new lines, so the previous labels are removed
        // first.
        contentTable.clear();
        // messageLines must have been set through setMessage or setMessageLines before the first
        // build.
        if (messageLines.length == 1) {
            Label label = new Label(messageLines[0], context.getSkin());
            label.setWrap(true);
            label.setAlignment(Align.center, Align.left);
            contentTable.add(label).expand().fill().pad(16);
            contentTable.row();
        } else {
            for (String msgTmp : messageLines) {
                if (msgTmp != null) {
                    // The trailing " \n " leaves a blank line after each entry in the multi-line
                    // layout.
                    Label label = new Label(msgTmp + " \n " , context.getSkin());
                    label.setWrap(true);
                    label.setAlignment(Align.left, Align.left);
                    contentTable.add(label).expandX().fillX().pad(0, 16, 0, 16);
                    contentTable.row();
                }
            }
        }
        stage.setTitle(title);
        stage.addMenuItem(contentTable);
        // The cast picks the Collection overload of setActors, leaving the screen with no
        // selectable actors.
        stage.setActors((Collection<Actor>) null);
        stage.setButtonAction(OptionsStage.GamepadButton.A, okItem);
        if (showSecondaryButton) {
            // X offers fullVersionAction once the full version is owned, and purchaseAction
            // otherwise.
            stage.setButtonAction(OptionsStage.GamepadButton.X, context.app.platform.billing.isFullVersion() ? fullVersionAction : purchaseAction);
        }
    }

    public MessageScreen setMessage(String message, MenuScreen<?> returnScreen, Color tint) {
        return setMessageLines(new String[]{message}, returnScreen, tint);
    }

    public MessageScreen setMessageLines(String[] lines, MenuScreen<?> returnScreen, Color tint) {
        this.messageLines = lines;
        this.returnScreen = returnScreen;
        // Copies the color into the existing tint with set, so later changes to the caller's Color
        // do not affect this screen.
        this.tint.set(tint == null ? backgroundColor : tint);
        // The title is cleared on every configuration, so a title set before this call is lost.
        this.title = "";
        showSecondaryButton = false;
        return this;
    }

    public MessageScreen setTitle(String title) {
        this.title = title;
        return this;
    }

    public void setSecondaryButtonVisible(boolean visible) {
        this.showSecondaryButton = visible;
    }
}
