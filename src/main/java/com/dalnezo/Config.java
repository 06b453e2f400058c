/*
 * Groups the game's fixed settings into nested interfaces so other classes read them as constants:
 * the SDK identity and switches, the ad position ids and splash texts, and the class to open after
 * the splash. Interface fields are implicitly public, static and final. All of them except GAME_CP
 * are compile-time constants. GAME_CP is computed from an enum name when UnionParam is first
 * initialised.
 */
package com.dalnezo;

import com.dalnezo.sdk.api.YmCp;

public class Config {

    public interface UnionParam {
        String APP_ID = "YOUR_APP_ID";             //游戏 Id
        String APP_KEY = "YOUR_APP_KEY";                  //游戏 Key
        String GAME_CP = YmCp.YZY.name();  //CP商名称
        String COPYRIGHT = "";         //游戏版权信息
        String COPYRIGHT_SR = "";         //游戏简体中文版权信息
        boolean ENABLE_LOG = false;              //日志开关
        boolean ENABLE_AD_MANAGER = true;        //广告ADManager开关
        int SCREEN_ORIENTATION = 0;            //屏幕方向
        int RIGHT_AGE = 12;              //实名认证防沉迷提示界面中显示的适龄提示
    }

    public interface AdsParam {

        /**
         * Passed to setFetchTimeout by SplashActivity.
         */
        int FETCH_TIME_OUT = 3000; //获取广告超时时长

        String APP_TITLE = "像素世界生存";//游戏标题

        String APP_DESC = "努力生存下去";//游戏描述
        String SPLASH_POS_ID = "329b8cc639da247633a77ce2c6d8728c";

        String FULL_SCREEN_INTERSTITIAL_POS_ID = "b6f11981436d7e3c6e30040f28c1ad19";//全屏插屏广告

        String INTERSTITIAL_POS_ID = "86fac59fb144bbe2e396da6650c9cacb";

        String BANNER_POS_ID = "86e0d55ec5d261502024d7dbd713eacf"; //横幅广告位

        String REWARD_VIDEO_POS_ID = "3bde26bd5a44c5c5f235da2d1a80bc0c"; //激励式广告

        /**
         * YMBridgeActivity wraps this id in a one-element list for the native banner.
         */
        String NATIVE_BANNER_POS_ID_1 = "eac2ea0770f7116ed321ec7e34fcfb32"; //原生banner

        String SPLASH_NATIVE_POS_ID_1 = "ce9a6b1ee80bf53d6a3a1a42e3cce4c3";

        String SPLASH_NATIVE_POS_ID_2 = "37e4da02987659aeb9b8caffaf3f3bc4";

        /**
         * YMBridgeActivity passes both native interstitial ids together as one list, id 1 first.
         */
        String NATIVE_INTERSTITIAL_POS_ID_1 = "e847f06cd75c58bb1d8ea690a8d93aa5";
        String NATIVE_INTERSTITIAL_POS_ID_2 = "7209dd45be8434adec056610c8f2d0f4";
    }

    public interface ConfigureKey {

    }

    public interface DefaultConfigValue {

        /**
         * A plain string, so renaming or moving the splash logo class will not update it. It is
         * returned by SplashActivity.initNextActivity as the full class name.
         */
        String NEXT_CLASS = "com.dalnezo.activity.splash.SplashLogoActivity";
    }
}
