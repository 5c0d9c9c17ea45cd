/*
 * Stand-in for the GDT ad SDK's banner view: a loaded banner is a solid blue placeholder with the
 * word 广告. Callbacks come on the main thread; a destroyed banner gives none.
 */
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.util.AdError;

public class UnifiedBannerView extends TextView {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UnifiedBannerADListener listener;
    private boolean destroyed;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    /** There is one placeholder creative, so there is nothing to rotate. */
    public void setRefresh(int seconds) {
    }

    public void loadAD() {
        final AdError error = GDTADManager.getInstance().loadError(getContext());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                if (error != null) {
                    listener.onNoAD(error);
                    return;
                }
                setText("广告");
                setGravity(Gravity.CENTER);
                setTextColor(Color.WHITE);
                setBackgroundColor(Color.rgb(0x15, 0x65, 0xC0));
                listener.onADReceive();
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
