package com.cocos.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The launcher: shows the splash ad, then hands over to the game's AppActivity.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VivoSplash.Instance().onCreateSplashAD(this, new VivoSplash.OnRefreshListener() {
            @Override
            public void onFinish() {
                startActivity(new Intent(MainActivity.this, AppActivity.class));
                finish();
            }
        });
    }
}
