/*
 * Runs once per process before any activity: it keeps a static handle to the Application, starts
 * the vivo ad and union SDKs, then records Umeng consent and pre-initializes Umeng, whose full
 * init call lives in UmengSDK.init.
 */
package com.cocos.game;

import android.app.Application;

import com.umeng.commonsdk.UMConfigure;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class MainApplication extends Application {

    public static MainApplication curApplication = null;

    @Override
    public void onCreate() {
        super.onCreate();
        curApplication = this;
        //传值完成广告的SDK初始化
        VivoAdManager.getInstance().init(this, Config.MEDIA_ID);
        VivoUnionSDK.initSdk(this, Config.APP_ID,false);

        //提交权限结果
        UMConfigure.submitPolicyGrantResult(curApplication, true);
        //预初始化
        UMConfigure.preInit(this, UMConfig.UMKEY, UMConfig.CHANNEL);

    }
}
