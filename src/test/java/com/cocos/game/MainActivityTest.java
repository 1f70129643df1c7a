/*
 * Checks the launcher's hand-over to the game. With an ad, the splash placeholder stays until
 * VivoSplashAd.SHOW_MILLIS has passed. With no media id, the game starts without waiting.
 */
package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.splash.VivoSplashAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static String nextActivity(MainActivity splash) {
        // getNextStartedActivity takes the latest started intent off the shadow's queue and gives
        // null when none was started, which makes this line throw.
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void splashShowsThenGameStarts() {
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        ArrayList<View> found = new ArrayList<>();
        // The stub's label is the app title, a line break and the description, and
        // findViewsWithText matches text that contains the title.
        splash.getWindow().getDecorView().findViewsWithText(found, Config.APP_TITLE, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        assertFalse(splash.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(VivoSplashAd.SHOW_MILLIS));
        assertEquals(AppActivity.class.getName(), nextActivity(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void noAdGoesStraightToGame() {
        // An empty media id makes the splash load fail, so setup alone must already have started
        // the game.
        VivoAdManager.getInstance().init(RuntimeEnvironment.getApplication(), "");
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(AppActivity.class.getName(), nextActivity(splash));
        assertTrue(splash.isFinishing());
    }
}
