/*
 * Stand-in for the CSJ ad SDK's express banner: rendered, it is a solid orange placeholder with
 * the word 广告 at the slot's size. Callbacks come on the main thread; a destroyed ad gives none.
 * Nobody taps its dislike button here, and it downloads no app.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Collections;

/**
 * Rendering makes a placeholder TextView sized as the slot's dp width and height times the display
 * density, so 320 dp at density 3 becomes 960 px; the real SDK renders the creative it was served.
 */
public class TTNativeExpressAd {

    private final Context context;
    private final Handler handler;
    private final AdSlot adSlot;
    private ExpressAdInteractionListener listener;
    private boolean destroyed;

    TTNativeExpressAd(Context context, Handler handler, AdSlot adSlot) {
        this.context = context;
        this.handler = handler;
        this.adSlot = adSlot;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * This is fixed here, while the real SDK reports each ad's own interaction type.
     */
    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_LANDING_PAGE;
    }

    public void setDownloadListener(TTAppDownloadListener downloadListener) {
    }

    public DislikeInfo getDislikeInfo() {
        return new DislikeInfo(Collections.singletonList(new FilterWord("不感兴趣")));
    }

    public void setDislikeDialog(TTDislikeDialogAbstract dislikeDialog) {
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public void render() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed || listener == null) {
                    return;
                }
                float density = context.getResources().getDisplayMetrics().density;
                TextView view = new TextView(context);
                view.setText("广告");
                view.setGravity(Gravity.CENTER);
                view.setTextColor(Color.WHITE);
                view.setBackgroundColor(Color.rgb(0xE6, 0x51, 0x00));
                view.setLayoutParams(new ViewGroup.LayoutParams(Math.round(adSlot.getExpressViewWidth() * density),
                        Math.round(adSlot.getExpressViewHeight() * density)));
                listener.onRenderSuccess(view, adSlot.getExpressViewWidth(), adSlot.getExpressViewHeight());
                listener.onAdShow(view, getInteractionType());
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
