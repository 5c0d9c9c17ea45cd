/*
 * Stand-in for the GDT ad SDK's manager: no ad service is reached. initWith sets the SDK up; a
 * load fails while it is not set up or while the device has no network.
 */
package com.qq.e.comm.managers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.qq.e.comm.util.AdError;

public final class GDTADManager {

    private static final GDTADManager INSTANCE = new GDTADManager();

    private String appId;

    private GDTADManager() {
    }

    public static GDTADManager getInstance() {
        return INSTANCE;
    }

    public boolean initWith(Context context, String appId) {
        this.appId = appId;
        return true;
    }

    /**
     * The error that a load asked for now ends in, or null when the ad can be had.
     */
    public AdError loadError(Context context) {
        if (appId == null) {
            return new AdError(2001, "SDK未初始化");
        }
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            return new AdError(3001, "网络异常");
        }
        return null;
    }
}
