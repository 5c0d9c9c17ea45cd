package com.dalnezo.sdk.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the game as Android does: the package's launch intent names the MAIN/LAUNCHER activity.
 * It lets both SDKs load their ads (CSJ's after 1 s, on a timer) and prints the game's log and
 * what the banner container holds. Run: mvn -q test -Dtest=StartGame
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {

    @Test
    public void start() throws Exception {
        // Streams every log line to stdout so the run prints the game's log.
        ShadowLog.stream = System.out;
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        System.out.println("launch: " + launch);
        // Starts whatever class the manifest names. With no launch intent, launch is null and this
        // throws a NullPointerException.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // At most 250 × 20 ms = 5 s of real time. Stops early once CSJ's reward video load has
        // ended.
        for (int i = 0; i < 250 && !csjRewardVideoLoadEnded(); i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        ViewGroup banner = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        System.out.println("banner container: " + banner.getChildCount() + " view(s)");
        for (int i = 0; i < banner.getChildCount(); i++) {
            View view = banner.getChildAt(i);
            // Assumes every child is a TextView. Any other view type throws a ClassCastException.
            System.out.println("  " + view.getClass().getName() + " " + ((TextView) view).getText());
        }
    }

    /** The reward video is the last of CSJ's loads, loaded or failed. */
    private static boolean csjRewardVideoLoadEnded() {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("CsjAdsAdapter")) {
            // startsWith, so either the loaded or the failed line ends the wait.
            if (item.msg.startsWith("激励视频")) {
                return true;
            }
        }
        return false;
    }
}
