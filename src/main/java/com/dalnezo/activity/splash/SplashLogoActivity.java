/*
 * Opens the game activity as soon as it is created and finishes itself, so back from the game
 * never returns here.
 */
package com.dalnezo.activity.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dalnezo.unitybridge.UnityPlayerActivity;

/**
 * 开屏之后的中间界面, 打开游戏界面
 */
public class SplashLogoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, UnityPlayerActivity.class));
        finish();
    }
}
