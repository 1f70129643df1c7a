/*
 * Constants read by the rest of the program: the app id, key and CP id passed to the vivo SDKs,
 * the splash title and description, one position id per ad format, and the banner refresh interval
 * in seconds.
 */
package com.cocos.game;

public class Config {

    public static final String APP_ID = "YOUR_APP_ID";
    public static final String APP_TITLE = "超凡飞车英雄乱斗";
    public static final String APP_DESC = "极限战车驾驶";
    public static final String APP_KEY = "YOUR_APP_KEY";
    public static final String CP_ID = "YOUR_CP_ID";
    // 广告媒体ID
    public static final String MEDIA_ID = "YOUR_MEDIA_ID";
    // 开屏广告位ID
    public static final String SPLASH_POSITION_ID = "YOUR_SPLASH_POSITION_ID";
    // banner广告位ID
    public static final String BANNER_POSITION_ID = "YOUR_BANNER_POSITION_ID";
    // Banner 广告的刷新时间，单位是秒
    public static final int BANNER_AD_TIME = 30;
    // 插屏广告的代码位ID
    public static final String INNER_POSITION_ID = "YOUR_INNER_POSITION_ID";
    // 视频广告的代码位ID
    public static final String VIDEO_POSITION_ID = "YOUR_VIDEO_POSITION_ID";
}
