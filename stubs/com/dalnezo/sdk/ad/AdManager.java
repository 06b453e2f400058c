// Stand-in for the ad SDK's AdManager: the insert frequency the ad server would send is read from
// the Java system property ad.insertFrequency (default 1).
package com.dalnezo.sdk.ad;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public int getInsertFrequency() {
        return Integer.getInteger("ad.insertFrequency", 1);
    }
}
