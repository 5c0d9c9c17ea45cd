/*
 * Sets up the CSJ ad SDK (TTAdSdk) from an app id and name, and hands out the SDK's ad manager.
 * init sets only the id and name, so every other setting keeps the builder's default.
 */
package com.mobengine.extcore.tops.config;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * 穿山甲SDK的初始化与管理对象
 */
public final class TTAdManagerHolder {

    private TTAdManagerHolder() {
    }

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }

    public static void init(String appId, String appName, Context context) {
        TTAdSdk.init(context, new TTAdConfig.Builder()
                .appId(appId)
                .appName(appName)
                .build());
    }
}
