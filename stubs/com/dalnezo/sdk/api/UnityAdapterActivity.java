// Stand-in for the ad SDK's base activity for Unity games: the calls the game makes into Android.
package com.dalnezo.sdk.api;

import android.app.Activity;

public abstract class UnityAdapterActivity extends Activity {

    public abstract void showBannerAd();

    public abstract void showBannerAd(String location);

    public abstract void closeBannerAd();

    public abstract void showInterstitialAd(int code);

    public abstract void showInterstitialAd();

    public abstract void showRewardVideoAd(int code);

    public abstract void quit();
}
