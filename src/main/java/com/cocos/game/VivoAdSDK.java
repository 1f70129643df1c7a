/*
 * Drives the vivo ad SDK for one activity as a lazily created singleton: init supplies the
 * activity and setADLayout the banner container, and both must come before the create methods.
 * Each create method builds params from Config, makes a fresh SDK ad object and starts loading;
 * the matching listener shows interstitial and video ads as soon as they are ready. Banner
 * failures and closes schedule a later AppActivity.onShowBanner call through a shared Handler and
 * Runnable, video outcomes reach the game's JavaScript as numeric codes, and splash callbacks hand
 * control to AppActivity.
 */
package com.cocos.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.cocos.lib.CocosJavascriptJavaBridge;
import com.cocos.lib.CocosThread;
import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;

public class VivoAdSDK {

    private static final String TAG = "VivoAdSDK";

    private static VivoAdSDK mInstance = null;

    /**
     * Activity passed to every SDK constructor here; the splash callbacks finish it.
     */
    private Activity mainActive = null;
    /**
     * Container that receives the banner view and is emptied in onDestroy.
     */
    private ViewGroup bannerLayout = null;
    private ViewGroup innerLayout = null;
    private ViewGroup videoLayout = null;

    /**
     * The listener fields read handler, runnable and the ad objects through getInstance(), so they
     * act on the singleton rather than on whichever instance owns them.
     */
    public static VivoAdSDK getInstance() {
        if (mInstance == null) {
            mInstance = new VivoAdSDK();
        }
        return mInstance;
    }

//=================================================================================================

    private static final int FETCH_TIME_OUT = 3 * 1000;

    /**
     * Handler and Runnable of the pending banner retry; the banner listener cancels the old pair
     * before posting a new one, so at most one retry waits at a time.
     */
    private Handler handler = null;
    private Runnable runnable = null;

    private VivoSplashAd mSplashAd;
    private VivoBannerAd mBannerAd;
    private VivoInterstitialAd mInterstitialAd;
    private VivoVideoAd mRewardVideoAd;

    public void init(Activity mainActive) {
        this.mainActive = mainActive;
    }

    public void setADLayout(ViewGroup bannerLayout, ViewGroup innerLayout, ViewGroup videoLayout) {
        this.bannerLayout = bannerLayout;
        this.innerLayout = innerLayout;
        this.videoLayout = videoLayout;
    }
//=================================================================================================
    // Banner广告监听
    private IAdListener mBannerListener = new IAdListener() {

        @Override
        public void onAdReady() {

        }

        // A banner on screen cancels any pending retry, so a retry queued by an earlier failure or
        // close does not fire while a banner is showing.
        @Override
        public void onAdShow() {
            // 移除定时器
            if (getInstance().handler != null && getInstance().runnable != null) {
                getInstance().handler.removeCallbacks(getInstance().runnable);
            }
        }

        @Override
        public void onAdClick() {

        }

        // On failure the pending retry is replaced by one that calls AppActivity.onShowBanner
        // after 20000 ms, that is 20 seconds; the new Handler binds to the Looper of the thread
        // delivering this callback.
        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.e(TAG, "Banner广告 onAdFailed" + vivoAdError.getErrorMsg());
            // 移除定时器
            if (getInstance().handler != null && getInstance().runnable != null) {
                getInstance().handler.removeCallbacks(getInstance().runnable);
            }
            getInstance().handler = new Handler();
            getInstance().runnable = new Runnable() {
                @Override
                public void run() {
                    AppActivity.onShowBanner();
                }
            };
            // 设置延时器时间
            getInstance().handler.postDelayed(getInstance().runnable, 20000);
        }

        // Closing the banner schedules the same 20-second call to AppActivity.onShowBanner as a
        // failure does.
        @Override
        public void onAdClosed() {
            // 移除定时器
            if (getInstance().handler != null && getInstance().runnable != null) {
                getInstance().handler.removeCallbacks(getInstance().runnable);
            }
            getInstance().handler = new Handler();
            getInstance().runnable = new Runnable() {
                @Override
                public void run() {
                    AppActivity.onShowBanner();
                }
            };
            // 设置延时器时间
            getInstance().handler.postDelayed(getInstance().runnable, 20000);
        }
    };

    /**
     * Builds a banner that the SDK refreshes every Config.BANNER_AD_TIME seconds, 30 here, creates
     * it on mainActive and adds its view to bannerLayout; any exception is only logged.
     */
    public void createBannerAD() {
        // 主要是拉取baner广告
        Log.e(TAG, "createBannerAD 开始");
        try {
            BannerAdParams.Builder builder = new BannerAdParams.Builder(Config.BANNER_POSITION_ID);
            builder.setRefreshIntervalSeconds(Config.BANNER_AD_TIME);
            // 自定义类型按钮
            String title = "我是Banner的 btn_Name";
            String className = "";
            builder.setBackUrlInfo(new BackUrlInfo(className, title));
            // Destroying the previous banner object first means repeated calls keep one live
            // banner object in mBannerAd.
            if (getInstance().mBannerAd != null) {
                getInstance().mBannerAd.destroy();
            }
            mBannerAd = new VivoBannerAd(mainActive, builder.build(), mBannerListener);
            View bannerView = mBannerAd.getAdView();
            // getAdView can return null, in which case nothing is added and only a log line is
            // written.
            if (bannerView != null) {
                // WRAP_CONTENT keeps the ad at its own size, and the horizontal-centre gravity
                // takes effect only when bannerLayout is a FrameLayout.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // 设置广告水平居中
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                // 将广告View添加到指定layout里。
                bannerLayout.addView(bannerView, layoutParams);
            } else {
                Log.e(TAG, "createBannerAD " + "Banner广告layout不存在");
            }
        } catch (Exception e) {
            Log.e(TAG, "createBannerAD Banner广告:" + e.getMessage());
        }
    }
//=================================================================================================
    private IAdListener mInnerListener = new IAdListener() {
        @Override
        public void onAdReady() {
            if (getInstance().mInterstitialAd != null) {
                getInstance().mInterstitialAd.showAd();
            }
        }

        @Override
        public void onAdShow() {

        }

        @Override
        public void onAdClick() {

        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.e(TAG, "onAdFailed 插屏广告:" + vivoAdError.getErrorMsg());
        }

        @Override
        public void onAdClosed() {

        }
    };

    /**
     * Load-then-show flow: load() runs here and showAd() runs in mInnerListener.onAdReady.
     * Failures are only logged and are not reported to the game.
     */
    public void createInnerAD() {
        // 主要是拉取插屏广告
        try {
            InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder(Config.INNER_POSITION_ID);
            // 自定义类型按钮
            String title = "我是Ianner的 btn_Name";
            String className = "";
            builder.setBackUrlInfo(new BackUrlInfo(className, title));
            // Each call replaces mInterstitialAd, so onAdReady shows the most recently created
            // interstitial.
            mInterstitialAd = new VivoInterstitialAd(mainActive, builder.build(), mInnerListener);
            mInterstitialAd.load();
        } catch (Exception e) {
            Log.e(TAG, "createInnerAD 插屏广告:" + e.getMessage());
        }
    }
//=================================================================================================
    private VideoAdListener mVideoAdListener = new VideoAdListener() {
        // Shows the rewarded video on mainActive as soon as it loads, so createVideoAD is a
        // load-then-show call.
        @Override
        public void onAdLoad() {
            if (getInstance().mRewardVideoAd != null) {
                getInstance().mRewardVideoAd.showAd(getInstance().mainActive);
            }
        }

        // Result codes sent to window.PlatformMgr.OtherCallTS_onVivoADResult are 0 after a full
        // play, 2 when closed early and 3 on every failure path; this path also shows a toast on
        // AppActivity.curActivity.
        @Override
        public void onAdFailed(String s) {
            // 视频广告 加载失败（激励失败）
            Log.e(TAG, "视频广告 onAdFailed" + s);
            // 提示信息
            Toast.makeText(AppActivity.curActivity, "视频准备中，请稍后再试！", Toast.LENGTH_LONG).show();
            // evalString is queued onto the Cocos game thread through runGameThread, and any
            // exception from the script call is swallowed.
            CocosThread.runGameThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        CocosJavascriptJavaBridge.evalString("window.PlatformMgr.OtherCallTS_onVivoADResult({code:3, msg:'视频准备中，稍后再试'})");
                    } catch (Exception e) {
                    }
                }
            });
        }

        @Override
        public void onVideoCached() {

        }

        @Override
        public void onRewardVerify() {

        }

        @Override
        public void onVideoStart() {

        }

        @Override
        public void onVideoCompletion() {

        }

        // The int argument is not read; any early close reports code 2.
        @Override
        public void onVideoClose(int i) {
            // 视频广告 中途关闭视频
            CocosThread.runGameThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        CocosJavascriptJavaBridge.evalString("window.PlatformMgr.OtherCallTS_onVivoADResult({code:2, msg:''})");
                    } catch (Exception e) {
                    }
                }
            });
        }

        // Code 0 here is the only success result; onRewardVerify and onVideoCompletion send
        // nothing to the game.
        @Override
        public void onVideoCloseAfterComplete() {
            // 视频广告 播放完毕（激励成功）
            CocosThread.runGameThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        CocosJavascriptJavaBridge.evalString("window.PlatformMgr.OtherCallTS_onVivoADResult({code:0, msg:''})");
                    } catch (Exception e) {
                    }
                }
            });
        }

        // Reports code 3 like onAdFailed, but without a toast.
        @Override
        public void onVideoError(String s) {
            // 视频广告 视频播放出错了（激励失败）
            Log.e(TAG, "视频广告 onVideoError" + s);
            CocosThread.runGameThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        CocosJavascriptJavaBridge.evalString("window.PlatformMgr.OtherCallTS_onVivoADResult({code:3, msg:'视频准备中，稍后再试'})");
                    } catch (Exception e) {
                    }
                }
            });
        }

        @Override
        public void onNetError(String s) {
            // 视频广告 网络错误（激励失败）
            Log.e(TAG, "视频广告 onNetError" + s);
            // 提示信息
            Toast.makeText(AppActivity.curActivity, "视频准备中，请稍后再试！", Toast.LENGTH_LONG).show();
            CocosThread.runGameThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        CocosJavascriptJavaBridge.evalString("window.PlatformMgr.OtherCallTS_onVivoADResult({code:3, msg:'视频准备中，稍后再试'})");
                    } catch (Exception e) {
                    }
                }
            });
        }

        // Code 3 with the same toast as onNetError; onRequestLimit below also sends code 3, with
        // no toast.
        @Override
        public void onFrequency() {
            // 视频广告 已经达到展示次数限制
            // 提示信息
            Toast.makeText(AppActivity.curActivity, "视频准备中，请稍后再试！", Toast.LENGTH_LONG).show();
            CocosThread.runGameThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        CocosJavascriptJavaBridge.evalString("window.PlatformMgr.OtherCallTS_onVivoADResult({code:3, msg:'视频准备中，稍后再试'})");
                    } catch (Exception e) {
                    }
                }
            });
        }

        @Override
        public void onRequestLimit() {
            // 视频广告 请求广告的次数达到限制
            CocosThread.runGameThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        CocosJavascriptJavaBridge.evalString("window.PlatformMgr.OtherCallTS_onVivoADResult({code:3, msg:'视频准备中，稍后再试'})");
                    } catch (Exception e) {
                    }
                }
            });
        }
    };

    /**
     * Creates and loads a new rewarded video on each call; exceptions are swallowed with no log
     * and no result code, so the game gets no OtherCallTS_onVivoADResult call from that path.
     */
    public void createVideoAD() {
        try {
            VideoAdParams.Builder builder = new VideoAdParams.Builder(Config.VIDEO_POSITION_ID);
            mRewardVideoAd = new VivoVideoAd(mainActive, builder.build(), mVideoAdListener);
            mRewardVideoAd.loadAd();
        } catch (Exception e) {
        }
    }
//=================================================================================================


    private SplashAdListener mSplashAdListener = new SplashAdListener() {

        /*
         * 当广告曝光时发起的回调
         * */
        @Override
        public void onADPresent() {
        }

        // Each of the three ending callbacks closes the splash, finishes the activity given to
        // init and starts AppActivity; afterwards mainActive still points to the finished activity
        // until init runs again.
        @Override
        public void onNoAD(AdError adError) {
            // 广告展示失败时，自动跳转应用
            Log.e(TAG, "onNoAD 开屏广告:" + adError.getErrorMsg());

            // 释放资源并跳转到应用的主窗口
            getInstance().mSplashAd.close();
            getInstance().mainActive.finish();
            Intent it = new Intent(getInstance().mainActive, AppActivity.class);
            getInstance().mainActive.startActivity(it);
        }

        /*
         * 当广告点击以后会受到回调
         * */
        @Override
        public void onADClicked() {
            // 释放资源并跳转到应用的主窗口
            getInstance().mSplashAd.close();
            getInstance().mainActive.finish();
            Intent it = new Intent(getInstance().mainActive, AppActivity.class);
            getInstance().mainActive.startActivity(it);
        }

        /*
         * 开屏广告结束时的回调
         * */
        @Override
        public void onADDismissed() {
            // 释放资源并跳转到应用的主窗口
            getInstance().mSplashAd.close();
            getInstance().mainActive.finish();
            Intent it = new Intent(getInstance().mainActive, AppActivity.class);
            getInstance().mainActive.startActivity(it);
        }
    };

    /**
     * Loads a splash ad with a 5000 ms fetch timeout and orientation value 1; the catch block only
     * logs and does not start AppActivity.
     */
    public void createSplashAD() {
        // 开屏广告
        try {
            SplashAdParams.Builder builder = new SplashAdParams.Builder(Config.SPLASH_POSITION_ID);
            builder.setFetchTimeout(5 * 1000);
            builder.setAppTitle(Config.APP_TITLE);
            builder.setAppDesc(Config.APP_DESC);
            builder.setBackUrlInfo(new BackUrlInfo("test", "test"));
            // 开屏方向
            builder.setSplashOrientation(1);
            mSplashAd = new VivoSplashAd(getInstance().mainActive, mSplashAdListener, builder.build());
            mSplashAd.loadAd();
        } catch (Exception e) {
            Log.e(TAG, "开屏广告:" + e.getMessage());
        }
    }
//=================================================================================================

    public  void onDestroy()
    {
        // Runs only once a banner object exists: it clears every child of bannerLayout, not just
        // the banner view, then destroys the banner object.
        if (getInstance().mBannerAd != null) {
            bannerLayout.removeAllViews();
            getInstance().mBannerAd.destroy();
        }
    }
}
