/*
 * Stand-in for the CSJ ad SDK's entry point: no ad service is reached. init sets the SDK up; its
 * ad natives' loads fail until it is.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {

    private static final TTAdManager AD_MANAGER = new TTAdManager();
    private static TTAdConfig config;

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }

    static boolean isInitSuccess() {
        return config != null;
    }
}
