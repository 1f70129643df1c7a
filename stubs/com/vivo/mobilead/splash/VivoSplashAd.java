// Stand-in for vivo's ad SDK: a splash ad, here a full-screen placeholder with the app's title and
// description and a skip word, shown for a fixed time.
package com.vivo.mobilead.splash;

import android.app.Activity;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.manager.StandInAd;

public class VivoSplashAd extends StandInAd {

    public static final long SHOW_MILLIS = 3000;

    private final SplashAdListener listener;
    private final SplashAdParams params;
    private final Runnable dismiss = new Runnable() {
        @Override
        public void run() {
            close();
            listener.onADDismissed();
        }
    };

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        super(activity);
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        load(params.positionId, this::present, reason -> listener.onNoAD(new AdError(reason)));
    }

    private void present() {
        view = placeholder(activity, 0xFFBF360C, params.appTitle + "\n" + params.appDesc, "跳过",
                v -> listener.onADClicked(), v -> dismiss.run());
        showFullScreen(activity);
        main.postDelayed(dismiss, SHOW_MILLIS);
        listener.onADPresent();
    }

    public void close() {
        main.removeCallbacks(dismiss);
        detach();
    }
}
