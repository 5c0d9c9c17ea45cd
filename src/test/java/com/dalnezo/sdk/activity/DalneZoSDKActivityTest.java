/*
 * Robolectric tests that launch DalneZoSDKActivity through the package's launch intent and drive
 * its static game-facing calls: banner, interstitial, reward video, switches and the quit dialog.
 * Results are read from log lines counted per tag in ShadowLog, so checks compare counts taken
 * before and after a call. Ad callbacks are posted to the main looper, so every call is followed
 * by settle or awaitLog, which idle it. CSJ's loads come on a timer, which start waits for. Losing
 * the network means clearing the active NetworkInfo, which makes the CSJ stub's loads fail.
 */
package com.dalnezo.sdk.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalnezo.sdk.Config;
import com.dalnezo.sdk.adapter.gdt.GdtAdsAdapter;
import com.qq.e.ads.banner2.UnifiedBannerView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the game asks of the activity, started from the package's launch intent as Android does.
 * The adapters' turn counters and ads are static and outlive a test, so no test assumes whose
 * turn comes first.
 */
@RunWith(RobolectricTestRunner.class)
public class DalneZoSDKActivityTest {

    /**
     * Log tags written by the code under test; count and awaitLog match on them.
     */
    private static final String GDT = "GdtAdsAdapter";
    private static final String CSJ = "CsjAdsAdapter";
    private static final String GAME = "DalneZoSDKActivity";
    private static final String JS = "Cocos2dxJavascriptJavaBridge";

    /**
     * Set by launch; tests that use controller call start or launch first.
     */
    private ActivityController<DalneZoSDKActivity> controller;

    /**
     * Checks that the launch intent names this activity, that the banner container starts empty at
     * the bottom, and that each ad of both SDKs loaded exactly once.
     */
    @Test
    public void startsFromTheLaunchIntentAndLoadsBothSdks() throws Exception {
        start();
        assertEquals(DalneZoSDKActivity.class.getName(), launchIntent().getComponent().getClassName());
        FrameLayout container = bannerContainer();
        // No banner is shown until the game asks for one.
        assertEquals(0, container.getChildCount());
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) container.getLayoutParams()).gravity);
        assertEquals(1, count(GDT, "Banner 2.0 广告相关的资源已经加载完毕"));
        assertEquals(1, count(GDT, "插屏2.0广告加载成功"));
        assertEquals(1, count(GDT, "插屏视频 onRenderSuccess"));
        assertEquals(1, count(GDT, "视频广告加载成功"));
        assertEquals(1, count(CSJ, "全屏视频加载完成"));
        assertEquals(1, count(CSJ, "激励视频加载完毕"));
        // One onResume line after setup; pausing must add exactly one onPause line.
        assertEquals(1, count("MobclickAgent", "onResume"));
        controller.pause();
        assertEquals(1, count("MobclickAgent", "onPause"));
    }

    @Test
    public void bannerTakesTurnsAndCloses() throws Exception {
        start();
        FrameLayout container = bannerContainer();
        DalneZoSDKActivity.showBannerAd("1");
        settle();
        // The newest child is the banner just shown, whichever SDK's turn it was.
        View first = container.getChildAt(container.getChildCount() - 1);
        DalneZoSDKActivity.showBannerAd("2");
        settle();
        View second = container.getChildAt(container.getChildCount() - 1);
        // Exactly one of the two is GDT's UnifiedBannerView, so two calls in a row go to different
        // SDKs.
        assertNotEquals(first instanceof UnifiedBannerView, second instanceof UnifiedBannerView);
        // The casts require both banner views to be TextViews that read 广告.
        assertEquals("广告", ((TextView) first).getText().toString());
        assertEquals("广告", ((TextView) second).getText().toString());
        DalneZoSDKActivity.closeBannerAd();
        // closeBannerAd must remove every banner from the container.
        assertEquals(0, container.getChildCount());
        // GDT's banner shown twice with no reload between is in the container once
        GdtAdsAdapter.getInstance().showBannerAd(controller.get(), container);
        // The second call must not add the same view a second time.
        GdtAdsAdapter.getInstance().showBannerAd(controller.get(), container);
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void interstitialTakesTurnsWithAFullScreenVideoEveryThirdCall() throws Exception {
        start();
        List<String> shown = new ArrayList<String>();
        for (int i = 0; i < 6; i++) {
            shown.add(showInterstitial());
        }
        // One full cycle of six calls: GDT and CSJ interstitials alternate, and every third call
        // shows a full-screen video instead, first GDT's and then CSJ's.
        String cycle = "GDT插屏,CSJ插屏,GDT视频,GDT插屏,CSJ插屏,CSJ视频";
        // The cycle is written twice so that a run of six starting anywhere in it still matches.
        // For example, a run starting at CSJ插屏 gives CSJ插屏,GDT视频,GDT插屏,CSJ插屏,CSJ视频,GDT插屏, which is
        // part of the doubled cycle. A call that shows nothing adds an empty entry, which breaks
        // the match.
        assertTrue(shown.toString(), (cycle + "," + cycle).contains(String.join(",", shown)));
        // each ad reloaded after it was closed, so the next round shows them all again
        for (int i = 0; i < 6; i++) {
            // The second round must repeat the first call for call, which only holds if each
            // closed ad was loaded again.
            assertEquals(shown.get(i), showInterstitial());
        }
    }

    @Test
    public void interstitialFallsBackToCsjWhenGdtHasNone() throws Exception {
        // Loads made at launch fail without a network. The network comes back before CSJ's
        // timer-driven loads run, so only CSJ ends up with ads.
        setNetwork(false);
        launch();
        setNetwork(true);
        awaitCsjLoads();
        // Calls until GDT reports it has no ad (ADType=1), and returns the CSJ show count from
        // before that call.
        int csjShown = showInterstitialsUntil(GAME, "展示插屏onNoAD ADType=1", CSJ, "新插屏展示");
        // The call that found GDT empty must also have shown one more CSJ interstitial, which is
        // the fallback.
        assertEquals(csjShown + 1, count(CSJ, "新插屏展示"));
    }

    @Test
    public void interstitialFallsBackToGdtWhenCsjHasNone() throws Exception {
        start();
        // Going offline makes CSJ's reload after its next show fail, leaving CSJ empty while GDT
        // keeps the ad it already loaded.
        setNetwork(false);
        // CSJ shows its interstitial, and its reload fails
        showInterstitialsUntil(CSJ, "新插屏加载失败", CSJ, "新插屏展示");
        setNetwork(true);
        // On CSJ's next turn the activity reports ADType=2 and must show GDT's interstitial in the
        // same call.
        int gdtShown = showInterstitialsUntil(GAME, "展示插屏onNoAD ADType=2", GDT, "插屏2.0广告展开时回调");
        assertEquals(gdtShown + 1, count(GDT, "插屏2.0广告展开时回调"));
    }

    @Test
    public void interstitialWithNoAdFromEitherKeepsTheGameRunning() throws Exception {
        setNetwork(false);
        start();
        // Twelve calls cover two six-call cycles, so each SDK's turn comes up with nothing loaded.
        for (int i = 0; i < 12; i++) {
            DalneZoSDKActivity.showInterstitialAd(i);
            settle();
        }
        assertTrue(count(GAME, "展示插屏onNoAD ADType=1") > 0);
        // Having no ad from either SDK must not close the activity.
        assertFalse(controller.get().isFinishing());
    }

    @Test
    public void rewardVideoWatchedOnEitherSdkTellsTheGameTrue() throws Exception {
        start();
        // One call for each SDK's turn; each watched video must report true to the JavaScript
        // bridge.
        DalneZoSDKActivity.showRewardVideoAd(1);
        awaitLog(JS, "ymsdk.onVideoComplete(true);", 1);
        DalneZoSDKActivity.showRewardVideoAd(2);
        awaitLog(JS, "ymsdk.onVideoComplete(true);", 2);
        // One show line per SDK proves the two calls went to different SDKs.
        assertEquals(1, count(GDT, "激励视频广告页面展示"));
        assertEquals(1, count(CSJ, "激励视频展示回调"));
        assertEquals(0, count(JS, "ymsdk.onVideoComplete(false);"));
    }

    @Test
    public void overdueRewardVideoThatCannotReloadTellsTheGameFalseOnce() throws Exception {
        start();
        setNetwork(false);
        // Moves the looper clock 31 minutes ahead while offline, so GDT finds its loaded reward
        // video expired and cannot load another.
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(31));
        DalneZoSDKActivity.showRewardVideoAd(1);
        // No 展示激励视频 line means this call went to CSJ, whose video loaded before the network went
        // off.
        if (count(GDT, "展示激励视频") == 0) {
            // CSJ's turn: its video ends before GDT's turn begins
            awaitLog(JS, "ymsdk.onVideoComplete(true);", 1);
            // This second call is GDT's turn.
            DalneZoSDKActivity.showRewardVideoAd(2);
        }
        awaitLog(JS, "ymsdk.onVideoComplete(false);", 1);
        // Idles one more second so that a late second false would be logged before the counts are
        // checked.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, count(GDT, "激励视频广告已过期"));
        // The video must be reported as expired, not as failing to cache.
        assertEquals(0, count(GDT, "激励视频广告素材未缓存成功"));
        assertEquals(1, count(JS, "ymsdk.onVideoComplete(false);"));
        // The flag stays false, so no reward is due.
        assertFalse(Config.isVideoComplete);
    }

    @Test
    public void rewardVideoWithNothingLoadedShowsAToast() throws Exception {
        setNetwork(false);
        start();
        // At most two calls, one per SDK turn, stopping at the first toast.
        for (int i = 0; i < 2 && ShadowToast.getTextOfLatestToast() == null; i++) {
            DalneZoSDKActivity.showRewardVideoAd(i);
            settle();
        }
        assertEquals("暂无广告，请稍后重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void switchesAndSdkConf() throws Exception {
        // Runs without launching the activity, so these are the static defaults.
        assertEquals("default", DalneZoSDKActivity.isChangeSplashTexture());
        assertFalse(DalneZoSDKActivity.isShowMoreGame());
        assertFalse(DalneZoSDKActivity.isShowFeedback());
        assertTrue(DalneZoSDKActivity.isShowAdButton());
        JSONObject conf = new JSONObject(DalneZoSDKActivity.getSDKConf());
        // Seven keys in all; adding a key to the conf must change this count.
        assertEquals(7, conf.length());
        assertFalse(conf.getBoolean(Config.ConfigureKey.SCENE_INTERSTITIAL_SHOW));
        assertEquals(180, conf.getInt(Config.ConfigureKey.SCENE_INTERSTITIAL_STAY_TIME));
        assertEquals(30, conf.getInt(Config.ConfigureKey.SCENE_INTERSTITIAL_TASK_SHOW_TIME));
        assertEquals(500, conf.getInt(Config.ConfigureKey.SCENE_INTERSTITIAL_DELAY_SHOW_TIME));
        assertEquals(0, conf.getInt(Config.ConfigureKey.SCENE_BANNER_REFRESH_INTERVAL_TIME));
        assertEquals(0, conf.getInt(Config.ConfigureKey.SCENE_FLOAT_ICON_DELAY_SHOW_TIME));
        assertEquals(0, conf.getInt(Config.ConfigureKey.SCENE_FLOAT_ICON_REFRESH_INTERVAL_TIME));
    }

    @Test
    public void backKeyOpensTheQuitDialogAndCancelGoesOn() throws Exception {
        start();
        DalneZoSDKActivity activity = controller.get();
        // Sends both down and up, as a real key press does.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("是否退出游戏？", shadowOf(dialog).getMessage().toString());
        // Confirm is the neutral button, not the positive one.
        assertEquals("确定", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
        assertEquals("取消", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // Cancel must close the dialog and leave the activity running.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    /**
     * Resolved from the manifest's MAIN/LAUNCHER entry, as a home screen would resolve it.
     */
    private static Intent launchIntent() {
        Context context = RuntimeEnvironment.getApplication();
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    /**
     * Launches, then waits for CSJ's timer-driven loads, so a test begins after both SDKs have
     * finished loading.
     */
    private void start() throws InterruptedException {
        launch();
        awaitCsjLoads();
    }

    private void launch() {
        // setup runs create, start and resume; settle then runs the callbacks posted during them.
        controller = Robolectric.buildActivity(DalneZoSDKActivity.class, launchIntent()).setup();
        settle();
    }

    /** CSJ loads its ads 1 s after the start, on a timer; the reward video is the last. */
    private static void awaitCsjLoads() throws InterruptedException {
        // Matches any CSJ line containing 激励视频, so it returns after the reward video loads or
        // fails, even offline.
        awaitLog(CSJ, "激励视频", 1);
    }

    private FrameLayout bannerContainer() {
        ViewGroup content = controller.get().findViewById(android.R.id.content);
        // Takes the content view's last child, which is where a view added with addContentView
        // after setup ends up.
        return (FrameLayout) content.getChildAt(content.getChildCount() - 1);
    }

    private static void setNetwork(boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means offline to code that reads getActiveNetworkInfo, such as the
        // CSJ stub's load check.
        shadowOf(cm).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** Shows an interstitial and tells whose ad of which kind was shown. */
    private static String showInterstitial() {
        // Each row holds a tag, the log text of one kind of show, and the label returned for it.
        String[][] shows = {
                {GDT, "插屏2.0广告展开时回调", "GDT插屏"}, {GDT, "插屏视频onADOpened", "GDT视频"},
                {CSJ, "新插屏展示", "CSJ插屏"}, {CSJ, "全屏视频展示", "CSJ视频"}};
        int[] before = new int[shows.length];
        for (int i = 0; i < shows.length; i++) {
            before[i] = count(shows[i][0], shows[i][1]);
        }
        DalneZoSDKActivity.showInterstitialAd(0);
        settle();
        String shown = "";
        for (int i = 0; i < shows.length; i++) {
            // Adds the label of each kind whose count grew. Two shows in one call give both labels
            // run together; no show gives an empty string.
            if (count(shows[i][0], shows[i][1]) > before[i]) {
                shown += shows[i][2];
            }
        }
        return shown;
    }

    /**
     * Shows interstitials until the text is logged once, and tells how many counted lines stood
     * before the call that logged it.
     */
    private static int showInterstitialsUntil(String tag, String text, String countedTag, String counted) {
        // Stays 0 if the text was already logged before the first call.
        int before = 0;
        // At most six calls, one full interstitial cycle.
        for (int i = 0; i < 6 && count(tag, text) == 0; i++) {
            before = count(countedTag, counted);
            DalneZoSDKActivity.showInterstitialAd(i);
            settle();
        }
        // Fails unless the text was logged exactly once.
        assertEquals(1, count(tag, text));
        return before;
    }

    private static void settle() {
        // Runs every main-looper task that is due now, without moving the clock.
        shadowOf(getMainLooper()).idle();
    }

    /** Waits for the n-th such log line, running the main thread's tasks as their time comes. */
    private static void awaitLog(String tag, String text, int n) throws InterruptedException {
        // Gives up after ten seconds of real time.
        long end = System.currentTimeMillis() + 10000;
        while (count(tag, text) < n) {
            assertTrue("waiting for " + tag + ": " + text, System.currentTimeMillis() < end);
            // Sleeping gives real-time timers a chance to fire, while idleFor moves the looper
            // clock by the same 20 ms.
            Thread.sleep(20);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private static int count(String tag, String text) {
        int n = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            // A substring match, so one line can count toward several texts that share words.
            if (item.msg.contains(text)) {
                n++;
            }
        }
        return n;
    }
}
