/*
 * Umeng app key and channel shared by preInit and init.
 */
package com.cocos.game;

public final class UMConfig {
    public static final String UMKEY = "YOUR_UMENG_APP_KEY";
    public static final String CHANNEL = "VIVO";
}
