// Stand-in for vivo's ad SDK: its set-up, which keeps the media id that every ad needs to fill.
package com.vivo.mobilead.manager;

import android.content.Context;

public class VivoAdManager {

    private static VivoAdManager instance;

    String mediaId;

    public static VivoAdManager getInstance() {
        if (instance == null) {
            instance = new VivoAdManager();
        }
        return instance;
    }

    public void init(Context context, String mediaId) {
        this.mediaId = mediaId;
    }
}
