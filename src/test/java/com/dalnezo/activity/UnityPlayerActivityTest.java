/*
 * Exercises UnityPlayerActivity under Robolectric and asserts on what LegendSdkApi and UnityPlayer
 * log, since both log each call under their class name. setUp brings a fresh activity to resumed
 * before each test, calls isolates the entries one action writes, and tearDown clears the
 * frequency property one test sets.
 */
package com.dalnezo.activity;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.dalnezo.Config.AdsParam;
import com.dalnezo.unitybridge.UnityPlayerActivity;
import com.unity3d.player.UnityPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

/** The game activity with the stand-ins of stubs/ underneath: what reaches the SDK and the player. */
@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {
    /**
     * Kept so tests can drive later lifecycle steps, configuration changes and new intents on the
     * same activity.
     */
    private ActivityController<UnityPlayerActivity> controller;
    private UnityPlayerActivity activity;

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        // AdManager.getInsertFrequency falls back to 1 when the property is unset, so clearing it
        // keeps one test's frequency out of the others in the same JVM.
        System.clearProperty("ad.insertFrequency");
    }

    /** Runs the action and returns what reached the SDK and the player, as "tag message". */
    private static List<String> calls(Runnable action) {
        // Clearing first leaves only the action's own entries; the filter then drops other tags
        // such as YMBridgeActivity.
        ShadowLog.clear();
        action.run();
        return ShadowLog.getLogs().stream()
                .filter(log -> log.tag.equals("LegendSdkApi") || log.tag.equals("UnityPlayer"))
                .map(log -> log.tag + " " + log.msg).collect(Collectors.toList());
    }

    @Test
    public void gameStartInitialisesTheSdkThenShowsThePlayer() {
        // The banner is expected at full width and an eighth of the height by integer division: a
        // height of 1920 gives 240.
        DisplayMetrics screen = activity.getResources().getDisplayMetrics();
        // Must match the first LegendSdkApi entry field for field; the native id lists print in
        // List.toString form, and the listener is the activity itself, which is how reward results
        // come back to it.
        assertEquals("init banner " + screen.widthPixels + "x" + screen.heightPixels / 8 + " gravity "
                + Gravity.BOTTOM + " every 30s " + AdsParam.BANNER_POS_ID + " interstitial "
                + AdsParam.INTERSTITIAL_POS_ID + " video " + AdsParam.FULL_SCREEN_INTERSTITIAL_POS_ID + " reward "
                + AdsParam.REWARD_VIDEO_POS_ID + " native banners [" + AdsParam.NATIVE_BANNER_POS_ID_1
                + "] native interstitials [" + AdsParam.NATIVE_INTERSTITIAL_POS_ID_1 + ", "
                + AdsParam.NATIVE_INTERSTITIAL_POS_ID_2 + "] listener " + activity,
                ShadowLog.getLogsForTag("LegendSdkApi").get(0).msg);
        // The activity is expected to publish itself in YMBridgeActivity's static mActivity.
        assertSame(activity, YMBridgeActivity.mActivity);
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES,
                activity.getWindow().getAttributes().layoutInDisplayCutoutMode);
        assertTrue(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0) instanceof UnityPlayer);
    }

    @Test
    public void lifecycleReachesTheSdkAndThePlayerInOrder() {
        // TRIM_MEMORY_RUNNING_LOW (10) is expected to reach nothing, while
        // TRIM_MEMORY_RUNNING_CRITICAL (15) and onLowMemory each reach lowMemory once.
        assertEquals(asList(), calls(() -> activity.onTrimMemory(10)));
        assertEquals(asList("UnityPlayer lowMemory", "UnityPlayer lowMemory"), calls(() -> {
            activity.onTrimMemory(15);
            activity.onLowMemory();
        }));
        assertEquals(asList("UnityPlayer windowFocusChanged false"), calls(() -> activity.onWindowFocusChanged(false)));
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // Only the prefix is compared because the entry carries Configuration.toString, which
        // spells out every field.
        assertTrue(calls(() -> controller.configurationChange(landscape)).get(0).startsWith("UnityPlayer configurationChanged"));
        Intent intent = new Intent("next");
        controller.newIntent(intent);
        assertSame(intent, activity.getIntent());
        activity.onActivityResult(7, 0, null);
        // The request code is logged under the YMBridgeActivity tag, which calls filters out, so
        // the entry is read directly.
        assertEquals("onActivityResult onActivityResult=7", ShadowLog.getLogsForTag("YMBridgeActivity").get(0).msg);
        // The SDK hears pause and resume before the player, stop reaches only the player, and
        // destroy quits the player before the SDK's onDestroy.
        assertEquals(asList("LegendSdkApi onPause", "UnityPlayer pause", "LegendSdkApi onResume", "UnityPlayer resume",
                "LegendSdkApi onPause", "UnityPlayer pause", "UnityPlayer stop", "UnityPlayer quit", "LegendSdkApi onDestroy"),
                calls(() -> controller.pause().resume().pause().stop().destroy()));
    }

    @Test
    public void inputGoesToThePlayer() {
        List<String> calls = calls(() -> {
            // Touch, hover, key down, key up and a multiple-action back key are each expected to
            // give exactly one player entry.
            activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
            activity.dispatchGenericMotionEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_HOVER_MOVE, 1, 1, 0));
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A));
            activity.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_MULTIPLE, KeyEvent.KEYCODE_BACK, 0));
        });
        assertEquals(5, calls.size());
        // The fifth entry shows that an ACTION_MULTIPLE back key goes to the player as input and
        // does not exit.
        assertTrue(calls.get(4).contains("action=ACTION_MULTIPLE"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backExitsTheGameOnlyOnItsFirstDownEvent() {
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // A down event with repeat count 1, as from a held key, must not exit.
        assertFalse(calls(() -> activity.dispatchKeyEvent(KeyEvent.changeTimeRepeat(back, 0, 1))).contains("LegendSdkApi exitGame"));
        assertFalse(activity.isFinishing());
        // A first down event calls exitGame, and LegendSdkApi's exitGame finishes the activity
        // given to init, hence isFinishing.
        assertTrue(calls(() -> activity.dispatchKeyEvent(back)).contains("LegendSdkApi exitGame"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerIsShownAndClosed() {
        // Both overloads log the same call, so the location argument does not change which banner
        // is shown.
        String show = "LegendSdkApi showBannerAd " + AdsParam.BANNER_POS_ID;
        assertEquals(asList(show, show, "LegendSdkApi closeBannerAd"), calls(() -> {
            activity.showBannerAd();
            activity.showBannerAd("TOP");
            activity.closeBannerAd();
        }));
    }

    @Test
    public void interstitialFollowsTheInsertFrequency() {
        String shown = "";
        for (int frequency = 0; frequency <= 2; frequency++) {
            System.setProperty("ad.insertFrequency", String.valueOf(frequency));
            // Each call to calls clears the log, so each size counts one call, and since frequency
            // + ":" is already a String the sizes are appended as digits, not summed: 1, 0 and 1
            // read 1:101.
            shown += frequency + ":" + calls(() -> activity.showInterstitialAd(1, null)).size()
                    + calls(() -> activity.showInterstitialAd(2)).size()
                    + calls(activity::showInterstitialAd).size() + " ";
        }
        // Frequency 0 shows nothing, 1 shows for code 1 and the no-argument form but not for code
        // 2, and 2 shows for all three.
        assertEquals("0:000 1:101 2:111 ", shown);
    }

    @Test
    public void rewardVideoResultGoesBackToUnity() {
        // LegendSdkApi reports true whenever REWARD_VIDEO_POS_ID is not empty, and the activity
        // forwards that to YMSDKManager as RewardVideoCallbackSuccess 1.
        assertEquals(asList("LegendSdkApi showRewardVideoAd " + AdsParam.REWARD_VIDEO_POS_ID,
                "UnityPlayer UnitySendMessage YMSDKManager RewardVideoCallbackSuccess 1"),
                calls(() -> activity.showRewardVideoAd("level=3")));
        // Each of the three other overloads is expected to give the same two entries.
        assertEquals(6, calls(() -> {
            activity.showRewardVideoAd();
            activity.showRewardVideoAd(1);
            activity.showRewardVideoAd(1, "other");
        }).size());
        // rewardStr keeps the string overload's value; the later (1, "other") call must not
        // overwrite it.
        assertEquals("level=3", ((YMBridgeActivity) activity).rewardStr);
        // A failed reward is expected to go to YMSDKManager as RewardVideoCallbackFail with
        // argument 2.
        assertEquals(asList("UnityPlayer UnitySendMessage YMSDKManager RewardVideoCallbackFail 2"),
                calls(() -> activity.onReward(false)));
    }
}
