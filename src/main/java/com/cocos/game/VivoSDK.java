/*
 * Wraps the vivo union SDK's exit dialog and real-name query as a lazily created singleton; init
 * must supply the activity that both calls pass to VivoUnionSDK.
 */
package com.cocos.game;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.cocos.lib.CocosJavascriptJavaBridge;
import com.cocos.lib.CocosThread;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoRealNameInfoCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class VivoSDK {

    private static VivoSDK mInstance = null;

    public static VivoSDK getInstance() {
        if (mInstance == null) {
            mInstance = new VivoSDK();
        }
        return mInstance;
    }

    public VivoSDK() {}

    private Activity mainActive = null;
    private String UID = null;

    public void init(Activity mainActive) {
        this.mainActive = mainActive;
    }

    /**
     * Opens the SDK's exit confirmation; cancel only shows a toast, while confirm shows a toast
     * and then ends the game by running cc.game.end() on the Cocos game thread, with script
     * exceptions swallowed.
     */
    public void ExitGame() {
        VivoUnionSDK.exit(mainActive, new VivoExitCallback() {
            @Override
            public void onExitCancel() {
                Toast.makeText(AppActivity.curActivity, "取消退出", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onExitConfirm() {
                Toast.makeText(AppActivity.curActivity, "确定退出", Toast.LENGTH_LONG).show();
                CocosThread.runGameThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            CocosJavascriptJavaBridge.evalString("cc.game.end();");
                        } catch (Exception e) {
                        }
                    }
                });
            }
        });
    }

    /**
     * Queries real-name status; both outcomes are only written to the log and nothing is returned
     * to the game.
     */
    public void GetRealNameInfo() {
        VivoUnionSDK.getRealNameInfo(mainActive, new VivoRealNameInfoCallback() {
            @Override
            public void onGetRealNameInfoSucc(boolean isRealName, int age) {
                Log.e("VivoSDK", "isRealName是否已实名制，age为年龄信息，请根据这些信息进行防沉迷操作");
            }

            @Override
            public void onGetRealNameInfoFailed() {
                Log.e("VivoSDK", "获取实名制信息失败，请自行处理是否防沉迷");
            }
        });
    }
}
