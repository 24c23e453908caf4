/*
 * Menu screen. The constructor builds the menu context and picks the first menu shown; render
 * steps the menus at a fixed rate and draws them once; step hands input and audio to the menus
 * whenever GameApp makes this screen current. The first menu is chosen in order: a red warning
 * leads to the main menu when no controller is connected, and a desktop trial welcome or an
 * alpha-tier terms message is put in front of that.
 */
package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.ixtarix.soccer.i18n.T;

public class ManagementScreen extends GameLoop {
    public MenuContext view;
    private GameApp app;

    public ManagementScreen(GameApp app) {
        super();

        this.app = app;

        this.view = new MenuContext(app);

        MenuScreen home = this.view.screens.mainMenuScreen;

        // With no controllers, home becomes a warning whose confirmation leads to the main menu.
        if (ControllerManager.getInstance().getPlayers().isEmpty()) {
            home = new MessageScreen(this.view).setMessage(T.ManagementMode_NOGAMECONTROLLERCONNECTEDPleaseNote, this.view.screens.mainMenuScreen, Color.RED);
        }

        // Desktop trial builds show a green welcome message listing the trial limits first, and it
        // leads on to home.
        if(Gdx.app.getType().equals(Application.ApplicationType.Desktop) && app.platform.license.isTrial()){
            this.view.setScreen(this.view.screens.messageScreen.setMessage("WELCOME TO THE NATURAL SOCCER DEMO!\n\n" +
                    "Natural Soccer is free for you to try in this demo version, but some restrictions apply:\n\n" +
                    "» Matches end after 3 goals have been scored.\n" +
                    "» Match duration is fixed to 2x5 minutes.\n" +
                    "» You can only play the first 5 match days of a league.\n" +
                    "» Singleplayer only, no multiplayer.\n\n" +
                    "Remove these restrictions by buying the full version from the main menu or online at http://shop.example/buy .\n\n" +
                    "Enjoy Natural Soccer & thanks for playing!", home, Color.GREEN));
        } else {
            // Alpha-tier builds show the beta terms first, also leading to home; other builds open
            // home directly.
            if (GlobalSettings.licenseTier.isAlpha()) {
                this.view.setScreen(this.view.screens.messageScreen.setMessage("Welcome to the Natural Soccer BETA.\r\n\r\n" +
                        "Please read the following TERMS carefully!\r\n\r\n" +
                        "Purpose of this BETA is to give you EARLY ACCESS to BRAND NEW FEATURES not yet available in the release version.\r\n" +
                        "\r\n" +
                        "Your feedback is REALLY APPRECIATED and important to fine tune and possibly fix those new features before they become part of the release version.\r\n" +
                        "\r\n" +
                        "ADDITIONAL TERMS OF USE:\r\n" +
                        "\r\n" +
                        " * The BETA most likely contains bugs. Those bugs *could* (but yet never have, as far as we know!) damage your system or personal files. USE AT YOUR OWN RISK!\r\n " +
                        "\r\n" +
                        " * Be prepared to LOSE SAVE GAMES or CUSTOM DATA frequently. As the BETA is work in progress, a version most likely won't be able to open an earlier beta's data files.\r\n " +
                        "\r\n" +
                        " * In case of a crash, the game will automatically (try to) send a crash report to us. This crash report contains internal technical information and some facts about your system " +
                        "(OS, RAM, ...), but MAY (unlikely) also contain personal data such as your user name (contained in file paths, for example).\r\n " +
                        "\r\n" +
                        " * You (obviously) may not copy or redistribute the game.\r\n " +
                        "\r\n" +
                        "By confirming this message and running the game, you accept these TERMS.\r\n" +
                        "\r\n" +
                        "Thank you very much for taking part in the BETA TEST - ENJOY NATURAL SOCCER!\r\n\r\n", home, Color.DARK_GRAY));
            } else {
                this.view.setScreen(home);
            }
        }
    }

    /**
     * The frame time goes through the running-average timer, and the value it returns is added to
     * the accumulator. Steps run while at least half a frame is owed, each at most one frame long,
     * with controllers updated before the view so menus see fresh input. If frameTime is 1/60 s,
     * 0.03 s owed runs steps of 0.0167 s and 0.0133 s; less than half a frame waits for the next
     * render.
     */
    @Override public void render() {
        float deltaTime = Gdx.graphics.getRawDeltaTime();
        accumulator += timer.addSample(deltaTime);
        while (accumulator >= halfFrameTime) {
            float timeStep = Math.min(accumulator, frameTime);

            ControllerManager.getInstance().update(timeStep);

            view.update(timeStep);
            accumulator -= timeStep;
        }

        view.draw();
    }

    @Override public void step() {
        // The menus take the input and their own background while they are the current screen.
        Gdx.input.setInputProcessor(view.getStage().inputProcessor);
        view.getStage().setMenuBackground(true);
        app.game.referee.setAudioMode(AudioController.AudioMode.MENU);
        // The referee is reset and switched to menu audio each time the menus return.
        app.game.referee.reset();
        app.game.referee.setScene(AudioController.Scene.MENU);
    }

    /**
     * Called from GameApp.dispose.
     */
    public void disposeView() {
        view.dispose();
    }
}
