/*
 * Loads and shows four kinds of ads through the ad SDK: a banner, an interstitial-style
 * full-screen video, a full-screen video and a rewarded video. The single shared instance comes
 * from getInstance, and initSdk then initTTAdNative must run before any load or banner show,
 * because those methods use mTTAdNative. Each load callback stores the returned ad in a field. The
 * matching show method checks that field, shows the ad on the UI thread and sets the field to
 * null. Close callbacks start a new load so a later show can find a fresh ad. Rewarded playback
 * reports back through OnRewardListener.onSendReward, and a rendered banner is placed into a
 * caller-supplied FrameLayout.
 */
package com.dalnezo.sdk.adapter.csj;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.gamesdk.common.utils.DebugUtil;
import com.mobengine.extcore.tops.config.TTAdManagerHolder;
import com.mobengine.extcore.tops.dialog.DislikeDialog;
import com.qq.e.R;
import com.dalnezo.sdk.Config;
import com.dalnezo.sdk.listener.FullScreenADListener;
import com.dalnezo.sdk.listener.InterstitialADListener;
import com.dalnezo.sdk.listener.OnRewardListener;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 头条广告适配器
 */
public final class CsjAdsAdapter {

    private final static String TAG = "CsjAdsAdapter";

    //单例模式
    private static CsjAdsAdapter adsAdapter;
    //穿山甲信息流广告对象
    private TTNativeExpressAd mTTBannerAd;

    //新穿山甲强插屏对象
    private TTFullScreenVideoAd mNewInteractionAd;
    //穿山甲全屏视频广告对象
    private TTFullScreenVideoAd mttFullVideoAd;
    //穿山甲激励视频对象
    private TTRewardVideoAd mTTRewardVideoAd;

    /**
     * Loader created by initTTAdNative; loadInterstitialAd, loadFullScreenAd, loadRewardVideoAd
     * and showBannerAd all call through it, so it must be set before any of them run.
     */
    private TTAdNative mTTAdNative;

    /**
     * Static timestamp set just before the banner's render() call; the render callbacks subtract
     * it to log elapsed time, e.g. set at 10000 ms and success at 10350 ms logs "render suc:350".
     */
    private static long bannerStartTime = 0;
    /**
     * Shared by every rewarded ad's download listener: onIdle clears it and the first
     * onDownloadActive sets it, so the progress message is logged once per download rather than on
     * every progress tick.
     */
    private static boolean mHasShowDownloadActive = false;
    /**
     * Only ever set to true in this class, so the banner "downloading" message is logged at most
     * once while the class stays loaded, whatever the number of banner downloads.
     */
    private static boolean mBannerHasShowDownloadActive = false;

    /**
     * Private so instances come only from getInstance.
     */
    private CsjAdsAdapter() {
    }

    /**
     * Creates the instance lazily; the second null check inside the class lock stops two threads
     * that both saw null from each creating one.
     */
    public static CsjAdsAdapter getInstance() {
        if (adsAdapter == null) {
            synchronized (CsjAdsAdapter.class) {
                if (adsAdapter == null) {
                    adsAdapter = new CsjAdsAdapter();
                }
            }
        }
        return adsAdapter;
    }

    /**
     * Initialises the ad manager with the app id and the app name read from the imported R
     * resources; any exception is only logged, so callers get no failure signal.
     */
    public void initSdk(Context context) {
        //TTAdManagerHolder初始化
        try {
            TTAdManagerHolder.init("YOUR_CSJ_APP_ID", context.getString(R.string.app_name), context);
        } catch (Exception e) {
            DebugUtil.e(TAG, e.getMessage());
        }
    }

    /**
     * Binds the ad loader to this activity and lets the ad manager request runtime permissions it
     * needs; call after initSdk, since both lines go through TTAdManagerHolder.get().
     */
    public void initTTAdNative(Activity activity) {
        //创建TTAdNative对象,用于调用广告请求接口
        mTTAdNative = TTAdManagerHolder.get().createAdNative(activity);
        TTAdManagerHolder.get().requestPermissionIfNecessary(activity);
    }

    //加载广告
    public void loadAds(final Activity activity, final FrameLayout mTTAdContainer, final OnRewardListener listener) {
        //延迟1秒加载各类广告
        final Timer timer = new Timer();
        // One-shot task run on the Timer's own background thread 1000 ms later, so the loads below
        // start off the caller's thread and in this order.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                loadBannerAd(activity, mTTAdContainer);
                loadInterstitialAd();
                loadFullScreenAd();
                loadRewardVideoAd(listener);
                // Cancelling after the single run ends the Timer's background thread; without it
                // that thread stays alive with no further work.
                timer.cancel();
            }
        }, 1000);
    }

    /**
     * Wires one loaded banner: interaction callbacks only log, except onRenderSuccess, which puts
     * the rendered view into the container. It always installs the SDK's default dislike handling
     * (customStyle false). A download listener is added only for ads whose interaction type is a
     * download.
     */
    private static void bindBannerAdListener(final Activity activity, final TTNativeExpressAd ad, final FrameLayout mExpressContainer) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                DebugUtil.e(TAG, "Banner广告被点击");
            }

            @Override
            public void onAdShow(View view, int type) {
                DebugUtil.e(TAG, "Banner广告展示");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                DebugUtil.e("ExpressView", "render fail:" + (System.currentTimeMillis() - bannerStartTime));
                DebugUtil.e(TAG, "Banner广告" + msg + " code:" + code);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                DebugUtil.e("ExpressView", "render suc:" + (System.currentTimeMillis() - bannerStartTime));
                DebugUtil.e(TAG, "Banner广告渲染成功");
                // Clearing first keeps at most one banner view in the container when a new render
                // succeeds.
                mExpressContainer.removeAllViews();
                mExpressContainer.addView(view);

            }
        });
        //设置dislike弹窗，直接使用默认的dialog
        bindBannerDislike(activity, ad, mExpressContainer, false);
        // Ads that do not trigger an app download get no download listener.
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                DebugUtil.e(TAG, "Banner点击开始下载");
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                if (!mBannerHasShowDownloadActive) {
                    mBannerHasShowDownloadActive = true;
                    DebugUtil.e(TAG, "Banner下载中，点击暂停");
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                DebugUtil.e(TAG, "Banner下载暂停，点击继续");
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                DebugUtil.e(TAG, "Banner下载失败，点击重新下载");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                DebugUtil.e(TAG, "Banner点击安装");
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                DebugUtil.e(TAG, "Banner安装完成，点击图片打开");
            }
        });
    }

    /**
     * With customStyle true, a DislikeDialog built from the ad's filter words is attached; with
     * false, the SDK's callback-based dialog is used. On either path, picking a reason empties the
     * container so the banner disappears.
     */
    private static void bindBannerDislike(final Activity activity, TTNativeExpressAd ad, final FrameLayout mExpressContainer, boolean customStyle) {
        //使用默认个性化模板中默认dislike弹出样式
        if (customStyle) {
            //使用自定义样式
            DislikeInfo dislikeInfo = ad.getDislikeInfo();
            // Without any filter words there is nothing to list, so no custom dialog is attached
            // and the ad keeps its default dislike behaviour.
            if (dislikeInfo == null || dislikeInfo.getFilterWords() == null || dislikeInfo.getFilterWords().isEmpty()) {
                return;
            }
            final DislikeDialog dislikeDialog = new DislikeDialog(activity, dislikeInfo);
            dislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {
                @Override
                public void onItemClick(FilterWord filterWord) {
                    DebugUtil.e(TAG, "点击 " + filterWord.getName());
                    if (mExpressContainer != null) {
                        mExpressContainer.removeAllViews();
                    }
                }
            });
            ad.setDislikeDialog(dislikeDialog);
        } else {
            ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    DebugUtil.e(TAG, "点击 " + value);
                    //用户选择不喜欢原因后，移除广告展示
                    if (mExpressContainer != null) {
                        mExpressContainer.removeAllViews();
                    }
                }

                @Override
                public void onCancel() {
                    DebugUtil.e(TAG, "点击取消 ");
                }

                @Override
                public void onShow() {

                }
            });
        }
    }

    //加载新穿山甲强插屏
    public void loadInterstitialAd() {
        // Requests a vertical full-screen video ad with a 500x500 express size. A successful load
        // stores it for showInterstitialAd, while an error is only logged, leaving the field as it
        // was (null after a show), so a later show reports no ad.
        DebugUtil.e(TAG, "加载新插屏");
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_CSJ_INTERSTITIAL_CODE_ID") //广告位id
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setOrientation(TTAdConstant.VERTICAL)
                .build();
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                DebugUtil.e(TAG, "新插屏加载失败 code=" + code + ", message=" + message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // Overwrites any ad not yet shown; showInterstitialAd consumes this field.
                mNewInteractionAd = ad;
                mNewInteractionAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        DebugUtil.e(TAG, "新插屏展示");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        DebugUtil.e(TAG, "新插屏被点击");
                    }

                    @Override
                    public void onAdClose() {
                        DebugUtil.e(TAG, "新插屏被关闭");
                        // Reloading on close keeps one ad queued for the next showInterstitialAd
                        // call.
                        loadInterstitialAd();
                    }

                    //视频播放完成回调
                    @Override
                    public void onVideoComplete() {
                        DebugUtil.e(TAG, "新插屏播放完成");
                    }

                    @Override
                    public void onSkippedVideo() {
                        DebugUtil.e(TAG, "新插屏点击跳过");
                    }
                });
            }

            @Override
            public void onFullScreenVideoCached() {
            }
        });
    }

    //加载穿山甲全屏视频
    public void loadFullScreenAd() {

        // Same pattern as loadInterstitialAd, but horizontal with a 1080x1920 image size, storing
        // into mttFullVideoAd.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_CSJ_FULL_SCREEN_CODE_ID") // 广告位id
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setOrientation(TTAdConstant.HORIZONTAL) // 必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
                .build();
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                DebugUtil.e(TAG, "全屏视频加载出错，code=" + code + ", message=" + message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                DebugUtil.e(TAG, "全屏视频加载完成");
                // Field consumed and set to null by showFullScreenAd.
                mttFullVideoAd = ad;
                mttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        DebugUtil.e(TAG, "全屏视频展示");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        DebugUtil.e(TAG, "全屏视频Bar被点击");
                    }

                    @Override
                    public void onAdClose() {
                        DebugUtil.e(TAG, "全屏视频被关闭");
                        // Queues the next full-screen ad as soon as the current one closes.
                        loadFullScreenAd();
                    }

                    //视频播放完成回调
                    @Override
                    public void onVideoComplete() {
                        DebugUtil.e(TAG, "全屏视频播放完成");
                    }

                    @Override
                    public void onSkippedVideo() {
                        DebugUtil.e(TAG, "全屏视频播点击跳过");
                    }
                });
            }

            @Override
            public void onFullScreenVideoCached() {
                DebugUtil.e(TAG, "全屏视频缓存成功");
            }
        });
    }

    public void loadRewardVideoAd(final OnRewardListener listener) {

        // The reward name, amount 3, user id and extra data travel with the request; the amount
        // arrives back as rewardAmount in onRewardVerify.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_CSJ_REWARD_CODE_ID")
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(3)  //奖励的数量
                .setUserID("user123")//用户id,必传参数
                .setMediaExtra("media_extra") //附加参数，可选
                .setOrientation(TTAdConstant.HORIZONTAL) //必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
                .build();
        // Only a successful load sets mTTRewardVideoAd; errors are logged and leave it as it was,
        // so showRewardVideoAd falls back to listener.onNoAD(2).
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                DebugUtil.e(TAG, "激励视频出错code=" + code + ", message=" + message);
            }


            @Override
            public void onRewardVideoCached() {
                DebugUtil.e(TAG, "激励视频缓存成功");
            }

            //视频广告加载完毕，广告内容包含视频资源及激励奖励信息
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                DebugUtil.e(TAG, "激励视频加载完毕");
                mTTRewardVideoAd = ad;
                // The same listener passed to loadRewardVideoAd receives onSendReward from this
                // ad's close and error callbacks.
                mTTRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        DebugUtil.e(TAG, "激励视频展示回调");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        DebugUtil.e(TAG, "激励视频Bar点击回调");
                    }

                    @Override
                    public void onAdClose() {
                        DebugUtil.e(TAG, "激励视频关闭回调");
                        // onSendReward runs 200 ms after close on the Timer's background thread,
                        // not the UI thread; the Timer is cancelled after that single run.
                        final Timer timer = new Timer();
                        timer.schedule(new TimerTask() {
                            public void run() {
                                listener.onSendReward();
                                timer.cancel();
                            }
                        }, 200);
                        // Starts the next rewarded load at once, before the delayed reward fires,
                        // and passes the same listener on.
                        loadRewardVideoAd(listener);
                    }

                    //视频播放完成回调
                    @Override
                    public void onVideoComplete() {
                        DebugUtil.e(TAG, "激励视频播放完成回调");
                    }

                    @Override
                    public void onVideoError() {
                        DebugUtil.e(TAG, "激励视频出错");
                        // A playback error also sends the reward after 200 ms, but unlike
                        // onAdClose it starts no new load.
                        final Timer timer = new Timer();
                        timer.schedule(new TimerTask() {
                            public void run() {
                                listener.onSendReward();
                                timer.cancel();
                            }
                        }, 200);
                    }

                    //视频播放完成后，奖励验证回调，rewardVerify：是否有效，rewardAmount：奖励梳理，rewardName：奖励名称
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        String logString = "verify:" + rewardVerify + " amount:" + rewardAmount +
                                " name:" + rewardName + " errorCode:" + errorCode + " errorMsg:" + errorMsg;
                        DebugUtil.e(TAG, "Callback --> " + logString);
                        // Sets the shared Config flag; nothing in this class reads it.
                        Config.isVideoComplete = true;
                    }

                    @Override
                    public void onSkippedVideo() {
                        DebugUtil.e(TAG, "激励视频点击跳过");
                    }
                });
                mTTRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        // onIdle marks a fresh download, so the next onDownloadActive logs again.
                        mHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true;
                            DebugUtil.e(TAG, "下载中，点击下载区域暂停");
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        DebugUtil.e(TAG, "下载暂停，点击下载区域继续");
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        DebugUtil.e(TAG, "下载失败，点击下载区域重新下载");
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        DebugUtil.e(TAG, "下载完成，点击下载区域重新下载");
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        DebugUtil.e(TAG, "安装完成，点击下载区域打开");
                    }
                });
            }
        });
    }


    public void loadBannerAd(final Activity activity, final FrameLayout mExpressContainer) {
    }

    public void hideBannerAd() {

    }

    /**
     * Posts all work to the UI thread: clears the container, requests one express banner sized by
     * Config.AdsParam in dp, then binds listeners and renders the first returned ad. The view
     * reaches the container only later, in onRenderSuccess.
     */
    public void showBannerAd(final Activity activity, final FrameLayout bannerContainer) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (bannerContainer != null) {
                    //切换广告前先removeAllViews，广告生命周期结束多次调用不会触发回调,操作view错误,添加在loadNativeExpressAd之前
                    bannerContainer.removeAllViews();
                }
                //创建广告请求参数AdSlot
                AdSlot adSlot = new AdSlot.Builder()
                        .setCodeId("YOUR_CSJ_BANNER_CODE_ID")
                        .setSupportDeepLink(true)
                        .setAdCount(1)
                        .setExpressViewAcceptedSize(Config.AdsParam.BANNER_WIDTH, Config.AdsParam.BANNER_HEIGHT) //期望个性化模板广告view的size,单位dp
                        .setImageAcceptedSize(640, 320)  //这个参数设置即可，不影响个性化模板广告的size
                        .build();
                //请求广告，对请求回调的广告作渲染处理
                mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        DebugUtil.e(TAG, "banner load error : " + code + ", " + message);
                        if (bannerContainer != null) {
                            // On a load error the container stays empty rather than showing the
                            // earlier banner.
                            bannerContainer.removeAllViews();
                        }
                    }

                    @Override
                    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                        // A null or empty result ends here, so the container stays cleared from
                        // the step above.
                        if (ads == null || ads.size() == 0) {
                            return;
                        }
                        // Only the first ad is used, matching setAdCount(1); onDestroy later
                        // destroys whatever this field holds.
                        mTTBannerAd = ads.get(0);
                        bindBannerAdListener(activity, mTTBannerAd, bannerContainer);
                        // Taken after binding and just before render so the logged times in the
                        // render callbacks cover rendering only.
                        bannerStartTime = System.currentTimeMillis();
                        //调用render开始渲染广告
                        mTTBannerAd.render();
                    }
                });
            }
        });

    }

    //穿山甲强插屏
    public void showInterstitialAd(final Activity activity, final InterstitialADListener listener) {
        // Shows the stored ad on the UI thread once, or calls listener.onNoAD(2) when none is
        // loaded; listener may be null here, and then nothing is reported.
        if (mNewInteractionAd != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //展示广告
                    mNewInteractionAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                    // Clearing the field means a second call before the reload finishes reports no
                    // ad instead of reusing a shown one.
                    mNewInteractionAd = null;
                }
            });
        } else {
            if (listener != null)
                listener.onNoAD(2);
        }
    }

    //穿山甲全屏视频
    public void showFullScreenAd(final Activity activity, final FullScreenADListener listener) {
        // Same flow as showInterstitialAd, except listener must be non-null when no ad is loaded,
        // since onNoAD is called on it directly.
        if (mttFullVideoAd != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //展示广告，并传入广告展示的场景
                    mttFullVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                    // Consumed after one show; onAdClose's reload refills the field.
                    mttFullVideoAd = null;
                }
            });

        } else {
            listener.onNoAD(2);
        }
    }

    //穿山甲激励视频
    public void showRewardVideoAd(final Activity activity, final OnRewardListener listener) {
        // listener is used only for onNoAD(2) when no ad is stored; the reward itself is delivered
        // to the listener given to loadRewardVideoAd.
        if (mTTRewardVideoAd != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //此方法可选设置参数rewardId
                    try {
                        mTTRewardVideoAd.showRewardVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                        // Reached only if the show call returns normally, so a show that throws
                        // keeps the ad stored for another attempt.
                        mTTRewardVideoAd = null;
                    } catch (Exception e) {
                        // Exceptions from showing are logged and swallowed; the caller gets no
                        // onNoAD in that case.
                        DebugUtil.e(TAG, e.getMessage());
                    }
                }
            });
        } else {
            listener.onNoAD(2);
        }

    }

    //主activity onDestroy()时需要执行
    public void onDestroy() {
        // Only the banner is destroyed; the field keeps its reference, and the full-screen and
        // rewarded ads are left as they are.
        if (mTTBannerAd != null) {
            mTTBannerAd.destroy();

        }
    }

}
