// Stand-in for the ad SDK's list of content providers.
package com.dalnezo.sdk.api;

public enum YmCp {
    YZY
}
