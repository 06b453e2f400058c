// Stand-in for the ad SDK's entry point: no ad service is rebuilt and no ad is served, each call
// logs what it would show; a reward video reports to the param's listener.
package com.dalnezo.api;

import android.app.Activity;
import android.util.Log;

import com.dalnezo.sdk.ad.YmAdParam;

public class LegendSdkApi {
    private static final String TAG = "LegendSdkApi";
    private static final LegendSdkApi INSTANCE = new LegendSdkApi();
    private Activity activity;
    private YmAdParam param;

    public static LegendSdkApi get() {
        return INSTANCE;
    }

    public void init(Activity activity, YmAdParam param) {
        this.activity = activity;
        this.param = param;
        Log.i(TAG, "init banner " + param.bannerWidth + "x" + param.bannerHeight + " gravity "
                + param.bannerPosition + " every " + param.bannerIntervals + "s " + param.bannerPosId
                + " interstitial " + param.interstitialPosId + " video " + param.videoInterstitialPosId
                + " reward " + param.rewardVideoPosId + " native banners " + param.nativeBannerAdPosIds
                + " native interstitials " + param.nativeInterstitialAdPosIds
                + " listener " + param.adCallbackListener);
    }

    public void onResume() {
        Log.i(TAG, "onResume");
    }

    public void onPause() {
        Log.i(TAG, "onPause");
    }

    public void onDestroy() {
        Log.i(TAG, "onDestroy");
    }

    public void showBannerAd() {
        Log.i(TAG, "showBannerAd " + param.bannerPosId);
    }

    public void closeBannerAd() {
        Log.i(TAG, "closeBannerAd");
    }

    public void showInterstitialAd() {
        Log.i(TAG, "showInterstitialAd " + param.interstitialPosId);
    }

    public void showRewardVideoAd() {
        Log.i(TAG, "showRewardVideoAd " + param.rewardVideoPosId);
        param.adCallbackListener.onReward(!param.rewardVideoPosId.isEmpty());
    }

    public void exitGame() {
        Log.i(TAG, "exitGame");
        activity.finish();
    }
}
