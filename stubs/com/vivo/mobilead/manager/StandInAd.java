// Stand-in for vivo's ad SDK: what its ads share. There is no ad network here: a load answers on
// the main looper and fills with a placeholder, one solid-coloured view with a word and a control,
// when VivoAdManager has a media id and the ad has a position id.
package com.vivo.mobilead.manager;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.function.Consumer;

public abstract class StandInAd {

    protected final Activity activity;
    protected final Handler main = new Handler(Looper.getMainLooper());
    protected View view;

    protected StandInAd(Activity activity) {
        this.activity = activity;
    }

    /** What keeps an ad at this position from filling, or null when it fills. */
    protected static String missing(String positionId) {
        String mediaId = VivoAdManager.getInstance().mediaId;
        if (mediaId == null || mediaId.isEmpty()) {
            return "no media id: VivoAdManager.init was not given one";
        }
        if (positionId == null || positionId.isEmpty()) {
            return "no position id";
        }
        return null;
    }

    /** Answers a load on the main looper, never inside the call. */
    protected void load(String positionId, Runnable filled, Consumer<String> failed) {
        main.post(() -> {
            String missing = missing(positionId);
            if (missing == null) {
                filled.run();
            } else {
                failed.accept(missing);
            }
        });
    }

    protected static View placeholder(Context context, int color, String word, String controlWord,
                                      View.OnClickListener onTap, View.OnClickListener onControl) {
        LinearLayout ad = new LinearLayout(context);
        ad.setOrientation(LinearLayout.VERTICAL);
        ad.setGravity(Gravity.CENTER);
        ad.setBackgroundColor(color);
        ad.setOnClickListener(onTap);
        TextView label = new TextView(context);
        label.setText(word);
        label.setTextColor(Color.WHITE);
        label.setTextSize(20);
        label.setGravity(Gravity.CENTER);
        ad.addView(label);
        Button control = new Button(context);
        control.setText(controlWord);
        control.setOnClickListener(onControl);
        ad.addView(control);
        return ad;
    }

    protected void showFullScreen(Activity over) {
        over.addContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    protected void detach() {
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
