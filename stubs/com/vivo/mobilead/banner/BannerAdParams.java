// Stand-in for vivo's ad SDK: what a banner is asked for with.
package com.vivo.mobilead.banner;

import com.vivo.mobilead.model.BackUrlInfo;

public class BannerAdParams {

    final String positionId;
    int refreshIntervalSeconds;
    BackUrlInfo backUrlInfo;

    BannerAdParams(String positionId) {
        this.positionId = positionId;
    }

    public static class Builder {

        private final BannerAdParams params;

        public Builder(String positionId) {
            params = new BannerAdParams(positionId);
        }

        public Builder setRefreshIntervalSeconds(int seconds) {
            params.refreshIntervalSeconds = seconds;
            return this;
        }

        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            params.backUrlInfo = backUrlInfo;
            return this;
        }

        public BannerAdParams build() {
            return params;
        }
    }
}
