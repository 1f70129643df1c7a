/*
 * Drives AppActivity under Robolectric with the stubbed ad, vivo and engine classes. Each test
 * starts a fresh activity, then advances the main looper's clock with idleFor so that posted ad
 * loads, timers and callbacks run. Ads are found by the text of their placeholders, and what the
 * game receives is read from the script bridge's log lines. Failing ads come from giving
 * VivoAdManager an empty media id.
 */
package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.umeng.commonsdk.UMConfigure;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.video.VivoVideoAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    private ActivityController<AppActivity> controller;
    private AppActivity activity;

    @Before
    public void startGame() {
        // setup runs the activity through create, start and resume, so the SDK set-up and the
        // real-name query in onCreate have already happened.
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        activity = controller.get();
    }

    /**
     * Runs every main-looper task due within millis of simulated time. idleFor(0) runs only the
     * tasks already due, such as a just-posted ad load.
     */
    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private List<View> views(String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found;
    }

    /** The placeholder ad whose label reads word. */
    private View ad(String word) {
        // The label's parent is the placeholder itself. This throws IndexOutOfBoundsException when
        // no view carries the word.
        return (View) views(word).get(0).getParent();
    }

    private void tapClose() {
        views("关闭").get(0).performClick();
        idleFor(0);
    }

    private static String lastScript() {
        List<ShadowLog.LogItem> scripts = ShadowLog.getLogsForTag("CocosJavascriptJavaBridge");
        return scripts.isEmpty() ? "" : scripts.get(scripts.size() - 1).msg;
    }

    private void failAds() {
        VivoAdManager.getInstance().init(activity, "");
    }

    @Test
    public void gameScreenHasAdLayoutsOverEngineView() {
        assertEquals(activity, AppActivity.curActivity);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The engine's view plus the three ad layouts. Index 1 is the banner layout, the first one
        // AppActivity adds.
        assertEquals(4, content.getChildCount());
        FrameLayout.LayoutParams banner = (FrameLayout.LayoutParams) content.getChildAt(1).getLayoutParams();
        assertEquals(Gravity.BOTTOM, banner.gravity);
    }

    @Test
    public void bannerShowsCentredAndReturnsAfterClose() {
        AppActivity.onShowBanner();
        idleFor(0);
        View banner = ad("Banner 广告");
        ViewGroup bannerLayout = (ViewGroup) banner.getParent();
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) bannerLayout.getLayoutParams()).gravity);
        assertEquals(Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);

        tapClose();
        assertEquals(0, bannerLayout.getChildCount());
        // Twenty seconds after the close, a new banner fills the same layout.
        idleFor(20000);
        assertEquals(1, bannerLayout.getChildCount());
    }

    @Test
    public void failedBannerIsRetriedAfter20Seconds() {
        failAds();
        AppActivity.onShowBanner();
        // The first load fails at once, and 19 seconds later no retry has filled anything.
        idleFor(19000);
        assertTrue(views("Banner 广告").isEmpty());
        VivoAdManager.getInstance().init(activity, Config.MEDIA_ID);
        // With the media id back, the retry due at 20 seconds loads, and its posted answer runs
        // within the same idle.
        idleFor(1000);
        assertEquals(1, views("Banner 广告").size());
    }

    @Test
    public void interstitialLoadsThenShows() {
        AppActivity.onShowInner();
        idleFor(0);
        assertEquals(1, views("插屏广告").size());
    }

    @Test
    public void videoWatchedToEndReportsCode0() {
        AppActivity.onShowVideo();
        idleFor(0);
        // The first idle runs the load and shows the video, which starts its 5000 ms timer. The
        // second idle reaches completion, so the close reports a finished view.
        idleFor(VivoVideoAd.PLAY_MILLIS);
        tapClose();
        assertTrue(lastScript(), lastScript().startsWith("window.PlatformMgr.OtherCallTS_onVivoADResult({code:0"));
    }

    @Test
    public void videoClosedEarlyReportsCode2() {
        AppActivity.onShowVideo();
        // One second in, completion has not fired, so closing counts as leaving early.
        idleFor(1000);
        tapClose();
        assertTrue(lastScript(), lastScript().startsWith("window.PlatformMgr.OtherCallTS_onVivoADResult({code:2"));
    }

    @Test
    public void failedVideoReportsCode3WithToast() {
        failAds();
        AppActivity.onShowVideo();
        idleFor(0);
        assertTrue(lastScript(), lastScript().startsWith("window.PlatformMgr.OtherCallTS_onVivoADResult({code:3"));
        assertTrue(ShadowToast.showedToast("视频准备中，请稍后再试！"));
    }

    private void answerExitDialog(int button) {
        AppActivity.onExitGame();
        idleFor(0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        idleFor(0);
    }

    @Test
    public void confirmedExitEndsGame() {
        answerExitDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals("cc.game.end();", lastScript());
        assertTrue(ShadowToast.showedToast("确定退出"));
    }

    @Test
    public void cancelledExitOnlyShowsToast() {
        answerExitDialog(DialogInterface.BUTTON_NEGATIVE);
        // Cancelling sends no script, so the bridge has no log line and lastScript gives the empty
        // string.
        assertEquals("", lastScript());
        assertTrue(ShadowToast.showedToast("取消退出"));
    }

    @Test
    public void realNameCheckLogsAnswer() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("VivoSDK");
        // The stub's real-name query always answers with failure, posted to the main looper. The
        // test expects that answer to be the first line logged under VivoSDK.
        assertEquals("获取实名制信息失败，请自行处理是否防沉迷", logs.get(0).msg);
    }

    @Test
    public void analyticsFollowLifecycle() throws InterruptedException {
        UMConfigure.setLogEnabled(true);
        controller.pause().resume().pause();
        for (ShadowLog.LogItem line : ShadowLog.getLogsForTag("UMLog")) {
            assertTrue(line.msg, line.type < Log.ERROR);
        }
        // Umeng's own thread tells of its missing native part in a toast; UmengSDK's catch adds none.
        String umengNotice = "SDK 初始化失败，请检查是否集成umeng-asms-1.2.X.aar库。";
        // The toast comes from another thread, so this polls every 20 ms for up to 100 tries,
        // about two seconds, and stops once it appears.
        for (int wait = 0; wait < 100 && !ShadowToast.showedToast(umengNotice); wait++) {
            Thread.sleep(20);
        }
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void destroyRemovesBanner() {
        AppActivity.onShowBanner();
        idleFor(0);
        ViewGroup bannerLayout = (ViewGroup) ad("Banner 广告").getParent();
        // VivoAdSDK.onDestroy runs only in onDestroy. Pause and stop come first so the controller
        // follows the lifecycle order.
        controller.pause().stop().destroy();
        assertEquals(0, bannerLayout.getChildCount());
    }
}
