package com.ixtarix.naturalsoccer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Instrumentation;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.ixtarix.soccer.i18n.T;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Pause and resume of MainActivity: the game's sound stops while paused and the menus come back. */
@RunWith(RobolectricTestRunner.class)
public class PauseResumeTest {

    @Test
    public void pauseSilencesTheGameAndResumeBringsBackTheMenu() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.applicationInfo.metaData = new Bundle();
        info.applicationInfo.metaData.putString("edition", "PLAYADES");
        GameDriver driver = GameDriver.start(false);
        driver.frames(2);
        final MainActivity activity = (MainActivity) Gdx.app;
        final AndroidGraphics graphics = (AndroidGraphics) activity.getGraphics();

        Field musicField = SoundManager.class.getDeclaredField("music");
        musicField.setAccessible(true);
        Field enabledField = SoundManager.class.getDeclaredField("enabled");
        enabledField.setAccessible(true);
        SoundManager sound = (SoundManager) driver.app().game.referee;
        assertTrue(enabledField.getBoolean(sound));
        boolean playing = false;
        for (Music m : (Music[]) musicField.get(sound)) {
            playing |= m != null && m.isPlaying();
        }
        assertTrue("the menu music plays", playing);

        // Android's GL thread answers the pause with a frame.
        final AtomicBoolean pausing = new AtomicBoolean(true);
        Thread glThread = new Thread(() -> {
            while (pausing.get()) {
                graphics.onDrawFrame(null);
                Thread.yield();
            }
        });
        glThread.start();
        Instrumentation instrumentation = new Instrumentation();
        instrumentation.callActivityOnPause(activity);
        pausing.set(false);
        glThread.join();

        assertFalse(enabledField.getBoolean(sound));
        for (Music m : (Music[]) musicField.get(sound)) {
            assertTrue(m == null || !m.isPlaying());
        }

        instrumentation.callActivityOnResume(activity);
        driver.frames(2);
        assertTrue(enabledField.getBoolean(sound));
        assertTrue(driver.screen(), driver.screen().contains(T.MainMenuScreen_MAINMENU));
    }
}
