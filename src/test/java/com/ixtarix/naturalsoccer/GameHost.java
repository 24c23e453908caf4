package com.ixtarix.naturalsoccer;

import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidGraphics;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.Collections;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Plays Android's GL thread and touch screen for the GameApp that MainActivity's phone branch builds
 * once its checks have passed: surface created and sized (create, resize), then one onDrawFrame per
 * frame, each 1/60 s of game time.
 */
public class GameHost {

    /** An AndroidApplication hosting the GameApp handed over in {@link #pending}. */
    public static class HostActivity extends AndroidApplication {
        static GameApp pending;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
            config.useAccelerometer = false;
            config.useCompass = false;
            initialize(pending, config);
        }
    }

    public static final int WIDTH = 1280;
    public static final int HEIGHT = 720;

    public final GameApp app;
    public final GameContext game;
    private final AndroidGraphics graphics;
    private final GL10 gl;
    private final Field lastFrameTime;

    public GameHost() throws Exception {
        // What MainActivity's phone branch sets before it builds the GameApp.
        Settings2.showIntro = true;
        Settings2.activeScreen = FeatureFlags.forMinimal(true);
        Settings2.multiplayerEnabled = true;
        GameConfig.DEFAULTS.gameSpeed = GameOptions.GameSpeed._90;
        GameConfig.DEFAULTS.overscanCompensation = GameOptions.OverscanCompensation.OFF;
        ShadowMediaPlayer.setMediaInfoProvider(
                (DataSource source) -> new ShadowMediaPlayer.MediaInfo(1000, 0));

        game = new GameContext(new DataFactory(), new NullStatHandler(), NoOpGameServices.INSTANCE);
        app = new GameApp(game);
        HostActivity.pending = app;
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        graphics = (AndroidGraphics) activity.getGraphics();
        gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class},
                (proxy, method, args) -> {
                    Class<?> type = method.getReturnType();
                    if (type == String.class) return "";
                    if (type == boolean.class) return false;
                    if (type == int.class) return 0;
                    return null;
                });
        lastFrameTime = AndroidGraphics.class.getDeclaredField("lastFrameTime");
        lastFrameTime.setAccessible(true);
        graphics.onSurfaceCreated(gl, null);
        graphics.onSurfaceChanged(gl, WIDTH, HEIGHT);
    }

    /** Draws one frame, 1/60 s after the last. */
    public void frame() throws Exception {
        lastFrameTime.setLong(graphics, System.nanoTime() - 1_000_000_000L / 60);
        graphics.onDrawFrame(gl);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public void frames(int count) throws Exception {
        for (int i = 0; i < count; i++) {
            frame();
        }
    }

    /** One touch-screen event of the first finger, at screen pixels with y growing downward. */
    public void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        graphics.getView().dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * The shipped database, as the menus load it, for building squads. Copies the files to a folder,
     * since the loader reads files.
     */
    public static GameContext2 database(File dir) throws Exception {
        for (String name : new String[] {"info", "competitions", "teams", "players", "tactics"}) {
            Files.copy(new File("src/main/assets/database", name).toPath(), new File(dir, name).toPath());
        }
        return new GameContext2(new DataFactory(), new File(dir, "info"), new File(dir, "competitions"),
                new File(dir, "teams"), new File(dir, "players"), new File(dir, "tactics"));
    }

    /**
     * Gives the match the database's first two teams and their first formation, and puts the touch
     * pad on the home side, as SingleMatchFlow does before it calls setScreenState.
     */
    public Duel<Squad<Player4>> duel(GameContext2 database) {
        final Squad<Player4> home = squad();
        final Squad<Player4> away = squad();
        database.dataLoader.loadSquad(home, 0, database.settings);
        database.dataLoader.loadSquad(away, 1, database.settings);
        GameOptions options = app.controllerSetup;
        options.playersByTeam.clear();
        options.playersByTeam.put(game.players.teams[0], database.storage.entries);
        options.playersByTeam.put(game.players.teams[1], database.storage.entries);
        options.substitutes[0] = database.storage.entries.get(0);
        options.substitutes[1] = database.storage.entries.get(0);
        options.setSides(Collections.<PlayerInput, GameOptions.TeamSide>singletonMap(
                ControllerManager.getInstance().touchInput, GameOptions.TeamSide.HOME));
        return new Duel<Squad<Player4>>() {
            @Override
            public Squad<Player4> getHomeTeam() {
                return home;
            }

            @Override
            public Squad<Player4> getAwayTeam() {
                return away;
            }
        };
    }

    /**
     * Starts a match of two 1-minute halves through GameApp.setScreenState, as the menus do, with the
     * touch pad on the home side.
     */
    public Duel<Squad<Player4>> startMatch(File databaseDir, StateListener2 listener) throws Exception {
        frames(2);
        app.gameConfig.duration = GameOptions.MatchDuration._2X1;
        Duel<Squad<Player4>> duel = duel(database(databaseDir));
        app.setScreenState(duel, listener);
        return duel;
    }

    private static Squad<Player4> squad() {
        return new Squad<Player4>() {
            @Override
            public Player4 newPlayer() {
                return new Player4();
            }
        };
    }
}
