// Stand-in for vivo's ad SDK: what a splash ad tells its owner.
package com.vivo.ad.splash;

import com.vivo.ad.model.AdError;

public interface SplashAdListener {

    void onADPresent();

    void onNoAD(AdError error);

    void onADDismissed();

    void onADClicked();
}
