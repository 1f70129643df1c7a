// Stand-in for the Cocos engine's game thread: the main looper takes its place.
package com.cocos.lib;

import android.os.Handler;
import android.os.Looper;

public class CocosThread {

    public static void runGameThread(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
