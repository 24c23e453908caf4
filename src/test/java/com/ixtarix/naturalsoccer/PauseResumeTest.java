/*
 * Starts the game through GameDriver with the edition in the package metadata set to PLAYADES,
 * runs two frames, then pauses and resumes the driver. After each step it checks the SoundManager
 * held in the game's referee field. The test reads that manager's private music array and enabled
 * flag through reflection, so renaming either field breaks this test.
 */
package com.ixtarix.naturalsoccer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.badlogic.gdx.audio.Music;
import com.ixtarix.soccer.i18n.T;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Pause and resume of MainActivity: the game falls silent while paused and plays on after. */
@RunWith(RobolectricTestRunner.class)
public class PauseResumeTest {

    /**
     * Returns true as soon as any non-null entry of the music array is playing. Null slots are
     * skipped, and an empty array gives false.
     */
    private static boolean musicPlays(SoundManager sound) throws Exception {
        Field music = SoundManager.class.getDeclaredField("music");
        music.setAccessible(true);
        for (Music m : (Music[]) music.get(sound)) {
            if (m != null && m.isPlaying()) {
                return true;
            }
        }
        return false;
    }

    private static boolean soundEnabled(SoundManager sound) throws Exception {
        Field enabled = SoundManager.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        return enabled.getBoolean(sound);
    }

    @Test
    public void pauseSilencesTheGameAndResumeLetsItSoundAgain() throws Exception {
        // PLAYADES runs no piracy check; its licence check refuses with a dialog that waits for EXIT,
        // and the game runs beneath it.
        Application app = RuntimeEnvironment.getApplication();
        // The metadata is set before GameDriver.start, so the start already runs as the PLAYADES
        // edition.
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.applicationInfo.metaData = new Bundle();
        info.applicationInfo.metaData.putString("edition", "PLAYADES");
        GameDriver driver = GameDriver.start(false);
        driver.frames(2);
        // The cast throws ClassCastException if referee holds anything other than a SoundManager.
        SoundManager sound = (SoundManager) driver.app().game.referee;
        assertTrue("the menu music plays", musicPlays(sound));

        // Pausing must do both: clear enabled and stop every music track.
        driver.pause();
        assertFalse(soundEnabled(sound));
        assertFalse(musicPlays(sound));

        driver.resume();
        // Two frames after resuming give the game time to turn sound back on and show the main
        // menu. The screen text serves as the failure message.
        driver.frames(2);
        assertTrue(soundEnabled(sound));
        assertTrue(driver.screen(), driver.screen().contains(T.MainMenuScreen_MAINMENU));
        assertTrue(driver.isRunning());
    }
}
