/*
 * Walks the player through mapping a gamepad, one ControllerStep at a time. Each update either
 * waits for every input to be released or looks for the next unused button, axis or POV direction
 * for the current step. A captured input is written into buttonMap or axisMap and restarts the
 * countdown of 3, and when the countdown ends advanceStep moves to the next step in enum order.
 * The first button pressed locks the screen to that controller, and after the last step the
 * collected indices are packed into a ButtonMapping, stored under the controller's name, saved and
 * handed to ControllerManager. build resets all of this state each time the screen is entered.
 */
package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.controllers.Controller;
import com.badlogic.gdx.controllers.Controllers;
import com.badlogic.gdx.controllers.PovDirection;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.ixtarix.soccer.i18n.T;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collection;

public class ControllerSetupScreen extends MenuScreen {
    private Label promptLabel;
    private Label controllerNameLabel;
    /**
     * Null until the first advanceStep call; its ordinal is its position in the step sequence.
     */
    private ControllerStep currentStep;
    /**
     * Null until a button press during a button step picks the controller; after that, every other
     * controller is ignored during capture.
     */
    private Controller controller;
    private Table table;
    /**
     * While positive, update is in its wait phase, where the step does not change and nothing is
     * captured.
     */
    private float countdown;
    /**
     * Marks button indices 0 to 31 taken by an earlier step, so one physical button cannot be
     * mapped twice; axisUsed does the same for axes.
     */
    private boolean[] buttonUsed = new boolean[32];
    private boolean[] axisUsed = new boolean[32];
    // ten slots per POV hat, indexed by the direction's ordinal
    private boolean[] povUsed = new boolean[320];
    /**
     * Indexed by ControllerStep.buttonIndex, while axisMap is indexed by axisIndex; build fills
     * both with -99, which stays in any slot no step writes and then reaches the ButtonMapping.
     */
    private int[] buttonMap = new int[ControllerStep.values().length];
    private int[] axisMap = new int[4];
    /**
     * Bit n is set when the axis captured for axisIndex n read negative: a negative reading for
     * STICK_LEFT sets bit 0 (value 1) and one for SPRINTING sets bit 3 (value 8), giving 9.
     */
    private int invertMask;
    private static final String pushButtonPrompt = T.ControllerSetupScreen_pushButtonFor;
    private static final String passLabel = T.ControllerSetupScreen_PASS;
    private static final String shootLabel = T.ControllerSetupScreen_SHOOT;
    private static final String chipLabel = T.ControllerSetupScreen_CHIP;
    private static final String promptHeader = pushButtonPrompt + "\n\n";

    /**
     * Static accessor that the enum constants call while building their labels.
     */
    static String getPromptHeader() {
        return promptHeader;
    }

    public ControllerSetupScreen(MenuContext context) {
        super(context);
        tint = Color.LIGHT_GRAY;
        Skin skin = context.getSkin();
        float buttonWidth = Gdx.graphics.getWidth() / 4f;
        table = new Table(skin);
        promptLabel = new Label(" ", skin);
        promptLabel.setAlignment(Align.center, Align.center);
        controllerNameLabel = new Label(" ", skin);
        controllerNameLabel.setColor(Color.LIGHT_GRAY);
        table.add(promptLabel);
        table.row();
        table.add(controllerNameLabel).pad(64f);
        // Pulses the prompt's alpha between 0.75 and 1, half a second each way, repeating
        // indefinitely.
        promptLabel.addAction(Actions.forever(Actions.sequence(
                Actions.alpha(0.75f, 0.5f, Interpolation.pow2),
                Actions.alpha(1f, 0.5f, Interpolation.pow2))));
    }

    /**
     * Steps run in declaration order because advanceStep moves to ordinal + 1. buttonIndex selects
     * a buttonMap slot, axisIndex an axisMap slot and invertMask bit, and -1 means the step takes
     * no input of that kind; SPRINTING accepts either a button or an axis.
     */
    enum ControllerStep {
        A(getPromptHeader() + "\ue101 " + passLabel, 0, -1),
        B(getPromptHeader() + "\ue102 " + shootLabel, 1, -1),
        X(getPromptHeader() + "\ue103 " + chipLabel, 2, -1),
        Y(getPromptHeader() + "\ue104 PAUSE", 3, -1),
        STICK_LEFT(T.Step_moveStickLeftOrRight, -1, 0),
        STICK_UP(T.Step_moveStickUpOrDown, -1, 1),
        SPRINTING(T.Step_pushRIGHTTRIGGEROrRIGHTBUTTONSPR, 4, 3),
        SWITCHING(T.Step_pushLEFTBUTTONPLAYERSWITCHING, 5, -1);

        public final String label;
        private int buttonIndex;
        private final int axisIndex;

        ControllerStep(String label, int buttonIndex, int axisIndex) {
            this.label = label;
            this.buttonIndex = buttonIndex;
            this.axisIndex = axisIndex;
        }

        boolean hasAxis() {
            return axisIndex >= 0;
        }

        boolean hasButton() {
            return buttonIndex >= 0;
        }
    }

    @Override
    public void build(OptionsStage stage, Object arg) {
        stage.setTitle(T.ControllerSetupScreen_CONTROLLERSETUP);
        stage.addMenuItem(table);
        stage.setActors((Collection) null);
        stage.setSubtitle(T.ControllerSetupScreen_takeTheControllerYouWantToSetupAnd);
        // A null step with countdown 3 makes the first update run the wait phase, which ends with
        // advanceStep showing step A once all inputs are released.
        currentStep = null;
        controller = null;
        countdown = 3;
        Arrays.fill(buttonUsed, false);
        Arrays.fill(axisUsed, false);
        Arrays.fill(povUsed, false);
        Arrays.fill(axisMap, -99);
        Arrays.fill(buttonMap, -99);
        invertMask = 0;
        promptLabel.setText(" ");
        controllerNameLabel.setText(" ");
    }

    @Override
    public void update(float delta) {
        super.update(delta);

        // Checked every frame before either phase, so this key leaves the screen even in the
        // middle of a step.
        if (Gdx.input.isKeyPressed(131)) {
            context.goBack();
        }

        Array<Controller> controllers = Controllers.getControllers();
        // Wait phase: the countdown runs down, but the first frame with no button down and no axis
        // beyond 0.5 cuts it to zero, so a step advances on release or after 3 of holding. For
        // example, a button held 1.2 after capture leaves about 1.8, then the release frame zeroes
        // it and advanceStep runs.
        if (countdown > 0) {
            countdown -= delta;
            boolean somethingPressed = false;
            // Every connected controller counts here, not only the locked one.
            for (Controller controller : controllers) {
                for (int i = 0; i < 32; i++) {
                    if (controller.getButton(i)) {
                        somethingPressed = true;
                    }
                }
                for (int i = 0; i < 32; i++) {
                    if (Math.abs(controller.getAxis(i)) > 0.5) {
                        somethingPressed = true;
                    }
                }
            }
            if (!somethingPressed) {
                countdown = 0;
            }
            if (countdown <= 0) {
                advanceStep();
            }
            return;
        }

        // Capture phase: at most one input is recorded per frame, returning right after it.
        for (Controller controller : controllers) {
            if (this.controller != null && this.controller != controller) {
                continue;
            }
            // Buttons are tried before axes, so for SPRINTING a button wins over a trigger pressed
            // in the same frame.
            if (currentStep.hasButton()) {
                for (int i = 0; i < 32; i++) {
                    if (controller.getButton(i)) {
                        // Any pressed button, even one already used, locks the controller; the
                        // stick steps have no button, so the lock comes from the button steps
                        // before them.
                        if (this.controller == null) {
                            this.controller = controller;
                            controllerNameLabel.setText(controller.getName());
                        }
                        // A used button is skipped and the scan goes on to higher indices.
                        if (!buttonUsed[i]) {
                            playClick();
                            buttonMap[currentStep.buttonIndex] = i;
                            buttonUsed[i] = true;
                            countdown = 3;
                            return;
                        }
                    }
                }
            }
            if (currentStep.hasAxis()) {
                for (int i = 0; i < 32; i++) {
                    float value = controller.getAxis(i);
                    // The first unused axis past 0.5 in either direction is taken; its sign goes
                    // into invertMask, not axisMap.
                    if (Math.abs(value) > 0.5 && !axisUsed[i]) {
                        playClick();
                        axisMap[currentStep.axisIndex] = i;
                        axisUsed[i] = true;
                        countdown = 3;
                        if (value < 0) {
                            invertMask |= 1 << currentStep.axisIndex;
                        }
                        return;
                    }
                }
                // A POV hat is only tried for the two stick steps and only when no axis qualified
                // this frame; the direction must match the step, east or west for STICK_LEFT and
                // north or south for STICK_UP.
                if (currentStep == ControllerStep.STICK_LEFT || currentStep == ControllerStep.STICK_UP) {
                    boolean isHorizontal = currentStep == ControllerStep.STICK_LEFT;
                    for (int i = 0; i < 32; i++) {
                        PovDirection povDirection = controller.getPov(i);
                        if ((isHorizontal && (povDirection.equals(PovDirection.east) || povDirection.equals(PovDirection.west)))
                                || (!isHorizontal && (povDirection.equals(PovDirection.north) || povDirection.equals(PovDirection.south)))) {
                            // Only the pressed direction of that hat is marked, for example hat 1
                            // pressed west marks index 10 plus west's ordinal, and no invert bit
                            // is set for a hat.
                            if (!povUsed[i * 10 + povDirection.ordinal()]) {
                                playClick();
                                // POV hats are stored as negative values offset by 100
                                axisMap[isHorizontal ? ControllerStep.STICK_LEFT.axisIndex : ControllerStep.STICK_UP.axisIndex] = -(i + 100);
                                povUsed[i * 10 + povDirection.ordinal()] = true;
                                countdown = 3;
                                return;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs only when the countdown reaches zero. From null it starts at A; otherwise it finds the
     * current step and moves to the next ordinal, or after SWITCHING finishes the setup, and in
     * every case it then refreshes the prompt from currentStep.
     */
    private void advanceStep() {
        if (currentStep != null) {
            for (ControllerStep controllerStep : ControllerStep.values()) {
                if (controllerStep == currentStep) {
                    int nextStep = controllerStep.ordinal() + 1;
                    if (nextStep < ControllerStep.values().length) {
                        currentStep = ControllerStep.values()[nextStep];
                    } else {
                        // LEFT_BUTTON comes from the SWITCHING slot, RIGHT_BUTTON from SPRINTING's
                        // button slot and RIGHT_TRIGGER from SPRINTING's axis slot, while
                        // LEFT_TRIGGER is always -99.
                        ControllerMappings.ButtonMapping mapping = new ControllerMappings.ButtonMapping();
                        mapping.A = buttonMap[ControllerStep.A.buttonIndex];
                        mapping.B = buttonMap[ControllerStep.B.buttonIndex];
                        mapping.X = buttonMap[ControllerStep.X.buttonIndex];
                        mapping.Y = buttonMap[ControllerStep.Y.buttonIndex];
                        mapping.LEFT_BUTTON = buttonMap[ControllerStep.SWITCHING.buttonIndex];
                        mapping.RIGHT_BUTTON = buttonMap[ControllerStep.SPRINTING.buttonIndex];
                        mapping.STICK_X = axisMap[ControllerStep.STICK_LEFT.axisIndex];
                        mapping.STICK_Y = axisMap[ControllerStep.STICK_UP.axisIndex];
                        mapping.LEFT_TRIGGER = -99;
                        mapping.RIGHT_TRIGGER = axisMap[ControllerStep.SPRINTING.axisIndex];
                        mapping.INVERT_AXIS = invertMask;
                        context.app.controlConfig.put(controller.getName(), mapping);
                        // A failed save is only printed; the mapping still goes to
                        // ControllerManager and the screen still closes.
                        try {
                            context.app.settingsLoader.saveControllerMappings();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        ControllerManager.getInstance().setMapping(context.app.controlConfig);
                        context.goBack();
                    }
                    break;
                }
            }
        } else {
            currentStep = ControllerStep.A;
        }
        promptLabel.setText(currentStep.label);
    }

    @Override
    protected boolean handleBack() {
        return false;
    }

    @Override
    protected boolean isTimed() {
        return false;
    }
}
