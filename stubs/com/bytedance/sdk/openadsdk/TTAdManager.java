/*
 * Stand-in for the CSJ ad SDK's manager.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdManager {

    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    /** The stand-in reads no phone state or location, so it asks for no permission. */
    public void requestPermissionIfNecessary(Context context) {
    }
}
