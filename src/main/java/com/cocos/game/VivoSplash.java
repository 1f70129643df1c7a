package com.cocos.game;

import android.util.Log;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;

/**
 * Splash ad flow that signals completion through OnRefreshListener.onFinish and does not start any
 * activity itself.
 */
public class VivoSplash {

    private VivoSplashAd mSplashAd;
    private static final int FETCH_TIME_OUT = 5 * 1000;

    /**
     * These callbacks reach the listener through Instance(), so onCreateSplashAD must be called on
     * that same instance. Otherwise Instance().mListener stays null when onNoAD or onADDismissed
     * runs.
     */
    private SplashAdListener mSplashAdListener = new SplashAdListener() {

        /*
         * 当广告曝光时发起的回调
         * */
        @Override
        public void onADPresent() {
            Log.i("ContentValues", "当广告曝光时发起的回调...");
        }
        /*
         * 当加载广告出错的时候会受到回调
         * */

        @Override
        public void onNoAD(AdError adError) {
            Log.i("ContentValues", "广告加载失败: " + adError);
            VivoSplash.Instance().mListener.onFinish();
        }

        /*
         * 开屏广告结束时的回调，此时应跳过开屏去主APP渲染界面
         * */
        @Override
        public void onADDismissed() {
            Log.i("ContentValues", "onADDismissed...");
            VivoSplash.Instance().mListener.onFinish();
        }

        /*
         * 当广告点击以后会受到回调
         * */
        @Override
        public void onADClicked() {
            // A click does not call onFinish. The flow continues only when the ad is dismissed or
            // fails to load.
            Log.i("ContentValues", "当广告被点击...");
        }

    };

    private static VivoSplash instance;
    public static VivoSplash Instance()
    {
        if(instance == null)
        {
            instance = new VivoSplash();
        }
        return instance;
    }

    public interface OnRefreshListener {
        public void onFinish();
    }

    public OnRefreshListener mListener;

    /**
     * The listener is stored before loadAd because the callbacks read it once loading starts. The
     * timeout is FETCH_TIME_OUT, 5000 ms. When building or loading the ad throws, the exception is
     * logged and onFinish is called at once, so the app goes on without the splash ad.
     */
    public void onCreateSplashAD(MainActivity activity, OnRefreshListener listener) {
        try {
            mListener = listener;
            SplashAdParams.Builder builder = new SplashAdParams.Builder(Config.SPLASH_POSITION_ID);
            builder.setFetchTimeout(FETCH_TIME_OUT);
            builder.setAppTitle(Config.APP_TITLE);
            builder.setAppDesc(Config.APP_DESC);
            // 开屏方向
            builder.setSplashOrientation(2);
            mSplashAd = new VivoSplashAd(activity, mSplashAdListener, builder.build());
            mSplashAd.loadAd();
        }catch (Exception e)
        {
            Log.e("ContentValues", "开屏广告创建失败: " + e.getMessage());
            listener.onFinish();
        }

    }

}
