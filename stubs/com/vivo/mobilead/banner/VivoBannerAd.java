// Stand-in for vivo's ad SDK: a banner, here a placeholder with a close word.
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.view.View;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.manager.StandInAd;
import com.vivo.mobilead.model.VivoAdError;

public class VivoBannerAd extends StandInAd {

    public VivoBannerAd(Activity activity, BannerAdParams params, final IAdListener listener) {
        super(activity);
        if (missing(params.positionId) == null) {
            view = placeholder(activity, 0xFF1565C0, "Banner 广告", "关闭",
                    v -> listener.onAdClick(),
                    v -> {
                        detach();
                        listener.onAdClosed();
                    });
        }
        load(params.positionId, () -> {
            listener.onAdReady();
            listener.onAdShow();
        }, reason -> listener.onAdFailed(new VivoAdError(reason)));
    }

    /** The banner's view, or null when no ad filled. */
    public View getAdView() {
        return view;
    }

    public void destroy() {
        detach();
    }
}
