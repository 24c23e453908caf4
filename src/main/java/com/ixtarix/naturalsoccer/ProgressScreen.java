/*
 * Shows a pulsing message while a background Thread runs a given task. Call showWithMessage or
 * showPleaseWait before build, because build starts the thread that call created. A Thread can be
 * started only once, so each showing needs a fresh call.
 */
package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.ixtarix.soccer.i18n.T;

import java.util.Collection;

public class ProgressScreen extends MenuScreen {

    private Thread loadingThread;
    private Label messageLabel;
    private Table messageTable;

    public ProgressScreen(MenuContext context) {
        super(context);
        messageLabel = new Label(" ", context.getSkin());
        messageLabel.setAlignment(Align.center, Align.center);
        messageTable = new Table();
        messageTable.add(messageLabel).pad(16);
    }

    @Override
    public void build(OptionsStage stage, Object o) {
        stage.setTitle("");
        stage.addMenuItem(messageTable);
        stage.setActors((Collection) null);
        stage.setScrollingEnabled(false);
        loadingThread.start();
    }

    @Override
    public void update(float delta) {
        super.update(delta);
        // Alpha is |sin(2t)|·0.5 + 0.5, which stays in [0.5, 1]: at t = 0 it is 0.5, and where sin
        // reaches ±1 it is 1.0.
        float factor = (float) (Math.abs(Math.sin(2.0f * context.elapsed)) * 0.5 + 0.5);
        messageLabel.setColor(1.0f, 1.0f, 1.0f, factor);
    }

    public void showPleaseWait(final Runnable runnable) {
        showWithMessage(T.ProgressScreen_pleaseWait, runnable);
    }

    public void showWithMessage(String message, final Runnable runnable) {
        // Only creates the thread; it does not run until build calls start.
        loadingThread = new Thread(runnable);
        messageLabel.setText(message);
    }

}
