// Stand-in for vivo's ad SDK: what a splash ad is asked for with.
package com.vivo.mobilead.splash;

import com.vivo.mobilead.model.BackUrlInfo;

public class SplashAdParams {

    final String positionId;
    int fetchTimeout;
    String appTitle;
    String appDesc;
    int splashOrientation;
    BackUrlInfo backUrlInfo;

    SplashAdParams(String positionId) {
        this.positionId = positionId;
    }

    public static class Builder {

        private final SplashAdParams params;

        public Builder(String positionId) {
            params = new SplashAdParams(positionId);
        }

        public Builder setFetchTimeout(int millis) {
            params.fetchTimeout = millis;
            return this;
        }

        public Builder setAppTitle(String appTitle) {
            params.appTitle = appTitle;
            return this;
        }

        public Builder setAppDesc(String appDesc) {
            params.appDesc = appDesc;
            return this;
        }

        public Builder setSplashOrientation(int orientation) {
            params.splashOrientation = orientation;
            return this;
        }

        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            params.backUrlInfo = backUrlInfo;
            return this;
        }

        public SplashAdParams build() {
            return params;
        }
    }
}
