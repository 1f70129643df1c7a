// Stand-in for the Cocos engine's script bridge: no script engine stands behind it, so each script
// is written to the log, where a run shows what the game receives.
package com.cocos.lib;

import android.util.Log;

public class CocosJavascriptJavaBridge {

    public static void evalString(String script) {
        Log.i("CocosJavascriptJavaBridge", script);
    }
}
