/*
 * Stand-in for the GDT ad SDK's reward video. A loaded video stays valid for 30 minutes on
 * SystemClock.elapsedRealtime's scale, is shown once and is watched to its reward. Callbacks come
 * on the main thread.
 */
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.util.AdError;
import com.qq.e.comm.util.VideoAdValidity;

import java.util.Collections;

public class RewardVideoAD {

    private static final long VALID_MILLIS = 30 * 60 * 1000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final RewardVideoADListener listener;
    private long expireTimestamp;
    private boolean cached;
    private boolean showed;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void loadAD() {
        final AdError error = GDTADManager.getInstance().loadError(context);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    listener.onError(error);
                    return;
                }
                expireTimestamp = SystemClock.elapsedRealtime() + VALID_MILLIS;
                listener.onADLoad();
                cached = true;
                listener.onVideoCached();
            }
        });
    }

    public long getExpireTimestamp() {
        return expireTimestamp;
    }

    public VideoAdValidity checkValidity() {
        if (showed) {
            return VideoAdValidity.SHOWED;
        }
        if (!cached) {
            return VideoAdValidity.NONE_CACHE;
        }
        if (SystemClock.elapsedRealtime() > expireTimestamp) {
            return VideoAdValidity.OVERDUE;
        }
        return VideoAdValidity.VALID;
    }

    public void showAD() {
        if (checkValidity() != VideoAdValidity.VALID) {
            return;
        }
        showed = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onADShow();
                listener.onADExpose();
                // The map is always empty here, while the real SDK passes reward details such as a
                // transaction id.
                listener.onReward(Collections.<String, Object>emptyMap());
                listener.onVideoComplete();
                listener.onADClose();
            }
        });
    }
}
