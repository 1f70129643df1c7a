// Stand-in for vivo's ad SDK: what a rewarded video is asked for with.
package com.vivo.mobilead.video;

public class VideoAdParams {

    final String positionId;

    VideoAdParams(String positionId) {
        this.positionId = positionId;
    }

    public static class Builder {

        private final String positionId;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public VideoAdParams build() {
            return new VideoAdParams(positionId);
        }
    }
}
