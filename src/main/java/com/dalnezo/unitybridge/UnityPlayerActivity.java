/*
 * Embeds a UnityPlayer view in the ad-bridge activity. onCreate creates the player and makes it
 * the content view. The lifecycle, configuration, memory and focus callbacks then forward to it,
 * and touch, generic motion and key events are injected into it. Every forwarding method assumes
 * onCreate has already created mUnityPlayer. Key events other than ACTION_MULTIPLE pass through
 * YMBridgeActivity's Back handling first, then reach onKeyDown or onKeyUp, which inject them.
 */
package com.dalnezo.unitybridge;

import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

import com.unity3d.player.UnityPlayer;
import com.dalnezo.activity.YMBridgeActivity;

public class UnityPlayerActivity extends YMBridgeActivity {
    /**
     * Null until onCreate has run super.onCreate and created the player.
     */
    protected UnityPlayer mUnityPlayer;

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // These events go straight to Unity and skip the parent's Back handling.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE) {
            return this.mUnityPlayer.injectEvent(event);
        }
        // Other actions go through the parent, so a Back press triggers quit and is still
        // delivered to the player afterwards.
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        this.mUnityPlayer.configurationChanged(configuration);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // It has to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The parent's SDK init runs here, before the player exists.
        super.onCreate(bundle);
        this.mUnityPlayer = new UnityPlayer(this);
        setContentView(this.mUnityPlayer);
        // Focus lets the player view receive key input.
        this.mUnityPlayer.requestFocus();
    }

    @Override
    public void onDestroy() {
        // The player shuts down before the parent's LegendSdkApi.onDestroy runs.
        this.mUnityPlayer.quit();
        super.onDestroy();
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        return this.mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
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
        // Keeps getIntent returning the latest intent; the player is not told about it.
        setIntent(intent);
    }

    @Override
    public void onPause() {
        // super runs first, so the SDK pauses before the player does.
        super.onPause();
        this.mUnityPlayer.pause();
    }

    @Override
    public void onResume() {
        // super runs first, so the SDK resumes before the player does.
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
        // Only this level reaches the player.
        if (level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            this.mUnityPlayer.lowMemory();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        this.mUnityPlayer.windowFocusChanged(hasFocus);
    }
}
