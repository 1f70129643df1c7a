// Stand-in for vivo's union (game-centre) SDK, a sign-in service that is not rebuilt: a plain exit
// dialog, and no vivo account service behind the real-name query.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class VivoUnionSDK {

    private static boolean initialised = false;

    public static void initSdk(Context context, String appId, boolean debug) {
        initialised = true;
    }

    public static void exit(Activity activity, final VivoExitCallback callback) {
        new AlertDialog.Builder(activity)
                .setTitle("退出游戏")
                .setMessage("确定要退出游戏吗？")
                .setPositiveButton("退出", (dialog, which) -> callback.onExitConfirm())
                .setNegativeButton("取消", (dialog, which) -> callback.onExitCancel())
                .setCancelable(false)
                .show();
    }

    public static void getRealNameInfo(Activity activity, final VivoRealNameInfoCallback callback) {
        new Handler(Looper.getMainLooper()).post(callback::onGetRealNameInfoFailed);
    }
}
