/*
 * Wraps the GDT ad SDK's banner, interstitial, full-screen interstitial video and rewarded video
 * ads behind one lazily created shared instance. Each load method drops or destroys the ad object
 * it held, builds a new one with a listener, and starts an asynchronous load. Each show method
 * checks that object, then runs the display on the UI thread or reports onNoAD(1). Close callbacks
 * start the next load, so a fresh ad is usually pending after each one is shown. The static flags
 * rewardVideoADLoaded and videoCached are set by load callbacks and cleared at each reward load,
 * and onReward sets Config.isVideoComplete.
 */
package com.dalnezo.sdk.adapter.gdt;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.widget.FrameLayout;

import com.gamesdk.common.utils.DebugUtil;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.util.AdError;
import com.qq.e.comm.util.VideoAdValidity;
import com.dalnezo.common.utils.AdsUtil;
import com.dalnezo.sdk.Config;
import com.dalnezo.sdk.listener.FullScreenADListener;
import com.dalnezo.sdk.listener.InterstitialADListener;
import com.dalnezo.sdk.listener.OnRewardListener;

import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * The fields each hold the current ad of one format and are replaced by every call to the matching
 * load method, so callers should reach the ads only through getInstance().
 */
public final class GdtAdsAdapter {
    private static final String TAG = "GdtAdsAdapter";
    private UnifiedBannerView bv;
    private UnifiedInterstitialAD mUnifiedInterstitialAD;
    private UnifiedInterstitialAD mUnifiedFullScreenAD;
    private RewardVideoAD mRewardVideoAD;
    /**
     * Set true only by the reward ad's onADLoad and cleared just before each reward load;
     * showRewardVideoAd refuses to show while it is false. It is static, so it is shared with any
     * other code in the package.
     */
    protected static boolean rewardVideoADLoaded;
    /**
     * Set by the onVideoCached callbacks of both the interstitial and the reward ad, and cleared
     * together with rewardVideoADLoaded at the start of each reward load.
     */
    protected static boolean videoCached;

    private static GdtAdsAdapter adsAdapter;

    private GdtAdsAdapter() {
    }

    /**
     * The outer check skips the lock once the instance exists, and the inner check, made under the
     * class lock, stops two threads that both saw null from each creating an instance.
     */
    public static GdtAdsAdapter getInstance() {
        if (adsAdapter == null) {
            synchronized (GdtAdsAdapter.class) {
                if (adsAdapter == null) {
                    adsAdapter = new GdtAdsAdapter();
                }
            }
        }
        return adsAdapter;
    }

    /**
     * Any exception from SDK setup is logged by its message and swallowed, so the caller carries
     * on without a signal that setup failed.
     */
    public void initSdk(Context context) {
        try {
            GDTADManager.getInstance().initWith(context, "YOUR_GDT_APP_ID");
        } catch (Exception e) {
            DebugUtil.e(TAG, e.getMessage());
        }
    }

    /**
     * Starts four independent asynchronous loads in this order; the listener reaches only the
     * reward ad, and the banner is loaded but not added to the container here.
     */
    public void loadAds(Activity activity, FrameLayout mBannerBottomContainer, OnRewardListener listener) {
        loadBannerAd(activity, mBannerBottomContainer);
        loadInterstitialAd(activity);
        loadFullScreenAd(activity);
        loadRewardVideoAd(activity, listener);
    }

    public void loadBannerAd(final Activity activity, final FrameLayout mBannerBottomContainer) {
        // removeAllViews clears every child of the container, not just the banner, before the old
        // banner is destroyed, so at most one banner view is kept alive.
        if (bv != null) {
            mBannerBottomContainer.removeAllViews();
            bv.destroy();
        }
        bv = new UnifiedBannerView(activity, "YOUR_GDT_BANNER_POS_ID", new UnifiedBannerADListener() {
            @Override
            public void onNoAD(AdError adError) {
                DebugUtil.e(TAG, String.format(Locale.getDefault(), "Banner 2.0 广告获取失败, error code: %d, error msg: %s",
                        adError.getErrorCode(), adError.getErrorMsg()));
            }

            @Override
            public void onADReceive() {
                DebugUtil.i(TAG, "Banner 2.0 广告相关的资源已经加载完毕");
            }

            @Override
            public void onADExposure() {
                DebugUtil.i(TAG, "Banner 2.0 广告曝光");
            }

            @Override
            public void onADClosed() {
                DebugUtil.i(TAG, "Banner 2.0 广告关闭");
                // Closing a banner builds and loads a new one with the same activity and
                // container; the new view is not placed on screen until showBannerAd is called.
                loadBannerAd(activity, mBannerBottomContainer);
            }

            @Override
            public void onADClicked() {
                DebugUtil.i(TAG, "Banner 2.0 广告点击");
            }

            @Override
            public void onADLeftApplication() {
                DebugUtil.i(TAG, "Banner 2.0 广告点击离开");
            }

            @Override
            public void onADOpenOverlay() {
                DebugUtil.i(TAG, "Banner 2.0 广告打开浮层");
            }

            @Override
            public void onADCloseOverlay() {
                DebugUtil.i(TAG, "Banner 2.0 广告浮层关闭");
            }
        });
        // The SDK rotates the banner's creative every 30 seconds while it stays shown.
        bv.setRefresh(30);
        bv.loadAD();
    }

    public void hideBannerAd() {
    }

    public void loadInterstitialAd(final Activity activity) {
        // The old interstitial is closed, destroyed and nulled, so the null check below always
        // passes and a new object is built on every call.
        if (mUnifiedInterstitialAD != null) {
            mUnifiedInterstitialAD.close();
            mUnifiedInterstitialAD.destroy();
            mUnifiedInterstitialAD = null;
        }
        if (mUnifiedInterstitialAD == null) {
            mUnifiedInterstitialAD = new UnifiedInterstitialAD(activity, "YOUR_GDT_INTERSTITIAL_POS_ID", new UnifiedInterstitialADListener() {
                @Override
                public void onADReceive() {
                    DebugUtil.i(TAG, "插屏2.0广告加载成功 ！ ");
                }

                @Override
                public void onVideoCached() {
                    videoCached = true;
                    DebugUtil.i(TAG, "onVideoCached");
                }

                @Override
                public void onNoAD(AdError adError) {
                    DebugUtil.e(TAG, String.format(Locale.getDefault(), "插屏2.0加载出错, error code: %d, error msg: %s",
                            adError.getErrorCode(), adError.getErrorMsg()));
                    // Clearing the field makes showInterstitialAd report onNoAD(1) until
                    // loadInterstitialAd is called again.
                    mUnifiedInterstitialAD = null;
                }

                @Override
                public void onADOpened() {
                    DebugUtil.i(TAG, "插屏2.0广告展开时回调");
                }

                @Override
                public void onADExposure() {
                    DebugUtil.i(TAG, "插屏2.0广告曝光时回调");
                }

                @Override
                public void onADClicked() {
                    // getExt() may return null, so the click URL is read only when the map exists
                    // and is used only in the log.
                    DebugUtil.i(TAG, "插屏2.0广告点击时回调 : " + (mUnifiedInterstitialAD.getExt() != null ? mUnifiedInterstitialAD.getExt().get("clickUrl") : ""));
                }

                @Override
                public void onADLeftApplication() {
                    DebugUtil.i(TAG, "插屏2.0广告点击离开应用时回调");
                }

                @Override
                public void onADClosed() {
                    DebugUtil.i(TAG, "插屏2.0广告关闭时回调");
                    // Closing reloads the same interstitial object instead of building a new one,
                    // so the listener and field stay as they are.
                    mUnifiedInterstitialAD.loadAD();
                }

                @Override
                public void onRenderSuccess() {
                    DebugUtil.i(TAG, "插屏2.0onRenderSuccess，建议在此回调后再调用展示方法");
                }

                @Override
                public void onRenderFail() {
                    DebugUtil.i(TAG, "插屏2.0onRenderFail");
                }
            });
        }
        mUnifiedInterstitialAD.loadAD();
    }

    public void loadFullScreenAd(final Activity activity) {
        DebugUtil.e(TAG, "预加载插屏视频");
        if (mUnifiedFullScreenAD != null) {
            mUnifiedFullScreenAD.close();
            mUnifiedFullScreenAD.destroy();
            mUnifiedFullScreenAD = null;
        }
        // The full-screen ad is a second UnifiedInterstitialAD driven through loadFullScreenAD and
        // showFullScreenAD instead of loadAD and show.
        mUnifiedFullScreenAD = new UnifiedInterstitialAD(activity, "YOUR_GDT_FULLSCREEN_POS_ID", new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                // The media listener is attached only after an ad arrives, and every one of its
                // callbacks only logs.
                mUnifiedFullScreenAD.setMediaListener(new UnifiedInterstitialMediaListener() {
                    @Override
                    public void onVideoInit() {
                        DebugUtil.i(TAG, "插屏视频初始化");
                    }

                    @Override
                    public void onVideoLoading() {
                        DebugUtil.i(TAG, "加载插屏视频");
                    }

                    @Override
                    public void onVideoReady(long l) {
                        DebugUtil.i(TAG, "插屏视频onVideoReady, duration =" + l);
                    }

                    @Override
                    public void onVideoStart() {
                        DebugUtil.i(TAG, "插屏视频开始播放");
                    }

                    @Override
                    public void onVideoPause() {
                        DebugUtil.i(TAG, "插屏视频onVideoPause");
                    }

                    @Override
                    public void onVideoComplete() {
                        DebugUtil.i(TAG, "插屏视频onVideoComplete");
                    }

                    @Override
                    public void onVideoError(AdError adError) {
                        DebugUtil.e(TAG, "插屏视频onVideoError, code = " + adError.getErrorCode() + ", msg = " + adError.getErrorMsg());
                    }

                    @Override
                    public void onVideoPageOpen() {
                        DebugUtil.i(TAG, "插屏视频onVideoPageOpen");
                    }

                    @Override
                    public void onVideoPageClose() {
                        DebugUtil.i(TAG, "插屏视频onVideoPageClose");
                    }
                });
            }

            @Override
            public void onVideoCached() {
                DebugUtil.i(TAG, "插屏视频，onVideoCached");
            }

            @Override
            public void onNoAD(AdError adError) {
                // Unlike the interstitial, a failed load leaves mUnifiedFullScreenAD set, so
                // showFullScreenAd will still call showFullScreenAD on it.
                DebugUtil.e(TAG, "插屏视频，onNoAD msg=" + String.format(Locale.getDefault(), "onNoAD, error code: %d, error msg: %s",
                        adError.getErrorCode(), adError.getErrorMsg()));
            }

            @Override
            public void onADOpened() {
                DebugUtil.i(TAG, "插屏视频onADOpened");
            }

            @Override
            public void onADExposure() {
                DebugUtil.i(TAG, "插屏视频onADExposure");
            }

            @Override
            public void onADClicked() {
                DebugUtil.i(TAG, "插屏视频onADClicked : " + (mUnifiedFullScreenAD.getExt() != null ? mUnifiedFullScreenAD.getExt().get("clickUrl") : ""));
            }

            @Override
            public void onADLeftApplication() {
                DebugUtil.i(TAG, "插屏视频onADLeftApplication");
            }

            @Override
            public void onADClosed() {
                DebugUtil.e(TAG, "插屏视频onADClosed");
                // Closing runs loadFullScreenAd again, which closes and destroys this ad object
                // and builds a new one.
                loadFullScreenAd(activity);
            }

            @Override
            public void onRenderSuccess() {
                DebugUtil.i(TAG, "插屏视频 onRenderSuccess，建议在此回调后再调用展示方法");
            }

            @Override
            public void onRenderFail() {
                DebugUtil.i(TAG, "插屏视频 onRenderFail");
            }
        });
        mUnifiedFullScreenAD.loadFullScreenAD();
    }

    public void loadRewardVideoAd(final Activity activity, final OnRewardListener listener) {
        // Each call replaces mRewardVideoAD with a new object whose listener captures this
        // activity and listener.
        mRewardVideoAD = new RewardVideoAD(activity, "YOUR_GDT_REWARD_POS_ID", new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                rewardVideoADLoaded = true;
                // getExpireTimestamp is on the elapsedRealtime clock, so adding the wall-clock
                // offset converts it: wall 1,000,000 ms, elapsed 5,000 ms and expiry 65,000 ms
                // give 1,060,000 ms, sixty seconds from now.
                DebugUtil.i(TAG, "视频广告加载成功，可在此回调后进行广告展示 ! " + "expireTime = "
                        + (new Date(System.currentTimeMillis() + mRewardVideoAD.getExpireTimestamp() - SystemClock.elapsedRealtime())));
            }

            @Override
            public void onVideoCached() {
                videoCached = true;
                DebugUtil.i(TAG, "视频素材缓存成功，可在此回调后进行广告展示");
            }

            @Override
            public void onADShow() {
                DebugUtil.i(TAG, "激励视频广告页面展示");
            }

            @Override
            public void onADExpose() {
                DebugUtil.i(TAG, "激励视频广告曝光");
            }

            @Override
            public void onReward(Map<String, Object> map) {
            	// This is the only place in this class that marks a reward as earned; onSendReward
            	// is later sent on close and on error alike, so this flag is what tells the two
            	// apart.
            	Config.isVideoComplete = true;
            }

            @Override
            public void onADClick() {
                DebugUtil.e(TAG, "激励视频广告被点击");
            }

            @Override
            public void onVideoComplete() {
                DebugUtil.i(TAG, "激励视频播放完毕");
                
                // The next reward load starts while this ad may still be on screen; it replaces
                // mRewardVideoAD and clears rewardVideoADLoaded.
                loadRewardVideoAd(activity,listener);
            }

            @Override
            public void onADClose() {
                DebugUtil.i(TAG, "激励视频广告被关闭");
                // The Handler binds to the looper of the thread running this callback, so
                // onSendReward runs on that thread 200 ms after the close.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    	if(listener!=null) {
                    		listener.onSendReward();
                    	}
                    }
                }, 200);
            }

            @Override
            public void onError(AdError adError) {
                DebugUtil.e(TAG, String.format(Locale.getDefault(), "加载激励视频广告流程出错, error code: %d, error msg: %s",
                        adError.getErrorCode(), adError.getErrorMsg()));
                
                // A load or playback error also sends onSendReward after 200 ms, so the caller
                // gets the same callback whether or not the video played.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    	if(listener!=null) {
                    		listener.onSendReward();
                    	}
                    }
                }, 200);
            }
        });
        // Clearing both flags before loadAD means a show request made before onADLoad arrives
        // falls through to onNoAD(1).
        videoCached = rewardVideoADLoaded = false;
        mRewardVideoAD.loadAD();
    }

    /**
     * Does nothing when the container or the banner is null, so it must follow loadBannerAd.
     */
    public void showBannerAd(final Activity activity, final FrameLayout bannerContainer) {
        if (bannerContainer != null && bv != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A view that is shown already is taken out first, as a view may have one parent.
                    bannerContainer.removeView(bv);
                    // A view can have only one parent, so adding it to a second container needs
                    // the earlier parent to give it up first.
                    bannerContainer.addView(bv, AdsUtil.getUnifiedBannerLayoutParams(activity));
                }
            });
        }
    }

    /**
     * Only checks that an object exists, not that onADReceive has fired; right after
     * loadInterstitialAd the field is set even though no ad has arrived yet.
     */
    public void showInterstitialAd(final Activity activity, final InterstitialADListener listener) {
        if (mUnifiedInterstitialAD != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mUnifiedInterstitialAD.show();
                }
            });
        } else {
            // The same code 1 is passed by every show method when nothing can be shown.
            if (listener != null)
                listener.onNoAD(1);
        }
    }

    public void showFullScreenAd(final Activity activity, FullScreenADListener listener) {
        DebugUtil.e(TAG, "展示插屏视频");
        if (mUnifiedFullScreenAD != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mUnifiedFullScreenAD.showFullScreenAD(activity);
                }
            });
        } else {
            if (listener != null)
                listener.onNoAD(1);
        }
    }

    public void showRewardVideoAd(final Activity activity, final OnRewardListener listener) {
        DebugUtil.e(TAG, "展示激励视频");
        // Both the loaded flag and the object are required; a failed load leaves the flag false,
        // so the listener gets onNoAD(1).
        if (rewardVideoADLoaded && mRewardVideoAD != null) {
            VideoAdValidity validity = mRewardVideoAD.checkValidity();
            DebugUtil.i(TAG, "onClick: " + validity.getMessage());
            // SHOWED, OVERDUE and NONE_CACHE each start a fresh load and call nothing on the
            // listener, so the caller gets no callback for that request; only VALID shows the ad.
            switch (validity) {
                case SHOWED:
                    DebugUtil.e(TAG, "激励视频此条广告已经展示过，请再次请求广告后进行广告展示！");
                    loadRewardVideoAd(activity, listener);
                    break;
                case OVERDUE:
                    DebugUtil.e(TAG, "激励视频广告已过期，请再次请求广告后进行广告展示！");
                    loadRewardVideoAd(activity, listener);
                    break;
                case NONE_CACHE:
                    DebugUtil.e(TAG, "激励视频广告素材未缓存成功");
                    loadRewardVideoAd(activity, listener);
                    break;
                case VALID:
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mRewardVideoAD.showAD();
                        }
                    });
                    break;
            }
        } else {
            if (listener != null)
                listener.onNoAD(1);
        }
    }

    /**
     * Every ad is released here, so that none keeps its reference to the activity.
     */
    public void onDestroy() {
        if (mUnifiedInterstitialAD != null) {
            mUnifiedInterstitialAD.destroy();
            mUnifiedInterstitialAD = null;
        }
        if (bv != null) {
            bv.destroy();
            bv = null;
        }
        if (mUnifiedFullScreenAD != null) {
            mUnifiedFullScreenAD.destroy();
            mUnifiedFullScreenAD = null;
        }
        // The reward ad is dropped by reference only and the static flags keep their values, but
        // showRewardVideoAd also needs mRewardVideoAD to be non-null, so it reports onNoAD(1)
        // until the next reward load.
        mRewardVideoAD = null;
    }
}
