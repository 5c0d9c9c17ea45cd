package com.dalnezo.common.utils;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 广告视图相关的功能函数
 */
public final class AdsUtil {

    /**
     * 广点通Banner 2.0 的宽高比 640x100
     */
    private static final float UNIFIED_BANNER_RATIO = 6.4f;

    private AdsUtil() {
    }

    /**
     * Adds an empty container over the activity's content, full width and as high as the banner
     * it will hold, at the given gravity, and returns it.
     */
    public static FrameLayout createBannerView(Activity activity, int gravity) {
        FrameLayout bannerView = new FrameLayout(activity);
        // addContentView lays the container over the game's content instead of shrinking it. With
        // WRAP_CONTENT it stays zero-high until a banner is added.
        activity.addContentView(bannerView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        return bannerView;
    }

    /**
     * 广点通Banner在容器中的布局：屏幕宽，按Banner宽高比的高，底部居中
     */
    public static FrameLayout.LayoutParams getUnifiedBannerLayoutParams(Activity activity) {
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        // Uses the full display width, not the container's, so the banner spans the screen even if
        // the container is narrower.
        return new FrameLayout.LayoutParams(width, Math.round(width / UNIFIED_BANNER_RATIO),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }
}
