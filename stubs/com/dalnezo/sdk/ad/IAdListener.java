// Stand-in for the ad SDK's listener: the SDK reports a reward video's result here.
package com.dalnezo.sdk.ad;

public interface IAdListener {
    void onReward(boolean rewardAd);
}
