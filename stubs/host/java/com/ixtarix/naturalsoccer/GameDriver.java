/*
 * Host driver: plays the device's part under Robolectric. It stands in for Android's GL thread
 * (one onDrawFrame per game frame of exactly 1/60 s), the display (a fixed surface size) and the
 * touch screen and keys (events dispatched to the game's view). After each step it prints the
 * screen as text. Not a test itself (the name does not end in Test); run it with a script:
 *   mvn -B test -Dtest=GameDriver -Dscript=path/to/script.txt [-Dactivity=tv] [-Dbehind=true]
 * -Dedition=AMAZON|PLAYADES|GOOGLE_PLAY tries another edition's build. The device grants the
 * permissions the manifest asks for and has the Play Games app and Play services; the screens the
 * game starts (sign-in, achievements) are printed, and the script answers them (answer OK|CANCELED).
 * Gamepads (AndroidController) are plugged in before the start with -Dgamepads=N, or by the script.
 * In a match, fingers (one or two pointers) hold the on-screen stick and press its buttons (onScreen).
 */
package com.ixtarix.naturalsoccer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Button;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.controllers.Controller;
import com.badlogic.gdx.controllers.Controllers;
import com.badlogic.gdx.controllers.android.AndroidController;
import com.badlogic.gdx.controllers.android.AndroidControllers;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.ixtarix.soccer.libgdx.management.ui.verticalmenu.OptionsBox;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/**
 * Only run() is a JUnit entry; every other method is reached through play or the static starters.
 */
@RunWith(RobolectricTestRunner.class)
public class GameDriver {
    /**
     * Surface size given to onSurfaceChanged in attach; touch coordinates are screen pixels inside
     * it, y growing downward.
     */
    public static final int WIDTH = 1280;
    public static final int HEIGHT = 720;
    /**
     * Integer division truncates to 16,666,666 ns; frames() back-dates the backend's lastFrameTime
     * by this, so each drawn frame measures about 1/60 s.
     */
    private static final long FRAME_NANOS = 1_000_000_000L / 60;

    /** The activity that hosts the game (MainActivity itself, or the driver's host behind the checks). */
    private Activity activity;
    /**
     * Robolectric's lifecycle handle for activity; pause() and resume() step it.
     */
    private ActivityController<? extends Activity> controller;
    /** The MainActivity (or TvMainActivity) that built the game; its back handling is the game's. */
    private MainActivity main;
    /**
     * Set only by attach; while it is null isRunning is false and no frame is drawn.
     */
    private AndroidGraphics graphics;
    /**
     * Proxy GL handed to every surface and frame call; see attach for what it answers.
     */
    private GL10 gl10;
    /**
     * How many toasts screen() has already reported; only toasts shown after that count add lines.
     */
    private int toastsSeen;
    /** The screen the game last started for a result, until the script answers it. */
    private ShadowActivity.IntentForResult started;
    /**
     * Filled by lookForStarted and emptied by screen() once printed, so each start is printed
     * once.
     */
    private final StringBuilder startedLines = new StringBuilder();
    /** Gamepads plugged in before the start (-Dgamepads=N), as on a TV switched on with its pad. */
    public static int gamepads;

    /** Starts MainActivity (TvMainActivity when tv) as Android would; its checks decide what runs. */
    public static GameDriver start(boolean tv) {
        GameDriver driver = new GameDriver();
        // Device features, permissions and packages are set before create(), so onCreate already
        // sees them.
        driver.phone();
        // create() runs onCreate only; whether the activity is started depends on whether it
        // finished there.
        driver.controller = activity(tv).create();
        driver.activity = driver.controller.get();
        // Android destroys an activity that finished in onCreate without starting it.
        if (!driver.activity.isFinishing()) driver.controller.start().postCreate(null).resume().visible().topActivityResumed(true);
        // The cast holds for both choices, since activity(tv) builds only MainActivity or
        // TvMainActivity.
        driver.main = (MainActivity) driver.activity;
        // A finished activity gets no surface: graphics stays null, so isRunning is false and play
        // stops before its first step.
        if (!driver.activity.isFinishing()) {
            driver.attach((AndroidApplication) driver.activity);
        }
        return driver;
    }

    /**
     * Lets MainActivity (or TvMainActivity) run its checks and build its GameApp, then hosts that
     * GameApp in the driver's own activity, as the activity's branch for this device set it up.
     */
    public static GameDriver startBehindChecks(boolean tv) {
        return host(tv, null);
    }

    /**
     * Like startBehindChecks, but hosts the given GameApp (built by the test) once MainActivity has
     * run its checks and set up the statics of its branch for this device.
     */
    public static GameDriver host(GameApp app) {
        return host(false, app);
    }

    private static GameDriver host(boolean tv, GameApp app) {
        GameDriver driver = new GameDriver();
        driver.phone();
        // Only create() runs: MainActivity does its checks and sets its branch up, but is never
        // started or resumed.
        driver.main = activity(tv).create().get();
        // Statics carry the game and MainActivity into Host.onCreate, since Robolectric builds
        // Host itself without constructor arguments; with no app given, MainActivity's
        // gameLauncher field is read by reflection.
        Host.pending = app != null ? app : (GameApp) driver.read(driver.main, MainActivity.class, "gameLauncher");
        Host.pendingMain = driver.main;
        // setup() runs create, start, postCreate, resume and visible in order, so Host initializes
        // the game in its onCreate.
        driver.controller = Robolectric.buildActivity(Host.class).setup();
        driver.activity = driver.controller.get();
        // Unlike start, there is no isFinishing check here: Host is always attached.
        driver.attach((AndroidApplication) driver.activity);
        return driver;
    }

    private static ActivityController<? extends MainActivity> activity(boolean tv) {
        return tv ? Robolectric.buildActivity(TvMainActivity.class) : Robolectric.buildActivity(MainActivity.class);
    }

    /** The device is a phone with a touch screen; its media player plays every sound file for a second. */
    private void phone() {
        // Every data source reports a duration of 1000 ms and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_TOUCHSCREEN, true);
        installed();
    }

    /**
     * As at install, the device grants the permissions that the manifest asks for. It has the Play
     * Games app and Play services, and no account is signed in yet.
     */
    private void installed() {
        Application app = RuntimeEnvironment.getApplication();
        try {
            // Grants exactly the permissions the package info lists as requested, as an install
            // would.
            shadowOf(app).grantPermissions(app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        } catch (PackageManager.NameNotFoundException e) {
            // Only reached if the app's own package is unknown to the package manager; the run
            // then fails unchecked.
            throw new IllegalStateException(e);
        }
        // Entries carry only a package name; nothing else is set on them.
        for (String name : new String[] {"com.google.android.play.games", "com.google.android.gms"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        GoogleSignIn.reset();
    }

    /** Notes each activity that the game started since the last look, for the screen text. */
    private void lookForStarted() {
        ShadowActivity.IntentForResult next;
        // Drains main's queue of started activities; each is consumed, so a later call sees only
        // newer starts.
        while ((next = shadowOf(main).getNextStartedActivityForResult()) != null) {
            // startActivity records a request code of -1, so only real for-result starts become
            // the screen answer() replies to, the latest replacing any earlier one.
            if (next.requestCode >= 0) started = next;
            // Every start gets a line, e.g. an action followed by each extra as key=value.
            startedLines.append("[activity] ").append(next.intent.getAction());
            Bundle extras = next.intent.getExtras();
            if (extras != null) {
                for (String key : extras.keySet()) startedLines.append(' ').append(key).append('=').append(extras.get(key));
            }
            startedLines.append('\n');
        }
    }

    /**
     * Answers the screen that the game last started for a result, as its user would: answered
     * RESULT_OK it hands back data, RESULT_CANCELED none. False when no screen waits for one.
     */
    public boolean answer(int resultCode) {
        // Drains first, so a screen started since the last look can be answered now.
        lookForStarted();
        if (started == null) return false;
        // OK hands back an empty Intent, CANCELED no data; the request code is found from the
        // recorded intent.
        shadowOf(main).receiveResult(started.intent, resultCode, resultCode == Activity.RESULT_OK ? new Intent() : null);
        // Cleared so the same screen cannot be answered twice; a second answer returns false.
        started = null;
        // Runs on the main looper whatever handling the result queued.
        idle();
        return true;
    }

    private void attach(AndroidApplication application) {
        graphics = (AndroidGraphics) application.getGraphics();
        // A GL that does nothing: glGetString gives a GLES 2.0 version string for the backend to
        // parse, boolean calls false, int calls 0, all other methods null.
        gl10 = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("glGetString")) return "OpenGL ES 2.0";
                    Class<?> r = method.getReturnType();
                    if (r == boolean.class) return false;
                    if (r == int.class) return 0;
                    return null;
                });
        // Pads are plugged in before the surface exists, so the game's create() already finds them
        // among the controllers.
        for (int i = 0; i < gamepads; i++) gamepads().connect(new AndroidController("Gamepad"));
        graphics.onSurfaceCreated(gl10, null);
        // The first surface change runs create() and then resize().
        graphics.onSurfaceChanged(gl10, WIDTH, HEIGHT);
        // Runs the main-looper tasks that create() and resize() queued.
        idle();
    }

    /** The hosted game, or null when the checks stopped the start. */
    public GameApp app() {
        // Behind the checks the game lives in Host; otherwise it is MainActivity's gameLauncher
        // field, read by reflection.
        if (activity instanceof Host) return ((Host) activity).game;
        return main == null ? null : (GameApp) read(main, MainActivity.class, "gameLauncher");
    }

    public boolean isRunning() {
        // False before attach and once the hosting activity finishes; frames and play both stop on
        // it.
        return graphics != null && !activity.isFinishing();
    }

    /** Runs n frames of 1/60 s each. */
    public void frames(int n) {
        // Stops early if the activity finishes, so frames(60) may draw fewer than 60.
        for (int i = 0; i < n && isRunning(); i++) {
            // The backend takes the frame's delta as now minus lastFrameTime, so back-dating it
            // makes every delta about 1/60 s whatever time the host really spent between frames.
            write(graphics, AndroidGraphics.class, "lastFrameTime", System.nanoTime() - FRAME_NANOS);
            graphics.onDrawFrame(gl10);
            // Runs the tasks the frame queued on the main looper before the next frame.
            idle();
        }
    }

    private void idle() {
        // Runs every task waiting on Robolectric's main looper, on this thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the centre of the visible menu actor showing label (case-insensitive); false if there is none. */
    public boolean tap(String label) {
        // find searches only the menu stage, so outside the menus this always returns false.
        Actor actor = find(label);
        if (actor == null) return false;
        tap(actor);
        return true;
    }

    /** Steps the option row named option (with its » arrow) until it shows value; false if it never does. */
    public boolean choose(String option, String value) {
        Actor name = find(option);
        // The label must sit in a Group: that group is the row, and its parent holds the rows in
        // order.
        if (name == null || !(name.getParent() instanceof Group)) return false;
        Group row = name.getParent();
        Group selectors = row.getParent();
        // The row is found by identity; the actor right after it is the one tapped to step the
        // value.
        int i = selectors.getChildren().indexOf(row, true);
        OptionsBox<?> box = null;
        // If a row held more than one OptionsBox, the last one is used.
        for (Actor a : row.getChildren()) if (a instanceof OptionsBox) box = (OptionsBox<?>) a;
        Actor next = selectors.getChildren().get(i + 1);
        // Checks count + 1 times with a tap after each miss: with the wanted value two steps on,
        // the third check matches after two taps; a value that never shows returns false after
        // count + 1 taps.
        for (int n = 0; box != null && n <= box.getItems().count(); n++) {
            // Compared ignoring case against the trimmed value, using the label the box's items
            // give its selection.
            if (label(box).equalsIgnoreCase(value.trim())) return true;
            // Each tap spends two frames, so the box has changed before the next check.
            tap(next);
        }
        return false;
    }

    private void tap(Actor actor) {
        // Centre in actor coordinates, then stage, then screen pixels with y down, the space
        // touch() takes.
        Vector2 p = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
        actor.getStage().stageToScreenCoordinates(p);
        // The backend queues touch events until a frame processes them, so a frame after down and
        // after up keeps press and release apart.
        touch(MotionEvent.ACTION_DOWN, p.x, p.y);
        frames(1);
        touch(MotionEvent.ACTION_UP, p.x, p.y);
        frames(1);
    }

    /**
     * Sends one touch event at screen pixel coordinates (y down), as the touch screen does: one x, y
     * pair a finger down (pointer ids 0, 1, ...); action carries the pointer index where it needs one.
     */
    public void touch(int action, float... xy) {
        long now = SystemClock.uptimeMillis();
        // Odd lengths drop the trailing value; e.g. four floats make two pointers with ids 0 and
        // 1.
        MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[xy.length / 2];
        MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[ids.length];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = new MotionEvent.PointerProperties();
            ids[i].id = i;
            at[i] = new MotionEvent.PointerCoords();
            at[i].x = xy[2 * i];
            at[i].y = xy[2 * i + 1];
        }
        // downTime and eventTime are both now for every event; metaState, buttonState, deviceId,
        // edgeFlags, source and flags are 0, precisions 1.
        MotionEvent event = MotionEvent.obtain(now, now, action, ids.length, ids, at, 0, 0, 1, 1, 0, 0, 0, 0);
        // Goes straight to the game's view, not through the activity's window as keys do.
        graphics.getView().dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * One finger holds the match's on-screen stick toward direction (UP, DOWN, LEFT, RIGHT or two of
     * them, as UP_LEFT; null for none), another the layout's button of that name (PASS, SHOOT,
     * CHIP_OR_SLIDING_TACKLE, START; null for none), for n frames; then both lift. Returns the screen
     * points they touched, or, touching nothing, that the screen shows no such control.
     */
    public String onScreen(String direction, String button, int n) {
        OnScreenControls c = app() == null ? null : app().touchControls;
        // Fingers are sent only while these controls are what the input delivers to; otherwise no
        // event is sent.
        if (c == null || ((AndroidApplication) activity).getInput().getInputProcessor() != c) return "(no on-screen controls)\n";
        Vector32 b = null;
        // The button name is matched ignoring case against the action names, and its position is
        // taken by ordinal; a null button never matches.
        for (PlayerInput.InputAction a : PlayerInput.ACTIONS) if (a.name().equalsIgnoreCase(button)) b = c.getButtonPositions()[a.ordinal()];
        // b stays null when no action has that name or its position entry is null.
        if (button != null && b == null) return "(" + button + " is not on the screen)\n";
        // String.valueOf(null) is "null", which names no side, so no direction gives dx = dy = 0.
        String d = String.valueOf(direction).toUpperCase();
        // Screen y grows downward, so DOWN is +1; e.g. UP_LEFT gives dx = -1, dy = -1.
        float dx = (d.contains("RIGHT") ? 1 : 0) - (d.contains("LEFT") ? 1 : 0), dy = (d.contains("DOWN") ? 1 : 0) - (d.contains("UP") ? 1 : 0);
        // Also refuses opposites that cancel, such as LEFTRIGHT, which keeps hypot from being 0
        // below.
        if (direction != null && dx == 0 && dy == 0) return "(" + direction + " is no stick direction)\n";
        // 0.9 button sizes from the centre: fully pushed, still inside the stick's area.
        Vector32 o = c.getStickOrigin(), s = new Vector32(dx, dy, 0).scale(0.9f * c.getButtonSize() / (float) Math.hypot(dx, dy)).add(o);
        // With a direction the stick finger is pointer 0 and the button finger pointer 1; a lone
        // button is pointer 0.
        float[] xy = direction == null ? new float[] {b.x, b.y} : b == null ? new float[] {s.x, s.y} : new float[] {s.x, s.y, b.x, b.y};
        // Pointer index 1 in the action's index bits, which ACTION_POINTER_DOWN and
        // ACTION_POINTER_UP need to say which finger changed.
        int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        if (direction != null) {
            // The stick finger lands on the origin and then moves to the pushed point, as a finger
            // drags the stick.
            touch(MotionEvent.ACTION_DOWN, o.x, o.y);
            touch(MotionEvent.ACTION_MOVE, s.x, s.y);
        }
        // With the stick held, the button is a second finger going down while both pointers are
        // reported; alone it is the first finger down.
        if (b != null) touch(direction == null ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_POINTER_DOWN | second, xy);
        // At least one frame, even for n of zero or less.
        frames(Math.max(1, n));
        StringBuilder r = new StringBuilder("[touch]");
        if (direction != null) r.append(" stick ").append(point(o)).append(" to ").append(point(s));
        if (b != null) r.append(' ').append(button.toUpperCase()).append(' ').append(point(b));
        // The second finger lifts first; ACTION_UP then ends the gesture at the first pair, the
        // stick point or the lone button.
        if (b != null && direction != null) touch(MotionEvent.ACTION_POINTER_UP | second, xy);
        touch(MotionEvent.ACTION_UP, xy[0], xy[1]);
        // One more frame so the game sees the controls released before the screen is printed.
        frames(1);
        return r.append('\n').toString();
    }

    private static String point(Vector32 v) {
        // Rounded to whole pixels, e.g. (640.4, 359.6) prints as (640, 360).
        return "(" + Math.round(v.x) + ", " + Math.round(v.y) + ")";
    }

    /** The back button: MainActivity's onBackPressed, then two frames. */
    public void back() {
        // Calls MainActivity directly rather than sending a BACK key through the window;
        // key("BACK") does the latter.
        main.onBackPressed();
        frames(2);
    }

    /** The hosting activity goes to the background: its onPause runs while frames keep coming, as the GL thread would. */
    public void pause() {
        // The backend's pause waits until a drawn frame takes it up, so frames must keep coming on
        // another thread while onPause runs on this one.
        whileFramesRun(() -> controller.pause());
    }

    /** The hosting activity comes back: its onResume, then one frame (the backend resumes the game there). */
    public void resume() {
        controller.resume();
        frames(1);
    }

    private void whileFramesRun(Runnable lifecycle) {
        // A one-element array so the lambda sees the flag that the finally block sets.
        final boolean[] done = new boolean[1];
        Thread gl = new Thread(() -> {
            // Draws every 5 ms until done; lastFrameTime is not back-dated here, so these frames
            // get real elapsed deltas.
            while (!done[0]) {
                graphics.onDrawFrame(gl10);
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    // An interrupt ends the drawing loop at once.
                    return;
                }
            }
        });
        gl.start();
        try {
            lifecycle.run();
        } finally {
            // Set and joined even if the lifecycle call throws, so no drawing thread outlives the
            // step.
            done[0] = true;
            try {
                gl.join();
            } catch (InterruptedException e) {
                // Keeps the interrupt for the caller to see.
                Thread.currentThread().interrupt();
            }
        }
        // Tasks queued during the pause run now, on this thread.
        idle();
    }

    /** Presses and releases a key, by Android name without KEYCODE_ (BACK, DPAD_DOWN, ENTER, BUTTON_A...). */
    public void key(String name) {
        // Down, one frame, up, one frame.
        hold(name, 1);
    }

    /** Holds a key down for the given number of frames, then releases it. */
    public void hold(String name, int frames) {
        // Through the activity's window, as a device delivers keys: the game's view first, then
        // the activity (BACK ends in onBackPressed when the game lets it through).
        int code = KeyEvent.keyCodeFromString("KEYCODE_" + name);
        long now = SystemClock.uptimeMillis();
        // A name Android does not know gives KEYCODE_UNKNOWN, which is still sent.
        activity.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, code, 0));
        // At least one frame with the key down, even for zero or less.
        frames(Math.max(1, frames));
        // The release keeps the press's down time and takes the current time as its event time.
        activity.dispatchKeyEvent(new KeyEvent(now, SystemClock.uptimeMillis(), KeyEvent.ACTION_UP, code, 0));
        frames(1);
    }

    /** The gamepads' backend of the hosted game (the stand-in AndroidControllers). */
    private AndroidControllers gamepads() {
        // Makes Controllers set up its manager for the running application first, so the map read
        // below holds an entry for it.
        Controllers.getControllers();
        // The managers map is static, hence the null target; it is keyed by the hosting activity,
        // the running application.
        return (AndroidControllers) ((ObjectMap<Object, ?>) read(null, Controllers.class, "managers")).get(activity);
    }

    /** Gamepad n (1 is the first of those plugged in now), or null. */
    private AndroidController pad(int n) {
        Array<Controller> pads = Controllers.getControllers();
        // Counting from 1: pad 1 is index 0, while 0, negatives or numbers past the count give
        // null; after pad 1 is unplugged, the next one becomes pad 1.
        return n >= 1 && n <= pads.size ? (AndroidController) pads.get(n - 1) : null;
    }

    /** Plugs in one more gamepad, then one frame. */
    public void connect() {
        // Every pad is named "Gamepad", so pads differ only by their place in the list.
        gamepads().connect(new AndroidController("Gamepad"));
        frames(1);
    }

    /** Unplugs gamepad n, then one frame; false if there is none. */
    public boolean disconnect(int n) {
        AndroidController pad = pad(n);
        if (pad == null) return false;
        gamepads().disconnect(pad);
        frames(1);
        return true;
    }

    /** Holds gamepad n's button (Android key name without KEYCODE_: BUTTON_A, BUTTON_R1...) for frames, then lets it go. */
    public boolean press(int n, String button, int frames) {
        AndroidController pad = pad(n);
        if (pad == null) return false;
        int code = KeyEvent.keyCodeFromString("KEYCODE_" + button);
        // Pressed and released through the pad itself, not through the activity's window like
        // key().
        pad.setButton(code, true);
        // At least one frame with the button held.
        frames(Math.max(1, frames));
        pad.setButton(code, false);
        // Two frames up: the game sees the release, then the button at rest (a new press starts from there).
        frames(2);
        return true;
    }

    /** Holds gamepad n's left stick (or its d-pad) at x, y (-1 to 1, y down) for frames, then lets go. */
    public boolean move(int n, boolean dpad, float x, float y, int frames) {
        AndroidController pad = pad(n);
        if (pad == null) return false;
        // The left stick uses AXIS_X and AXIS_Y, the d-pad AXIS_HAT_X and AXIS_HAT_Y; the values
        // are passed as given, without clamping.
        int ax = dpad ? MotionEvent.AXIS_HAT_X : MotionEvent.AXIS_X, ay = dpad ? MotionEvent.AXIS_HAT_Y : MotionEvent.AXIS_Y;
        pad.setAxis(ax, x);
        pad.setAxis(ay, y);
        frames(Math.max(1, frames));
        // Let go without a frame: the screen shows the last frame it was held, the next step sees it centred.
        pad.setAxis(ax, 0);
        pad.setAxis(ay, 0);
        return true;
    }

    /** The menu stage, while the menus are the screen shown. */
    public OptionsStage menuStage() {
        // null whenever no game or no screens exist yet.
        GameApp app = app();
        if (app == null || app.screens == null) return null;
        // GameApp's nextScreen field, read by reflection, is taken as the screen now shown.
        Object current = read(app, GameApp.class, "nextScreen");
        // During a match in ballPhase, which screen() prints as paused, the menu shown is on the
        // management screen's stage.
        boolean pauseMenu = current == app.screens.demoScreen && app.game.getState() == app.game.stateStack.ballPhase;
        return current == app.screens.managementScreen || pauseMenu ? app.screens.managementScreen.view.getStage() : null;
    }

    /** The screen as text: toasts and dialogs, then the menu (title, labels, footer buttons) or the match. */
    public String screen() {
        StringBuilder sb = new StringBuilder();
        // Each toast shown since the last call adds a line with the latest toast's text, the only
        // text the shadow gives.
        while (toastsSeen < ShadowToast.shownToastCount()) {
            toastsSeen++;
            sb.append("[toast] ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        // Starts are drained, printed once, then cleared.
        lookForStarted();
        sb.append(startedLines);
        startedLines.setLength(0);
        // Only the latest dialog, and only while it shows; a dismissed one prints nothing.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null && dialog.isShowing()) {
            CharSequence title = shadowOf(dialog).getTitle();
            // An empty or missing title drops the "title: " prefix, leaving "[dialog] " and the
            // message.
            sb.append("[dialog] ").append(title == null || title.length() == 0 ? "" : title + ": ")
                    .append(shadowOf(dialog).getMessage()).append('\n');
            // Buttons print in positive, neutral, negative order; those without text are skipped.
            for (int which : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEUTRAL, AlertDialog.BUTTON_NEGATIVE}) {
                Button button = dialog.getButton(which);
                if (button != null && button.getText().length() > 0) sb.append("  [").append(button.getText()).append("]\n");
            }
        }
        // Toasts, starts and dialogs above are printed even after the activity has finished.
        if (activity == null || activity.isFinishing()) {
            sb.append("[the activity has finished]\n");
            return sb.toString();
        }
        // Menu text when a menu stage shows, else a match summary when a game exists, else nothing
        // more.
        OptionsStage stage = menuStage();
        if (stage != null) {
            List<String> lines = new ArrayList<>();
            walk(stage.getRoot(), stage, lines);
            for (String line : lines) sb.append(line).append('\n');
        } else if (app() != null) {
            GameContext g = app().game;
            // Replay and pause phases are named from the current state; any other state prints the
            // ball state's class name.
            String phase = g.getState() == g.stateStack.goalPhase ? "goal replay" : g.getState() == g.stateStack.playPhase ? "action replay"
                    : g.getState() == g.stateStack.ballPhase ? "paused" : g.ballState.getClass().getSimpleName();
            CharSequence caption = g.ballState.getDescription();
            // With minute 23 and goals 1 and 0 the line reads half, "23'", first team name, "1 :
            // 0", second team name, then the phase and caption in brackets.
            sb.append("[match] ").append(g.strategy.getHalf()).append(' ').append(g.strategy.minute).append("'  ")
                    .append(g.players.teams[0].tacticalPlan.name).append(' ')
                    .append(g.tactics.statsFor(g.players.teams[0]).goals).append(" : ")
                    .append(g.tactics.statsFor(g.players.teams[1]).goals).append(' ')
                    .append(g.players.teams[1].tacticalPlan.name)
                    .append("  (").append(phase).append(caption != null ? ", " + caption : "").append(")\n");
            // Where the player that each human controls is and how it runs (the body an ActionSlot drives).
            for (Team team : g.players.teams) {
                for (PlayerBody body : team.allBodies) {
                    // Only bodies whose formation is an ActionSlot are printed: the players humans
                    // control.
                    if (!(body.formation instanceof ActionSlot)) continue;
                    // getStart is printed as the position and getEnd as the running vector, each
                    // to one decimal.
                    sb.append(String.format("  %s: human player #%d at (%.1f, %.1f), running (%.1f, %.1f)%n", team.tacticalPlan.name,
                            body.playerNumber, body.getStart().x, body.getStart().y, body.getEnd().x, body.getEnd().y));
                }
            }
            // Who holds the ball (the holder tracker's), and whether he is his side's keeper.
            PlayerBody holder = g.timing.holder;
            // Keeper is marked when the holder is his team's goalkeeper, compared by identity.
            sb.append(String.format("  ball at (%.1f, %.1f), %s%n", g.physics.getStart().x, g.physics.getStart().y, holder == null ? "loose"
                    : "held by " + holder.team.tacticalPlan.name + " #" + holder.playerNumber + (holder == holder.team.getGoalkeeper() ? " (keeper)" : "")));
        }
        return sb.toString();
    }

    private void walk(Actor actor, Stage stage, List<String> lines) {
        // An invisible actor hides its whole subtree.
        if (!actor.isVisible()) return;
        // The actor with keyboard focus gets "> " in front of its line.
        String mark = actor == stage.getKeyboardFocus() ? "> " : "  ";
        // Footer buttons print as "[text]" with icon glyphs removed; empty ones are left out, and
        // their children are never walked.
        if (actor instanceof FooterButton) {
            Label label = ((TextButton) actor).getLabel();
            String text = label.getText().toString().replaceAll("[\\ue000-\\uf8ff]", "").trim();
            if (!text.isEmpty()) lines.add("  [" + text + "]");
            return;
        }
        if (actor instanceof OptionsBox) {
            OptionsBox<?> box = (OptionsBox<?>) actor;
            String value = label(box);
            // The box merges with the line before it, its option name: "  Speed" followed by a box
            // showing Fast becomes "  Speed < Fast >", or starts with "> " when the box has focus;
            // trim drops the name's own mark.
            String prev = lines.isEmpty() ? "" : lines.remove(lines.size() - 1);
            lines.add((box.hasKeyboardFocus() ? "> " : "  ") + prev.trim() + " < " + value + " >");
            return;
        }
        // A text actor ends the walk of its branch, so a TextButton's children are never visited;
        // only Groups without text are descended into.
        String text = text(actor);
        if (text != null) {
            // Button icons and kit or meter glyphs (private-use characters) have no text form.
            text = text.replaceAll("[\\ue000-\\uf8ff]", "");
            // Lines that are only a « or » arrow are left out.
            if (!text.trim().isEmpty() && !text.trim().equals("«") && !text.trim().equals("»")) {
                lines.add(mark + norm(text));
            }
            return;
        }
        if (actor instanceof Group) {
            for (Actor child : ((Group) actor).getChildren()) walk(child, stage, lines);
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static String label(OptionsBox box) {
        // Raw types let the selected value go to its items' toLabel, which the wildcard type would
        // not accept.
        return box.getItems().toLabel(box.getSelected());
    }

    /** The text an actor shows, or null when it is not a text actor. */
    private String text(Actor actor) {
        if (actor instanceof Label) return ((Label) actor).getText().toString();
        if (actor instanceof ClickableTextLabel) return ((ClickableTextLabel) actor).getTextBuffer().toString();
        if (actor instanceof TextButton) return ((TextButton) actor).getText().toString();
        if (actor instanceof LabelWidget || actor instanceof MarqueeLabel) {
            // These two keep their text in a field named text, read by reflection; a null field
            // prints as "null".
            return String.valueOf(read(actor, actor instanceof LabelWidget ? LabelWidget.class : MarqueeLabel.class, "text"));
        }
        return null;
    }

    /** The text on one line, with runs of white space as one space. */
    private static String norm(String text) {
        // e.g. " Team\n  Name " becomes "Team Name".
        return text.trim().replaceAll("\\s+", " ");
    }

    private Actor find(String label) {
        OptionsStage stage = menuStage();
        // null while no menu stage shows, which makes tap and choose return false.
        return stage == null ? null : find(stage.getRoot(), label.trim());
    }

    private Actor find(Actor actor, String label) {
        if (!actor.isVisible()) return null;
        // Footer buttons are matched on their text with icon glyphs removed, which text() would
        // keep.
        String text = actor instanceof FooterButton
                ? ((TextButton) actor).getText().toString().replaceAll("[\\ue000-\\uf8ff]", "") : text(actor);
        // Both sides are normalized and compared ignoring case; a matching Group is returned
        // before its children, and the first match in child order wins.
        if (text != null && norm(text).equalsIgnoreCase(norm(label))) return actor;
        if (actor instanceof Group) {
            for (Actor child : ((Group) actor).getChildren()) {
                Actor found = find(child, label);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Plays a script: one step a line (frames N, tap LABEL, key NAME, hold NAME N, choose OPTION = VALUE,
     * back, pause, resume, answer OK|CANCELED; gamepads: connect, disconnect PAD, press PAD BUTTON [N],
     * stick PAD X Y [N], dpad PAD X Y [N], held N frames, 5 when not given);
     * in a match also stick DIRECTION N [BUTTON] and press BUTTON [N], fingers on its on-screen controls;
     * # starts a comment.
     */
    public void play(BufferedReader script, StringBuilder out) throws IOException {
        out.append("== start ==\n").append(screen());
        String line;
        while ((line = script.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            // Checked before each step: a finished activity or a waiting refusal ends the script,
            // leaving the remaining lines unread.
            if (!isRunning() || refused()) break;
            // Split once: the first word is the step and the rest stays whole, so labels with
            // spaces reach tap and choose intact.
            String[] w = line.split("\\s+", 2);
            String arg = w.length > 1 ? w[1] : "";
            switch (w[0]) {
                // A count that is not a number throws NumberFormatException and ends the run.
                case "frames": frames(Integer.parseInt(arg)); break;
                case "tap": if (!tap(arg)) out.append("(nothing shows ").append(arg).append(")\n"); break;
                case "key": key(arg); break;
                case "back": back(); break;
                case "pause": pause(); break;
                case "resume": resume(); break;
                case "answer":
                    // Only exactly OK or CANCELED; "ok" in lower case is refused.
                    if (!arg.matches("OK|CANCELED") || !answer(arg.equals("OK") ? Activity.RESULT_OK : Activity.RESULT_CANCELED)) {
                        out.append("(cannot answer ").append(arg).append(")\n");
                    }
                    break;
                case "choose": {
                    // Split at the first "=", so a value may itself contain "=".
                    String[] c = arg.split("=", 2);
                    if (c.length < 2 || !choose(c[0].trim(), c[1].trim())) out.append("(cannot choose ").append(arg).append(")\n");
                    break;
                }
                case "connect": connect(); break;
                case "disconnect": if (!disconnect(Integer.parseInt(arg))) out.append("(no gamepad ").append(arg).append(")\n"); break;
                case "press": case "stick": case "dpad": {
                    String[] p = arg.split("\\s+");
                    // A first word of digits names a gamepad; otherwise fingers play the step:
                    // "stick UP_LEFT 30 SHOOT" holds UP_LEFT with SHOOT for 30 frames, and "press
                    // PASS 10" holds PASS for 10.
                    if (!p[0].matches("\\d+")) {
                        // No gamepad number: fingers on the on-screen controls.
                        boolean stick = w[0].equals("stick");
                        // On-screen steps default to 1 frame, not the 5 of gamepad steps.
                        out.append(onScreen(stick ? p[0] : null, stick ? (p.length > 2 ? p[2] : null) : p[0], p.length > 1 ? Integer.parseInt(p[1]) : 1));
                        break;
                    }
                    // press takes a pad and a button, so its frame count is the third word; stick
                    // and dpad take a pad, x and y, so theirs is the fourth. "stick 1 0.5 -1"
                    // holds pad 1 at (0.5, -1) for 5 frames.
                    int n = Integer.parseInt(p[0]), last = w[0].equals("press") ? 2 : 3;
                    int f = p.length > last ? Integer.parseInt(p[last]) : 5;
                    boolean done = last == 2 ? press(n, p[1], f)
                            : move(n, w[0].equals("dpad"), Float.parseFloat(p[1]), Float.parseFloat(p[2]), f);
                    if (!done) out.append("(no gamepad ").append(n).append(")\n");
                    break;
                }
                case "hold": {
                    String[] h = arg.split("\\s+");
                    // Without a count, hold lasts one frame, like key.
                    hold(h[0], h.length > 1 ? Integer.parseInt(h[1]) : 1);
                    break;
                }
                // continue skips the step header and the screen, so an unknown line prints only
                // its notice.
                default: out.append("(unknown step ").append(line).append(")\n"); continue;
            }
            // Every known step prints its line and the screen after it, including steps that
            // failed with a notice.
            out.append("== ").append(line).append(" ==\n").append(screen());
        }
    }

    /** A refusal of the checks waits on the started activity: a dialog that only its button closes. */
    private boolean refused() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Only when the game runs in main itself; behind the checks the Host is the activity, so
        // this never stops a script there. A dialog that is not cancelable is not closed by Back.
        return activity == main && dialog != null && dialog.isShowing() && !shadowOf(dialog).isCancelable();
    }

    /** The start command: plays the script named by -Dscript on MainActivity (-Dactivity=tv, -Dbehind=true, -Dedition=..., -Dgamepads=N). */
    @Test
    public void run() throws IOException {
        boolean tv = "tv".equalsIgnoreCase(System.getProperty("activity"));
        // Integer.getInteger gives the default 0 when -Dgamepads is absent or not a number.
        gamepads = Integer.getInteger("gamepads", 0);
        String path = System.getProperty("script");
        // Without -Dscript the script is one step of 60 frames, one second of game time.
        BufferedReader script = path == null
                ? new BufferedReader(new StringReader("frames 60\n"))
                : new BufferedReader(new FileReader(path));
        // Set before the activity is created, so the edition is in place when onCreate runs.
        if (System.getProperty("edition") != null) LaunchChecksTest.metaData().putString("edition", System.getProperty("edition"));
        // Boolean.getBoolean is true only when -Dbehind is "true", ignoring case.
        GameDriver driver = Boolean.getBoolean("behind") ? startBehindChecks(tv) : start(tv);
        StringBuilder out = new StringBuilder();
        driver.play(script, out);
        // All output prints at the end; an exception during the script prints none of it.
        System.out.print(out);
    }

    private Object read(Object target, Class<?> owner, String name) {
        try {
            // The field is looked up on owner, not the target's class, so a superclass's field can
            // be reached; a null target reads a static field.
            Field f = owner.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(target);
        } catch (ReflectiveOperationException e) {
            // Any reflection failure becomes an unchecked IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    private void write(Object target, Class<?> owner, String name, Object value) {
        try {
            Field f = owner.getDeclaredField(name);
            f.setAccessible(true);
            f.set(target, value);
        } catch (ReflectiveOperationException e) {
            // As in read, a failure becomes an unchecked IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    /** The driver's own activity: hosts the GameApp that MainActivity built behind its checks. */
    public static class Host extends AndroidApplication {
        /**
         * Set by host() just before Robolectric creates this activity; onCreate copies both into
         * the instance.
         */
        static GameApp pending;
        static MainActivity pendingMain;
        GameApp game;
        MainActivity main;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            game = pending;
            main = pendingMain;
            // A fresh configuration with accelerometer and compass off, not MainActivity's own.
            AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
            config.useAccelerometer = false;
            config.useCompass = false;
            initialize(game, config);
        }

        /** Back is MainActivity's to handle, as on the device. */
        @Override
        public void onBackPressed() {
            // Back goes to the MainActivity that ran the checks, whose handling is the game's.
            main.onBackPressed();
        }
    }
}
