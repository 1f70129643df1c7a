// Stand-in for vivo's ad SDK: what a rewarded video tells its owner.
package com.vivo.ad.video;

public interface VideoAdListener {

    void onAdLoad();

    void onAdFailed(String reason);

    void onVideoCached();

    void onRewardVerify();

    void onVideoStart();

    void onVideoCompletion();

    void onVideoClose(int playedMillis);

    void onVideoCloseAfterComplete();

    void onVideoError(String reason);

    void onNetError(String reason);

    void onFrequency();

    void onRequestLimit();
}
