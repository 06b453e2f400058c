// Stand-in for the ad SDK's splash parameters: the builder keeps the values for BaseSplashActivity.
package com.dalnezo.sdk.ad;

import java.util.List;

public class YmSplashAdParam {
    public int fetchTimeout, icon;
    public String title, desc;
    public List<String> adPosIds;

    public static class Builder {
        private final YmSplashAdParam param = new YmSplashAdParam();

        public Builder setFetchTimeout(int millis) {
            param.fetchTimeout = millis;
            return this;
        }

        public Builder setIcon(int icon) {
            param.icon = icon;
            return this;
        }

        public Builder setTitle(String title) {
            param.title = title;
            return this;
        }

        public Builder setDesc(String desc) {
            param.desc = desc;
            return this;
        }

        public Builder setAdPosIds(List<String> ids) {
            param.adPosIds = ids;
            return this;
        }

        public YmSplashAdParam build() {
            return param;
        }
    }
}
