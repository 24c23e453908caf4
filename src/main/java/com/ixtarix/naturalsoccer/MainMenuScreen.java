/*
 * Builds the main menu. It is a HexButtonGroup of clickable labels for play and options, one
 * purchase button, and optional how-to-play and achievements buttons, plus gamepad-button actions
 * for exit, credits, restore purchases and sign-in. The constructor decides which buttons exist
 * from billing state, tutorial availability, controller type and game-service capabilities, then
 * wires each one to a screen change or a platform call. build places the group on the stage, drops
 * the purchase button while a purchase is running, and maps the button actions per platform.
 * update fades the purchase button during a purchase and appends the billing status message to its
 * text.
 */
package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import com.ixtarix.soccer.i18n.T;

import java.util.Locale;

public class MainMenuScreen extends MenuScreen {

    /**
     * Every button made by createButton is added here. build hands its children to the stage as
     * menu items, so creation order is menu order.
     */
    HexButtonGroup menuButtons = new HexButtonGroup();
    private ClickableTextLabel playButton, optionsButton, buyFullVersionButton, howToPlayButton, achievementsButton;
    private Table layout;
    private Labelled exitItem, creditsItem, restorePurchasesItem, signInItem;
    private ClickableTextLabel removeAdsButton;

    public MainMenuScreen(final MenuContext context) {
        super(context);
        final GameServices services = context.app.platform.services;
        final OptionsStage stage = context.getStage();
        // Unlike the other buttons, play switches screens without calling playClick.
        playButton = createButton(T.MainMenuScreen_PLAY, this);
        playButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                context.setScreen(context.screens.playModeSelectionMenuScreen);
            }
        });
        optionsButton = createButton(T.MainMenuScreen_OPTIONS, this);
        optionsButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                playClick();
                context.setScreen(context.screens.optionsMenuScreen, null);
            }
        });
        BillingService billing = context.app.platform.billing;
        // Exactly one of buyFullVersionButton and removeAdsButton is created; the other stays
        // null. Both start billing.purchase when clicked.
        if (!billing.isFullVersion()) {
            buyFullVersionButton = createButton(T.MainMenuScreen_BUYFULLVERSION, this);
            buyFullVersionButton.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // The isPurchasing check keeps a second click from starting another purchase
                    // while one is running.
                    if (!context.app.platform.billing.isPurchasing()) {
                        playClick();
                        context.app.platform.billing.purchase();
                    }
                }
            });
        } else {
            removeAdsButton = createButton(T.MainMenuScreen_REMOVEADS, this);
            removeAdsButton.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (!context.app.platform.billing.isPurchasing()) {
                        playClick();
                        context.app.platform.billing.purchase();
                    }
                }
            });
        }
        // How-to-play is offered only when the tutorial image exists and the controller is not
        // single-touch.
        if (TutorialState.imageExists() && !ControllerManager.getInstance().isSingleTouch()) {
            howToPlayButton = createButton(T.MainMenuScreen_HOWTOPLAY, this);
            howToPlayButton.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    playClick();
                    // The tutorial screen is a shared instance, so returnToGame is cleared before
                    // each entry from this menu.
                    context.screens.tutorialScreen.returnToGame = false;
                    context.setScreen(context.screens.tutorialScreen);
                }
            });
        }
        // There are two alternative achievement paths. Paused services with supported achievements
        // report through getAchievements. Otherwise the enabled achievement listener is used when
        // ads can be shown. If neither applies, achievementsButton stays null.
        if (services.isPaused() && services.getAchievements().isSupported()) {
            achievementsButton = createButton(T.MainMenuScreen_ACHIEVEMENTS, this);
            achievementsButton.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    playClick();
                    services.getAchievements().report(this);
                }
            });

        } else if (services.canShowAds() && services.getAchievementListener() != null && services.getAchievementListener().isEnabled()) {
            achievementsButton = createButton(T.MainMenuScreen_ACHIEVEMENTS, this);
            achievementsButton.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    playClick();
                    services.getAchievementListener().recordValue(this);
                }
            });
        }
        layout = new Table(stage.getSkin());
        layout.setFillParent(true);
        layout.add(menuButtons).expand().fill();
        // Exit asks for confirmation first. Confirming ends the application, and declining goes
        // back to this menu.
        exitItem = new Labelled() {
            @Override
            public String getLabel() {
                return T.MainMenuScreen_EXIT;
            }

            @Override
            public void refresh() {
                playClick();
                context.setScreen(context.screens.confirmScreen.configure(T.MainMenuScreen_reallyQuitGame,
                        new Runnable() {

                            @Override
                            public void run() {
                                Gdx.app.exit();
                            }
                        }, new Runnable() {

                            @Override
                            public void run() {
                                context.goBack();
                            }
                        }), null);
            }
        };

        creditsItem = new Labelled() {
            @Override
            public String getLabel() {
                return "CREDITS";
            }

            @Override
            public void refresh() {
                playClick();
                // The suffix is empty for FULL builds; otherwise it is the tier name upper-cased
                // with the English locale, so a tier named beta yields BETA regardless of the
                // device language.
                String suffix = GlobalSettings.licenseTier.equals(BuildType.FULL) ? "" : GlobalSettings.licenseTier.name().toUpperCase(Locale.ENGLISH);
                // The credits message returns to this screen and is shown with a green tint.
                context.setScreen(context.screens.messageScreen.setMessage(T.MainMenuScreen_designCodeGraphicsThorstenIxtarix, MainMenuScreen.this, Color.GREEN).setTitle("NATURAL SOCCER " + GlobalSettings.placeholderText + " " + suffix));
            }
        };

        restorePurchasesItem = new Labelled() {
            @Override
            public String getLabel() {
                return T.MainMenuScreen_RESTOREPURCHASES;
            }

            @Override
            public void refresh() {
                playClick();
                context.app.platform.billing.restore();
            }
        };
        signInItem = new Labelled() {
            @Override
            public String getLabel() {
                return T.MainMenuScreen_SIGNIN;
            }

            @Override
            public void refresh() {
                playClick();
                // Disables the button signInItem is bound to in build (X on Android, B elsewhere),
                // so sign-in cannot be pressed again while services.connect runs.
                context.getStage().setButtonEnabled(Gdx.app.getType().equals(Application.ApplicationType.Android) ? OptionsStage.GamepadButton.X : OptionsStage.GamepadButton.B, false);
                services.connect();
            }
        };
        helpText = T.MainMenuScreen_2018ThorstenIxtarixAllRightsReserved;
        // Development builds are tinted cyan for beta tiers and green otherwise.
        if (GlobalSettings.licenseTier.isDevelopment()) {
            tint = GlobalSettings.licenseTier.isBeta() ? Color.CYAN : Color.GREEN;
        }
        // Red tint when the screen runs under its unobfuscated class name
        if (
                getClass().getName().equals("com.ixtarix.soccer.libgdx.management.ui.screens.MainMenuScreen")) {
            tint = Color.RED;
        }
    }

    /**
     * The new label is attached to menuButtons immediately. Only parent's skin is used.
     */
    private ClickableTextLabel createButton(String title, MainMenuScreen parent) {
        ClickableTextLabel result = new ClickableTextLabel(title, parent.context.getSkin(), 1.0f);
        menuButtons.addActor(result);
        return result;
    }

    @Override
    public void build(OptionsStage stage, Object parameter) {
        stage.setTitle(T.MainMenuScreen_MAINMENU);
        stage.addMenuItem(layout);
        // Removal is permanent for this instance: the field is nulled, so the button does not come
        // back on later builds even after the purchase ends.
        if (context.app.platform.billing.isPurchasing()) {
            if (buyFullVersionButton != null) {
                menuButtons.removeActor(buyFullVersionButton);
                buyFullVersionButton = null;
            }
            if (removeAdsButton != null) {
                menuButtons.removeActor(removeAdsButton);
                removeAdsButton = null;
            }
        }
        // On iOS, B is exit, Y is credits and X is restore purchases. Other platforms never get
        // the restore item.
        if (Gdx.app.getType().equals(Application.ApplicationType.iOS)) {
            stage.setButtonAction(OptionsStage.GamepadButton.B, exitItem);
            stage.setButtonAction(OptionsStage.GamepadButton.Y, creditsItem);
            stage.setButtonAction(OptionsStage.GamepadButton.X, restorePurchasesItem);
        } else {
            if (!isSingleTouch()) {
                stage.setButtonAction(OptionsStage.GamepadButton.A, selectAction);
            }
            // Exit goes on B for Android and X elsewhere. The sign-in item below uses the opposite
            // button.
            stage.setButtonAction(Gdx.app.getType().equals(Application.ApplicationType.Android) ? OptionsStage.GamepadButton.B : OptionsStage.GamepadButton.X, exitItem);
            // Sign-in is offered only when the services support it and are not yet ready.
            if (context.app.platform.services.hasSignIn() && !context.app.platform.services.isReady()) {
                stage.setButtonAction(Gdx.app.getType().equals(Application.ApplicationType.Android) ? OptionsStage.GamepadButton.X : OptionsStage.GamepadButton.B, signInItem);
            }
            stage.setButtonAction(OptionsStage.GamepadButton.Y, creditsItem);
        }
        stage.addMenuItems(menuButtons.getChildren().items);
        if (achievementsButton != null) {
            // The achievements button is shown inactive until the game services are ready.
            achievementsButton.setActive(context.app.platform.services.isReady());
        }
    }

    @Override
    public void update(float delta) {
        super.update(delta);
        // At most one purchase button exists, and both may be null after build removed them.
        ClickableTextLabel purchaseButton = buyFullVersionButton != null ? buyFullVersionButton : removeAdsButton;
        if (purchaseButton != null) {
            if (context.app.platform.billing.isPurchasing()) {
                if (purchaseButton != null) {
                    // The fade starts only when no action is running and the button is fully
                    // opaque, so it starts once per purchase. Alpha drops to 0.3 over one second
                    // with pow2In easing.
                    if (purchaseButton.getActions().size == 0) {
                        if (purchaseButton.getColor().a == 1) {
                            purchaseButton.addAction(Actions.alpha(0.3f, 1, Interpolation.pow2In));
                        }
                    }
                }
            }
            final String statusMessage = context.app.platform.billing.getStatusMessage();
            CharSequence str = purchaseButton.getTextBuffer();

            if (statusMessage != null && str != null) {
                // A closing parenthesis at the end marks text that was already extended. For
                // example, "BUY FULL VERSION" becomes "BUY FULL VERSION\n(status)" once and is not
                // appended again.
                if (str.charAt(str.length() - 1) != ')') {
                    purchaseButton.setText(purchaseButton.getTextBuffer() + "\n(" + statusMessage + ")");
                }
            }
        }
    }
}
