package com.dalnezo.unitybridge;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.unity3d.player.UnityPlayer;
import com.dalnezo.activity.YMBridgeActivity;

public class UnityPlayerActivity extends YMBridgeActivity {
    protected UnityPlayer mUnityPlayer;

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // 2 is KeyEvent.ACTION_MULTIPLE. These events go straight to Unity and skip the parent's
        // Back handling.
        if (event.getAction() == 2) {
            return this.mUnityPlayer.injectEvent(event);
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        this.mUnityPlayer.configurationChanged(configuration);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // 1 is Window.FEATURE_NO_TITLE. It has to be requested before setContentView.
        requestWindowFeature(1);
        super.onCreate(bundle);
        // The player is created only after super.onCreate, so the SDK init in the parent runs
        // before the player exists.
        this.mUnityPlayer = new UnityPlayer(this);
        setContentView(this.mUnityPlayer);
        this.mUnityPlayer.requestFocus();
    }

    @Override
    public void onDestroy() {
        // The player quits first. super.onDestroy then runs the SDK's onDestroy.
        this.mUnityPlayer.quit();
        super.onDestroy();
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        return this.mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back still reaches quit, because the parent's dispatchKeyEvent sees the event before
        // onKeyDown.
        return this.mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return this.mUnityPlayer.injectEvent(event);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        this.mUnityPlayer.lowMemory();
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Only replaces the stored intent, so later getIntent() calls return the newest one.
        setIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs after super.onPause, so the SDK pauses before the player does.
        this.mUnityPlayer.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.mUnityPlayer.resume();
    }

    @Override
    public void onStart() {
        super.onStart();
        this.mUnityPlayer.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        this.mUnityPlayer.stop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return this.mUnityPlayer.injectEvent(event);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // 15 is TRIM_MEMORY_RUNNING_CRITICAL. Only that level reaches the player.
        if (level == 15) {
            this.mUnityPlayer.lowMemory();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        this.mUnityPlayer.windowFocusChanged(hasFocus);
    }
}
