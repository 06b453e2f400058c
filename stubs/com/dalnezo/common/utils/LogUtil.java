// Stand-in for the ad SDK's log helper: Android's log.
package com.dalnezo.common.utils;

import android.util.Log;

public class LogUtil {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
