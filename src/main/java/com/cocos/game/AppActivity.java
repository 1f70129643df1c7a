/*
 * Builds the game screen and connects it to the ad, vivo and Umeng helpers. onCreate records the
 * running instance, stacks three ad layouts over the engine's view and hands them to VivoAdSDK. It
 * then sets up VivoSDK and UmengSDK and asks for real-name info. The static entry points reach the
 * activity only through curActivity and move each request onto the UI thread, while the lifecycle
 * overrides forward pause, resume and destroy to the helpers.
 */
package com.cocos.game;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cocos.lib.CocosActivity;

/**
 * The game's activity: the engine's view with the ad layouts over it. The static onShow and
 * onExitGame methods are called by the game's script through the engine's reflection.
 */
public class AppActivity extends CocosActivity {

    /**
     * Set in onCreate. The static entry points dereference it, so calling them before any
     * AppActivity has been created throws NullPointerException.
     */
    public static AppActivity curActivity = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        curActivity = this;
        super.onCreate(savedInstanceState);
        FrameLayout bannerLayout = new FrameLayout(this);
        // Each layout is added on top of the one before, so the video layout draws over the
        // interstitial layout, which draws over the bottom banner strip.
        addContentView(bannerLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        FrameLayout innerLayout = new FrameLayout(this);
        addContentView(innerLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        FrameLayout videoLayout = new FrameLayout(this);
        addContentView(videoLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        VivoAdSDK.getInstance().init(this);
        VivoAdSDK.getInstance().setADLayout(bannerLayout, innerLayout, videoLayout);
        VivoSDK.getInstance().init(this);
        UmengSDK.getInstance().init(this);
        // 防沉迷：查询实名信息
        VivoSDK.getInstance().GetRealNameInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        UmengSDK.getInstance().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        UmengSDK.getInstance().onPause();
    }

    @Override
    protected void onDestroy() {
        VivoAdSDK.getInstance().onDestroy();
        super.onDestroy();
    }

    public static void onShowBanner() {
        // runOnUiThread runs the task at once when already on the UI thread and otherwise posts
        // it.
        curActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                VivoAdSDK.getInstance().createBannerAD();
            }
        });
    }

    public static void onShowInner() {
        curActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                VivoAdSDK.getInstance().createInnerAD();
            }
        });
    }

    public static void onShowVideo() {
        curActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                VivoAdSDK.getInstance().createVideoAD();
            }
        });
    }

    public static void onExitGame() {
        curActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                VivoSDK.getInstance().ExitGame();
            }
        });
    }
}
