// Stand-in for vivo's ad SDK: an interstitial, here a full-screen placeholder with a close word.
package com.vivo.mobilead.interstitial;

import android.app.Activity;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.manager.StandInAd;
import com.vivo.mobilead.model.VivoAdError;

public class VivoInterstitialAd extends StandInAd {

    private final InterstitialAdParams params;
    private final IAdListener listener;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        super(activity);
        this.params = params;
        this.listener = listener;
    }

    public void load() {
        load(params.positionId, listener::onAdReady,
                reason -> listener.onAdFailed(new VivoAdError(reason)));
    }

    public void showAd() {
        view = placeholder(activity, 0xFF2E7D32, "插屏广告", "关闭",
                v -> listener.onAdClick(),
                v -> {
                    detach();
                    listener.onAdClosed();
                });
        showFullScreen(activity);
        listener.onAdShow();
    }
}
