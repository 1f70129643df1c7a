// Stand-in for vivo's ad SDK: a rewarded video, here a full-screen placeholder that "plays" for a
// fixed time and has a close word.
package com.vivo.mobilead.video;

import android.app.Activity;
import android.os.SystemClock;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.manager.StandInAd;

public class VivoVideoAd extends StandInAd {

    public static final long PLAY_MILLIS = 5000;

    private final VideoAdParams params;
    private final VideoAdListener listener;
    private long startedAt;
    private boolean complete;
    private final Runnable completion = new Runnable() {
        @Override
        public void run() {
            complete = true;
            listener.onVideoCompletion();
            listener.onRewardVerify();
        }
    };

    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        super(activity);
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        load(params.positionId, listener::onAdLoad, listener::onAdFailed);
    }

    public void showAd(Activity over) {
        view = placeholder(over, 0xFF6A1B9A, "视频广告", "关闭", null, v -> close());
        showFullScreen(over);
        startedAt = SystemClock.uptimeMillis();
        complete = false;
        main.postDelayed(completion, PLAY_MILLIS);
        listener.onVideoStart();
    }

    private void close() {
        main.removeCallbacks(completion);
        detach();
        if (complete) {
            listener.onVideoCloseAfterComplete();
        } else {
            listener.onVideoClose((int) (SystemClock.uptimeMillis() - startedAt));
        }
    }
}
