/*
 * Walks the launch path by hand: it builds the splash, lets its display time pass, then builds the
 * game activity from the intent the splash started.
 */
package com.cocos.game;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.vivo.mobilead.splash.VivoSplashAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * Starts the app as Android would: the launcher's splash runs to its end, then the game's
 * activity. Run with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        // Sends every Log line, including the script bridge's, to standard output so the run can
        // be read.
        ShadowLog.stream = System.out;
        System.out.println("application: " + MainApplication.curApplication.getClass().getName());
        Activity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("reached " + splash.getClass().getSimpleName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(VivoSplashAd.SHOW_MILLIS));
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity game = Robolectric.buildActivity(AppActivity.class, next).setup().get();
        System.out.println("reached " + game.getClass().getSimpleName());
        // Runs whatever main-looper work is still queued once the game activity is up.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
