/*
 * Supplies the splash setup that BaseSplashActivity asks for. initYmSplashAdParam gives the fetch
 * timeout, icon, title, description and the two native splash ids. initNextActivity names, by full
 * class name, the activity to open once the splash is done.
 */
package com.dalnezo.activity.splash;

import com.dalnezo.Config;
import com.dalnezo.sdk.activity.BaseSplashActivity;
import com.dalnezo.sdk.ad.YmSplashAdParam;
import com.dalnezo.start.R;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends BaseSplashActivity {

    private static final String TAG = "SplashActivity";

    /**
     * 初始化开屏配置
     *
     * @return YmSplashAdParam
     */
    @Override
    public YmSplashAdParam initYmSplashAdParam() {
        // The two native splash ids go in as one list, id 1 before id 2.
        List<String> splashPosIdList = new ArrayList<>();
        splashPosIdList.add(Config.AdsParam.SPLASH_NATIVE_POS_ID_1);
        splashPosIdList.add(Config.AdsParam.SPLASH_NATIVE_POS_ID_2);
        return new YmSplashAdParam.Builder()
                .setFetchTimeout(Config.AdsParam.FETCH_TIME_OUT)
                .setIcon(R.mipmap.app_icon)
                .setTitle(Config.AdsParam.APP_TITLE)
                .setDesc(Config.AdsParam.APP_DESC)
                .setAdPosIds(splashPosIdList)
                .build();
    }

    /**
     * 获取开屏之后需要跳转的那个中间界面
     *
     * @return String, 完整的类名
     */
    @Override
    public String initNextActivity() {
        return Config.DefaultConfigValue.NEXT_CLASS;
    }

}
