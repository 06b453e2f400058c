// Stand-in for the ad SDK's ad parameters: the builder keeps the values for LegendSdkApi to read.
package com.dalnezo.sdk.ad;

import java.util.List;

public class YmAdParam {
    public int bannerPosition, bannerIntervals, bannerWidth, bannerHeight;
    public String bannerPosId, interstitialPosId, videoInterstitialPosId, rewardVideoPosId;
    public List<String> nativeBannerAdPosIds, nativeInterstitialAdPosIds;
    public IAdListener adCallbackListener;

    public static class Builder {
        private final YmAdParam param = new YmAdParam();

        public Builder setBannerPosition(int gravity) {
            param.bannerPosition = gravity;
            return this;
        }

        public Builder setBannerIntervals(int seconds) {
            param.bannerIntervals = seconds;
            return this;
        }

        public Builder setBannerWidth(int width) {
            param.bannerWidth = width;
            return this;
        }

        public Builder setBannerHeight(int height) {
            param.bannerHeight = height;
            return this;
        }

        public Builder setBannerPosId(String id) {
            param.bannerPosId = id;
            return this;
        }

        public Builder setInterstitialPosId(String id) {
            param.interstitialPosId = id;
            return this;
        }

        public Builder setVideoInterstitialPosId(String id) {
            param.videoInterstitialPosId = id;
            return this;
        }

        public Builder setRewardVideoPosId(String id) {
            param.rewardVideoPosId = id;
            return this;
        }

        public Builder setNativeBannerAdPosIds(List<String> ids) {
            param.nativeBannerAdPosIds = ids;
            return this;
        }

        public Builder setNativeInterstitialAdPosIds(List<String> ids) {
            param.nativeInterstitialAdPosIds = ids;
            return this;
        }

        public Builder setAdCallbackListener(IAdListener listener) {
            param.adCallbackListener = listener;
            return this;
        }

        public YmAdParam build() {
            return param;
        }
    }
}
