/*
 * Wraps Umeng analytics as a lazily created singleton: init stores the context and starts Umeng
 * with automatic page collection, and onResume and onPause forward lifecycle events using that
 * stored context.
 */
package com.cocos.game;

import android.content.Context;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class UmengSDK {

    private  static UmengSDK umsdkInstance = null;
    private Context mContext = null;

    public  static  UmengSDK getInstance()
    {
        if(umsdkInstance == null) {
            umsdkInstance = new UmengSDK();
        }
        return umsdkInstance;
    }
    public UmengSDK() {

    }

    //  初始化sdk
    public void init(Context context) {
        mContext = context;
        try {
            UMConfigure.init(mContext, UMConfig.UMKEY, UMConfig.CHANNEL,
                    UMConfigure.DEVICE_TYPE_PHONE, null);
            //  设置页面采集模式
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        }catch (Exception e)
        {
            // Any exception during setup is shown to the user as a long toast instead of being
            // thrown.
            Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    //  统计模块-页面统计
    public void onResume() {
        // Relies on the context stored by init, so init has to run first.
        MobclickAgent.onResume(mContext);
    }

    public void onPause() {
        MobclickAgent.onPause(mContext);
    }
}
