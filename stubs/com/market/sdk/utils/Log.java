// Stand-in for the market SDK's log helper: Android's log.
package com.market.sdk.utils;

public class Log {

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }
}
