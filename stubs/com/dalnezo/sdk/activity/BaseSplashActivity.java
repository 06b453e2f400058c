// Stand-in for the ad SDK's splash activity: no splash ad is served, so after the fetch timeout it
// opens the next activity and finishes.
package com.dalnezo.sdk.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.dalnezo.sdk.ad.YmSplashAdParam;

public abstract class BaseSplashActivity extends Activity {

    public abstract YmSplashAdParam initYmSplashAdParam();

    public abstract String initNextActivity();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        YmSplashAdParam param = initYmSplashAdParam();
        Log.i("BaseSplashActivity", "fetch splash ad " + param.adPosIds + " for " + param.title + " / "
                + param.desc + " icon " + param.icon + " timeout " + param.fetchTimeout);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            startActivity(new Intent().setClassName(this, initNextActivity()));
            finish();
        }, param.fetchTimeout);
    }
}
