/*
 * Hosts the Cocos2d-x game and exposes static methods that show or close ads, answer feature
 * switches and return default settings. onCreate initialises both ad adapters, builds a bottom
 * banner container, preloads ads and stores the instance in a static field. Every static method
 * uses that field, so none may run before onCreate or after quit clears it. Each ad kind keeps a
 * static counter that alternates between the 广点通 and 穿山甲 adapters, and every third interstitial
 * request shows a full-screen video instead. Reward results reach the game script through the
 * OnRewardListener callbacks.
 */
package com.dalnezo.sdk.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.gamesdk.common.utils.DebugUtil;
import com.umeng.analytics.MobclickAgent;
import com.dalnezo.common.utils.AdsUtil;
import com.dalnezo.sdk.Config;
import com.dalnezo.sdk.adapter.csj.CsjAdsAdapter;
import com.dalnezo.sdk.adapter.gdt.GdtAdsAdapter;
import com.dalnezo.sdk.listener.FullScreenADListener;
import com.dalnezo.sdk.listener.InterstitialADListener;
import com.dalnezo.sdk.listener.OnRewardListener;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

public class DalneZoSDKActivity extends Cocos2dxActivity implements OnRewardListener {

    private static final String TAG = DalneZoSDKActivity.class.getSimpleName();

    private static DalneZoSDKActivity mActivity;

    /**
     * Passed to both adapters for loading and showing banners; closeBannerAd and onDestroy only
     * empty it.
     */
    private static FrameLayout bannerContainer;
    // 每第三次插屏请求改为展示全屏视频
    private static int divideCount = 1;

    // 以下计数用于在广点通与穿山甲之间轮流展示
    protected static int bannerDivideCount;
    /**
     * These counters start at 0, so the first banner, interstitial, full-screen video and reward
     * video each go to 广点通 and the next to 穿山甲.
     */
    private static int interstitialDivideCount;
    private static int fullScreenDivideCount;
    private static int rewardVideoDivideCount;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CsjAdsAdapter.getInstance().initSdk(this);
        GdtAdsAdapter.getInstance().initSdk(this);
        mActivity = this;
        // The container has to exist before the loadAds calls below, which receive it along with
        // this activity as the reward listener.
        bannerContainer = AdsUtil.createBannerView(this, Gravity.BOTTOM);
        CsjAdsAdapter.getInstance().initTTAdNative(this);
        GdtAdsAdapter.getInstance().loadAds(this, bannerContainer, this);
        CsjAdsAdapter.getInstance().loadAds(this, bannerContainer, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bannerContainer != null) {
            bannerContainer.removeAllViews();
        }
        CsjAdsAdapter.getInstance().onDestroy();
        GdtAdsAdapter.getInstance().onDestroy();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the first down event of a back press opens the exit dialog; repeats and the up
        // event do not, and the event still goes on to the superclass.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
            quit();
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * 展示Banner广告
     *
     * @param adPosId 广告id
     */
    public static void showBannerAd(String adPosId) {
        DebugUtil.e(TAG, "展示Banner广告：" + adPosId);

        // Calls 1, 2 and 3 see counts 0, 1 and 2, so they go to 广点通, 穿山甲, 广点通.
        if (bannerDivideCount % 2 == 0) {
            GdtAdsAdapter.getInstance().showBannerAd(mActivity, bannerContainer);
        } else {
            CsjAdsAdapter.getInstance().showBannerAd(mActivity, bannerContainer);
        }

        bannerDivideCount++;
    }

    /**
     * 关闭Banner广告
     */
    public static void closeBannerAd() {
        DebugUtil.e(TAG, "关闭Banner广告");
        // Posted to the UI thread because Android views may only be changed there.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (bannerContainer != null) {
                    bannerContainer.removeAllViews();
                }
            }
        });
    }

    /**
     * 展示插屏广告位
     */
    public static void showInterstitialAd(int adPosId) {
        DebugUtil.e(TAG, "展示插屏广告位：adPosId=" + adPosId);

        // divideCount starts at 1, so requests 1 and 2 show interstitials and request 3 a
        // full-screen video. The full-screen and interstitial counters each advance only in their
        // own branch, so each alternates networks on its own.
        if (divideCount % 3 == 0) {
            if (fullScreenDivideCount % 2 == 0) {
                GdtAdsAdapter.getInstance().showFullScreenAd(mActivity, new FullScreenADListener() {
                    @Override
                    public void onNoAD(int adType) {
                        DebugUtil.e(TAG, "展示插屏视频onNoAD ADType=" + adType);
                    }
                });
            } else {
                CsjAdsAdapter.getInstance().showFullScreenAd(mActivity, new FullScreenADListener() {
                    @Override
                    public void onNoAD(int adType) {
                        DebugUtil.e(TAG, "展示插屏视频onNoAD ADType=" + adType);
                    }
                });
            }
            fullScreenDivideCount++;
        } else {
            if (interstitialDivideCount % 2 == 0) {
                GdtAdsAdapter.getInstance().showInterstitialAd(mActivity, new InterstitialADListener() {
                    @Override
                    public void onNoAD(int adType) {
                        DebugUtil.e(TAG, "展示插屏onNoAD ADType=" + adType);
                        // Only type 1 triggers the fallback: 广点通 reloads and 穿山甲 shows instead,
                        // with a null listener so a second miss is not routed back here.
                        if (adType == 1) {
                            GdtAdsAdapter.getInstance().loadInterstitialAd(mActivity);
                            CsjAdsAdapter.getInstance().showInterstitialAd(mActivity, null);
                        }
                    }
                });
            } else {
                CsjAdsAdapter.getInstance().showInterstitialAd(mActivity, new InterstitialADListener() {
                    @Override
                    public void onNoAD(int adType) {
                        DebugUtil.e(TAG, "展示插屏onNoAD ADType=" + adType);
                        // Mirrors the branch above for type 2: 穿山甲 reloads and 广点通 shows once with
                        // no listener.
                        if (adType == 2) {
                            CsjAdsAdapter.getInstance().loadInterstitialAd();
                            GdtAdsAdapter.getInstance().showInterstitialAd(mActivity, null);
                        }
                    }
                });
            }
            interstitialDivideCount++;
        }
        divideCount++;
    }

    /**
     * 展示激励视频广告位
     */
    public static void showRewardVideoAd(int adPosId) {
        DebugUtil.e(TAG, "展示激励视频广告位：adPosId=" + adPosId);

        // Cleared before every show, so onSendReward reports false unless the flag is set to true
        // after this point.
        Config.isVideoComplete = false;

        if (rewardVideoDivideCount % 2 == 0) {
            GdtAdsAdapter.getInstance().showRewardVideoAd(mActivity, mActivity);
        } else {
            CsjAdsAdapter.getInstance().showRewardVideoAd(mActivity, mActivity);
        }

        rewardVideoDivideCount++;
    }

    /**
     * This method and those down to closeFloatIconAd return fixed answers or do nothing. Most
     * switches return false, isShowDeathFx and isShowAdButton return true, and this one returns
     * "default".
     */
    public static String isChangeSplashTexture() {
        return "default";
    }

    public static boolean isOpenShare() {
        DebugUtil.e(TAG, "调用分享控制");
        return false;
    }

    public static boolean isOpenGiftCode() {
        return false;
    }

    public static boolean isOpenAdCheckbox() {
        return false;
    }

    public static void showMoreGame() {

    }

    public static boolean isShowMoreGame() {
        return false;
    }

    public static boolean isOpenCollection() {
        return false;
    }

    public static boolean isShowPrivacyPolicy() {
        return false;
    }

    public static boolean isShowFeedback() {
        return false;
    }

    public static boolean isShowShopButton() {
        return false;
    }

    public static boolean isShowISBN() {
        return false;
    }

    public static boolean isShowDeathFx() {
        return true;
    }

    public static boolean isShowAdButton() {
        return true;
    }

    public static void initCollection(int payCount) {
    }

    public static void showPrivacyPolicy() {
    }

    public static void showFeedback() {

    }

    public static void payOrderAttachStart() {
    }


    public static void showFloatIconAd() {

    }

    public static void closeFloatIconAd() {
    }

    /**
     * Builds the dialog on the UI thread. 确定 finishes the activity, clears mActivity and ends the
     * process with System.exit(0); 取消, or cancelling the dialog, only dismisses it.
     */
    public static void quit() {
        mActivity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                builder.setMessage("是否退出游戏？")
                        .setCancelable(true)
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setNeutralButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mActivity.finish();
                                mActivity = null;
                                System.exit(0);
                            }
                        }).show();
            }
        });
    }

    @Override
    public void onNoAD(int adType) {
        // Posted to the UI thread because the toast is UI work.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(mActivity, "暂无广告，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onSendReward() {
        // Runs on the Cocos GL thread, where the script bridge is evaluated, and passes the flag
        // as true or false to ymsdk.onVideoComplete; any exception from the bridge is dropped.
        mActivity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (Config.isVideoComplete) {
                        Cocos2dxJavascriptJavaBridge.evalString("ymsdk.onVideoComplete(true);");
                    } else {
                        Cocos2dxJavascriptJavaBridge.evalString("ymsdk.onVideoComplete(false);");
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * 以Json方式返回默认配置数据
     */
    public static String getSDKConf() {
        // Builds a flat object of the seven scene defaults, such as "scene_interstitial_show":
        // false and "scene_interstitial_stay_time": 180. A JSONException is only logged, and
        // whatever was put so far is still returned.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(Config.ConfigureKey.SCENE_INTERSTITIAL_SHOW,
                    Config.DefaultConfigValue.SCENE_INTERSTITIAL_SHOW);
            jsonObject.put(Config.ConfigureKey.SCENE_INTERSTITIAL_STAY_TIME,
                    Config.DefaultConfigValue.SCENE_INTERSTITIAL_STAY_TIME);
            jsonObject.put(Config.ConfigureKey.SCENE_INTERSTITIAL_TASK_SHOW_TIME,
                    Config.DefaultConfigValue.SCENE_INTERSTITIAL_TASK_SHOW_TIME);
            jsonObject.put(Config.ConfigureKey.SCENE_INTERSTITIAL_DELAY_SHOW_TIME,
                    Config.DefaultConfigValue.SCENE_INTERSTITIAL_DELAY_SHOW_TIME);
            jsonObject.put(Config.ConfigureKey.SCENE_BANNER_REFRESH_INTERVAL_TIME,
                    Config.DefaultConfigValue.SCENE_BANNER_REFRESH_INTERVAL_TIME);
            jsonObject.put(Config.ConfigureKey.SCENE_FLOAT_ICON_DELAY_SHOW_TIME,
                    Config.DefaultConfigValue.SCENE_FLOAT_ICON_DELAY_SHOW_TIME);
            jsonObject.put(Config.ConfigureKey.SCENE_FLOAT_ICON_REFRESH_INTERVAL_TIME,
                    Config.DefaultConfigValue.SCENE_FLOAT_ICON_REFRESH_INTERVAL_TIME);
        } catch (JSONException e) {
            DebugUtil.e(TAG, e.getMessage());
        }
        return jsonObject.toString();
    }

}
