/*
 * Hosts the ad side of the Unity game. onCreate builds a YmAdParam from the Config ids and hands
 * it to LegendSdkApi.init. The lifecycle callbacks then forward to the same singleton, and the
 * show and close overrides of UnityAdapterActivity trigger its ads. Reward results go back to
 * Unity through UnitySendMessage to the YMSDKManager object. The static mActivity is set before
 * init, because initYmAdParam measures the screen through it.
 */
package com.dalnezo.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.market.sdk.utils.Log;
import com.unity3d.player.UnityPlayer;
import com.dalnezo.Config;
import com.dalnezo.api.LegendSdkApi;
import com.dalnezo.common.utils.DisplayUtil;
import com.dalnezo.common.utils.LogUtil;
import com.dalnezo.sdk.ad.AdManager;
import com.dalnezo.sdk.ad.IAdListener;
import com.dalnezo.sdk.ad.YmAdParam;
import com.dalnezo.sdk.api.UnityAdapterActivity;

import java.util.ArrayList;
import java.util.List;

public class YMBridgeActivity extends UnityAdapterActivity implements IAdListener {
    private static final String TAG = YMBridgeActivity.class.getSimpleName();
    /**
     * Holds the most recently created instance; it is reassigned on every onCreate.
     */
    public static YMBridgeActivity mActivity;
    /**
     * Set only by showRewardVideoAd(String), to the params of its last call.
     */
    String rewardStr;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //SDK >= 28 刘海屏适配
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            // Changing the copied attributes has no effect until they are set back on the window.
            getWindow().setAttributes(attributes);
        }
        // Must run before init below, since initYmAdParam passes mActivity to DisplayUtil to size
        // the banner.
        mActivity = this;
        LegendSdkApi.get().init(this, initYmAdParam());
    }

    @Override
    protected void onResume() {
        super.onResume();
        LegendSdkApi.get().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        LegendSdkApi.get().onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LegendSdkApi.get().onDestroy();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the first down press of Back counts, with no up event and no auto-repeat, so
        // holding the key calls quit once.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN) && (event.getRepeatCount() == 0)) {
            quit();
        }
        // The event still reaches the superclass after quit, so later handlers also see Back.
        return super.dispatchKeyEvent(event);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.i(TAG, "onActivityResult onActivityResult=" + requestCode);
    }

    // 广告的回调
    @Override
    public void onReward(boolean rewardAd) {
        // true sends RewardVideoCallbackSuccess with "1", false sends RewardVideoCallbackFail with
        // "2". The object and method names must match the Unity-side script.
        if (rewardAd) {
            UnityPlayer.UnitySendMessage("YMSDKManager", "RewardVideoCallbackSuccess", "1");
        } else {
            UnityPlayer.UnitySendMessage("YMSDKManager", "RewardVideoCallbackFail", "2");
        }
    }

    private YmAdParam initYmAdParam() {

        // The banner spans the full screen width and is one eighth of the screen height tall; a
        // screen 1600 high gives a banner height of 200.
        int width = Math.round(DisplayUtil.getScreenWidth(mActivity));
        int height = Math.round(DisplayUtil.getScreenHeight(mActivity) / 8);
        List<String> bannerIds = new ArrayList<>();
        List<String> interstitialIds = new ArrayList<>();
        bannerIds.add(Config.AdsParam.NATIVE_BANNER_POS_ID_1);
        interstitialIds.add(Config.AdsParam.NATIVE_INTERSTITIAL_POS_ID_1);
        interstitialIds.add(Config.AdsParam.NATIVE_INTERSTITIAL_POS_ID_2);
        // Registering this activity as the callback listener is what routes reward results into
        // onReward.
        return new YmAdParam.Builder()
                .setBannerPosition(Gravity.BOTTOM)
                .setBannerIntervals(30)
                .setBannerWidth(width)
                .setBannerHeight(height)
                .setBannerPosId(Config.AdsParam.BANNER_POS_ID)
                .setInterstitialPosId(Config.AdsParam.INTERSTITIAL_POS_ID)
                .setVideoInterstitialPosId(Config.AdsParam.FULL_SCREEN_INTERSTITIAL_POS_ID)
                .setRewardVideoPosId(Config.AdsParam.REWARD_VIDEO_POS_ID)
                .setNativeBannerAdPosIds(bannerIds)
                .setNativeInterstitialAdPosIds(interstitialIds)
                .setAdCallbackListener(this)
                .build();
    }

    @Override
    public void showBannerAd() {
        // The no-argument form defaults the location to "BOTTOM".
        showBannerAd("BOTTOM");
    }

    @Override
    public void showBannerAd(String location) {
        // The location argument is not passed on; placement comes from
        // setBannerPosition(Gravity.BOTTOM) in initYmAdParam.
        LegendSdkApi.get().showBannerAd();
    }

    @Override
    public void closeBannerAd() {
        LegendSdkApi.get().closeBannerAd();
    }

    /**
     * Gates interstitials on the SDK's insert frequency: 0 blocks all of them; code 1 shows at
     * frequency 1 or 2; code 2 shows only at frequency 2; any other code shows whenever frequency
     * is nonzero. For example, frequency 1 with code 2 shows nothing.
     */
    public void showInterstitialAd(int code, String params) {
        Log.e(TAG, "showInterstitialAd:" + AdManager.getInstance().getInsertFrequency());
        if (AdManager.getInstance().getInsertFrequency() == 0) {
            return;
        }
        switch (code) {
            case 1:
                if (AdManager.getInstance().getInsertFrequency() == 1 || AdManager.getInstance().getInsertFrequency() == 2) {
                    LegendSdkApi.get().showInterstitialAd();
                }
                break;
            case 2:
                if (AdManager.getInstance().getInsertFrequency() == 2) {
                    LegendSdkApi.get().showInterstitialAd();
                }
                break;
            default:
                LegendSdkApi.get().showInterstitialAd();
                break;
        }
    }

    @Override
    public void showInterstitialAd(int code) {
        showInterstitialAd(code, null);
    }

    @Override
    public void showInterstitialAd() {
        // Code 0 falls to the default branch, so it shows whenever the frequency is nonzero.
        showInterstitialAd(0, null);
    }

    /**
     * All four showRewardVideoAd overloads show the same rewarded video; the result arrives later
     * through onReward.
     */
    public void showRewardVideoAd(int code, String params) {
        LegendSdkApi.get().showRewardVideoAd();
    }

    public void showRewardVideoAd(String params) {
        rewardStr = params;
        LegendSdkApi.get().showRewardVideoAd();
    }

    @Override
    public void showRewardVideoAd(int code) {
        LegendSdkApi.get().showRewardVideoAd();
    }

    public void showRewardVideoAd() {
        LegendSdkApi.get().showRewardVideoAd();
    }

    @Override
    public void quit() {
        // Called by the Back handling in dispatchKeyEvent as well as by callers of quit.
        LegendSdkApi.get().exitGame();
    }
}
