/*
 * Starts the game on Android. onCreate reads the app's manifest metadata and stops on an expired
 * trial. It then runs the license and installation checks for the edition, sets global and default
 * game settings from the device type, and hands a GameApp built on the chosen platform services to
 * the libGDX initialize call. Later lifecycle callbacks use the fields set there: pause and resume
 * switch the platform services and the referee, back presses go to the touch controls, and
 * onDestroy stops the license task and the checker.
 */
package com.ixtarix.naturalsoccer;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.github.javiersantos.piracychecker.PiracyChecker;
import com.github.javiersantos.piracychecker.enums.Display;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.GamesClient;
import com.ixtarix.soccer.i18n.T;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MainActivity extends AndroidApplication {

    /**
     * Read from the "edition" metadata string by enum name; a missing or unmatched value leaves
     * UNKNOWN.
     */
    enum Edition {
        UNKNOWN,
        GOOGLE_PLAY,
        AMAZON,
        PLAYADES,
    }

    /**
     * Fixed by the constructor; it is true only when a subclass passes true, as TvMainActivity
     * does.
     */
    private final boolean isTvBuild;
    /**
     * Made only for the GOOGLE_PLAY and PLAYADES editions when the licensing permission is
     * granted; otherwise it is null, which onDestroy checks.
     */
    private LicenseCheckTask licenseTask;


    private GameServices platformServices;
    private Timed achievementsStore;

    /**
     * Request code matched in onActivityResult to pick out sign-in results.
     */
    private static final int RC_SIGN_IN = 10;

    private GameApp gameLauncher;

    private PiracyChecker piracyChecker;

    /**
     * Public constructor for the non-TV build; it passes false for the TV flag.
     */
    public MainActivity() {
        this(false);
    }

    protected MainActivity(final boolean isTvBuild) {
        this.isTvBuild = isTvBuild;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Every later step needs this metadata, so a failed package lookup finishes the activity
        // before any setup.
        ApplicationInfo ai;
        try {
            ai = getPackageManager().getApplicationInfo(
                    getPackageName(), PackageManager.GET_META_DATA);
        } catch (final PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            finish();
            return;
        }

        {
            // Non-digits are stripped before parsing as yyyyMMdd, so digits written with dashes
            // parse the same as the bare eight. The parsed date is midnight at the start of that
            // day in the default time zone, so the app stops from the moment that day begins.
            final String trialExpiration = ai.metaData.getString("trial_expiration");
            if (trialExpiration != null && !trialExpiration.isEmpty()) {
                Date expiration;
                try {
                    expiration = new SimpleDateFormat("yyyyMMdd", java.util.Locale.ENGLISH)
                            .parse(trialExpiration.replaceAll("\\D", ""));
                } catch (final ParseException e) {
                    e.printStackTrace();
                    finish();
                    return;
                }
                if (expiration.before(new Date())) {
                    Toast.makeText(this, "TRIAL EXPIRED! PLEASE CONTACT SUPPORT!", Toast.LENGTH_LONG)
                            .show();
                    finish();
                    return;
                }
            }
        }

        Edition edition = Edition.UNKNOWN;
        try {
            // valueOf throws on a null or unknown name, and the catch keeps UNKNOWN.
            edition = Edition.valueOf(ai.metaData.getString("edition"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // showIntro defaults to true when controller_support is absent; the PLAYADES branch below
        // then sets it to false.
        GlobalSettings.showIntro = ai.metaData.getBoolean("controller_support", true);

        // Built for every edition, though its a and b calls below run only outside PLAYADES.
        piracyChecker = new PiracyChecker(this,
                "Natural Soccer",
                "Your installation is broken, please re-install.")
                .a(Display.ACTIVITY);

        // PLAYADES first turns off the intro and auto replay, then falls through into the same
        // license check as GOOGLE_PLAY. AMAZON and UNKNOWN get no license task.
        switch (edition) {
            case PLAYADES:
                GlobalSettings.showIntro = false;
                GameConfig.DEFAULTS.autoReplay = GameOptions.AutoReplayOption.OFF;
                // fall through
            case GOOGLE_PLAY:
                // Without the CHECK_LICENSE permission, no license task is made.
                boolean checkPermission =
                        PermissionChecker.checkPermission(this, "com.android.vending.CHECK_LICENSE")
                                == PackageManager.PERMISSION_GRANTED;
                if (checkPermission) {
                    licenseTask = new LicenseCheckTask(this) {
                        @Override
                        protected void onNotLicensed() {
                            // A report that arrives after the activity began finishing is ignored;
                            // otherwise runOnUiThread moves the dialog work to the UI thread.
                            if (!isFinishing())
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // On Lollipop and later the dialog uses the Material alert
                                        // theme. It cannot be cancelled, so the exit button is the
                                        // only way out.
                                        final AlertDialog dialog =
                                                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ?
                                                        new AlertDialog.Builder(MainActivity.this,
                                                                android.R.style.Theme_Material_Dialog_Alert) :
                                                        new AlertDialog.Builder(MainActivity.this))
                                                        .setTitle("Natural Soccer")
                                                        .setMessage(T.MainActivity_sorryWeCouldNotValidateYourPurchase)
                                                        .setIcon(android.R.drawable.ic_dialog_alert)
                                                        .setPositiveButton(T.MainActivity_exit,
                                                                new DialogInterface.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(
                                                                            final DialogInterface dialog, final int which) {
                                                                        dialog.dismiss();
                                                                    }
                                                                })
                                                        .setCancelable(false)
                                                        .create();
                                        // Dismissal finishes the activity and then calls exit, so
                                        // an unlicensed install closes the game.
                                        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                            @Override
                                            public void onDismiss(final DialogInterface dialogInterface) {
                                                MainActivity.this.finish();
                                                exit();
                                            }
                                        });
                                        dialog.show();
                                    }
                                });
                        }
                    };
                    licenseTask.start();
                }
                break;
            default:
                break;
        }

        if (!Edition.PLAYADES.equals(edition)) {
            piracyChecker.a();
            piracyChecker.b();
        }

        // Only English-language devices on the Google Play or Amazon editions get the rating
        // prompt, wired to that store's listener.
        boolean anyEdition = edition == Edition.GOOGLE_PLAY || edition == Edition.AMAZON;
        if (Locale.getDefault().getLanguage().equals("en") && anyEdition) {
            RateDialogHelper.getInstance(this)
                    .setListener(edition == Edition.GOOGLE_PLAY ? RateListener.GOOGLEPLAY : RateListener.AMAZON)
                    .setMinDaysAfterInstall(1)
                    .setTitle("Rate Natural Soccer")
                    .setMessage("Enjoying Natural Soccer?\n\n" +
                            "If so, would you mind taking a moment to rate it? " +
                            "It won't take more than a minute and help us a lot.\n\n" +
                            "Thanks for your support :-) !")
                    .setNegativeText("Remind me later...")
                    .setPositiveText("Rate now!")
                    .setNeutralText("No, thanks.")
                    .onLaunch();
            RateDialogHelper.shouldShowRate(this);
        }

        final AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        config.useAccelerometer = false;
        config.useCompass = false;
        config.useWakelock = true;
        config.hideStatusBar = true;
        config.useImmersiveMode = true;

        GlobalSettings.demoMode = false;
        // SHIELD models switch on trainingMode; the string concatenation turns a null MODEL into
        // "null" instead of throwing.
        GlobalSettings.trainingMode = ("" + Build.MODEL).startsWith("SHIELD");
        GameConfig.DEFAULTS.cameraHeight = GameOptions.CameraHeight._50;

        final FeatureFlags activeScreen;
        // Device branches are tested in order: SHIELD, then the TV build, then Fire TV hardware,
        // then every other device. Each branch picks a FeatureFlags set, and the first three also
        // pick a tutorial image.
        if (GlobalSettings.trainingMode) {
            activeScreen = FeatureFlags.forFullSet();
            GameConfig.DEFAULTS.radarSize = GameOptions.RadarSize._40;
            TutorialState.imagePath = "gfx/howToPlay_SHIELD.png";
        } else if (isTvBuild) {
            activeScreen = FeatureFlags.forDefault();
            GameConfig.DEFAULTS.cameraHeight = GameOptions.CameraHeight._70;
            TutorialState.imagePath = "gfx/howToPlay_androidTV.png";
        } else if (getPackageManager().hasSystemFeature("amazon.hardware.fire_tv")) {
            activeScreen = FeatureFlags.forBuildName(Build.MODEL);
            GameConfig.DEFAULTS.cameraHeight = GameOptions.CameraHeight._70;
            TutorialState.imagePath = "gfx/howToPlay_androidTV.png";
        } else {
            // flagE is true only on Lollipop or later with more than 1000 MiB of total memory; if
            // the memory read throws, flagE keeps its Lollipop value. For example, 2,000,000 kB
            // gives 2,048,000,000 bytes, which is above 1,048,576,000, so flagE stays true.
            boolean flagE = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    flagE &= getTotalMemory() > 1000L * 1024 * 1024;
            } catch (final Exception e) {
                e.printStackTrace();
            }

            activeScreen = FeatureFlags.forMinimal(flagE);
            GameConfig.DEFAULTS.gameSpeed = GameOptions.GameSpeed._90;
        }

        GlobalSettings.activeScreen = activeScreen;

        // Requests 8 bits per colour channel when soundEffects is set.
        if (GlobalSettings.activeScreen.soundEffects) {
            config.r = 8;
            config.g = 8;
            config.b = 8;
        }

        // TV builds force D-pad controls, so hasTouchscreen is false even on touch hardware. Touch
        // devices enable multiplayer and turn overscan compensation off; others get 50.
        final boolean forceDpadControls = isTvBuild;
        boolean hasTouchscreen = !forceDpadControls && getPackageManager().hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN);
        GlobalSettings.multiplayerEnabled = hasTouchscreen;
        GameConfig.DEFAULTS.overscanCompensation =
                hasTouchscreen ?
                        GameOptions.OverscanCompensation.OFF : GameOptions.OverscanCompensation._50;

        try {
            // A failed lookup leaves placeholderText as it was.
            PackageInfo pi = getPackageManager().getPackageInfo(getPackageName(), 0);
            GlobalSettings.placeholderText = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // create platform services
        achievementsStore = new NullStatHandler();
        // On GOOGLE_PLAY, Play Games is used only when isPlayGamesAvailable passes. AMAZON always
        // gets its service, and every other edition shares the no-op instance.
        switch (edition) {
            case GOOGLE_PLAY:
                platformServices = isPlayGamesAvailable() ?
                        new GooglePlayServices(this) : NoOpGameServices.INSTANCE;
                break;
            case AMAZON:
                platformServices = new AmazonGameCircleServices(this);
                break;
            default:
                platformServices = NoOpGameServices.INSTANCE;
        }

        gameLauncher = new GameApp(new GameContext(new DataFactory(), achievementsStore, platformServices)) {
            @Override
            public void onMessage(final String message) {
                // The toast is posted through the activity's handler, so it runs on that handler's
                // thread whatever thread calls onMessage.
                MainActivity.this.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(MainActivity.this, message, Toast.LENGTH_LONG).show();
                    }
                });
            }

            @Override
            public void create() {
                super.create();
            }
        };

        // The config fields above must be set before this call hands them to libGDX with the game.
        initialize(gameLauncher, config);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only sign-in results are handled. On success the games client shows its popups over the
        // game view; on failure the status message, or a default text when it is empty, appears in
        // a dialog.
        if (requestCode == RC_SIGN_IN) {
            final GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            if (result != null) {
                if (result.isSuccess()) {
                    // The signed in account is stored in the result.
                    final GoogleSignInAccount signedInAccount = result.getSignInAccount();
                    final GamesClient client = Games.getGamesClient(this, signedInAccount);

                    // set popups
                    client.setViewForPopups(graphics.getView());
                } else {
                    String message = result.getStatus().getStatusMessage();
                    if (message == null || message.isEmpty()) {
                        message = "Unknown Sign In Error";
                    }
                    new AlertDialog.Builder(this).setMessage(message)
                            .setNeutralButton(android.R.string.ok, null).show();
                }
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    @Override
    protected void onPause() {
        super.onPause();
        platformServices.disconnect();
        // The null checks cover a launcher or referee not yet made; the referee is switched off
        // while paused and back on in onResume.
        if (gameLauncher != null && gameLauncher.game.referee != null)
            gameLauncher.game.referee.setEnabled(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        final Steppable screen = gameLauncher.game.ui;
        // The screen is resumed only while the game's state is the menu phase of its state stack.
        if (screen != null && gameLauncher.game.getState() == gameLauncher.game.stateStack.menuPhase)
            screen.resume();
        platformServices.pause();
        if (gameLauncher != null && gameLauncher.game.referee != null)
            gameLauncher.game.referee.setEnabled(true);
    }

    @Override
    public void onBackPressed() {
        // Back presses go only to the touch controls; with none, the press is dropped and the
        // activity stays open, since super is not called.
        if (gameLauncher.touchControls != null)
            gameLauncher.touchControls.handleBack();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (achievementsStore != null) {
        }
        // licenseTask exists only when the license branch in onCreate made it.
        if (licenseTask != null)
            licenseTask.stop();

        // There is no checker when onCreate stopped before making one, as on an expired trial.
        if (piracyChecker != null)
            piracyChecker.a_3();
    }

    // the first line of /proc/meminfo holds the total memory in kB
    private long getTotalMemory() throws IOException {
        // Splits the first line on whitespace and takes field 1, the number in kB. For example,
        // "MemTotal: 3000000 kB" gives 3,000,000 × 1024 = 3,072,000,000 bytes.
        BufferedReader reader = new BufferedReader(new FileReader("/proc/meminfo"), 8 * 1024);
        long bytes = Integer.valueOf(reader.readLine().split("\\s+")[1]);
        reader.close();
        return bytes * 1024;
    }

    /**
     * Returns true when the Play Games app is enabled or left in its default state and Play
     * services reports SUCCESS. A disabled app, or an IllegalArgumentException such as one thrown
     * for a package that is not installed, gives false.
     */
    private boolean isPlayGamesAvailable() {
        try {
            switch (getPackageManager().getApplicationEnabledSetting("com.google.android.play.games")) {
                case PackageManager.COMPONENT_ENABLED_STATE_DEFAULT:
                case PackageManager.COMPONENT_ENABLED_STATE_ENABLED:
                    break;
                default:
                    return false;
            }
            return GoogleApiAvailability.getInstance()
                    .isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS;
        } catch (IllegalArgumentException ignored) {
            return false;
        }
    }
}
