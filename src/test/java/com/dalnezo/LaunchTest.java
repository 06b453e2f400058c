/*
 * Drives the real launch chain under Robolectric one activity at a time, then checks the splash
 * fetch log against Config and that the game shows the player view.
 */
package com.dalnezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.dalnezo.start.R;
import com.dalnezo.unitybridge.UnityPlayerActivity;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * The start: does a device's part. It launches the app's launcher activity, lets the clock run past
 * the splash and starts each activity that the previous one asked for, until the game runs.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launchesThroughTheSplashIntoTheGame() throws Exception {
        // Robolectric's log entries are printed to stdout as well, so a failing run shows the
        // chain, while ShadowLog still keeps the entries the assertions read.
        ShadowLog.stream = System.out;
        Context app = RuntimeEnvironment.getApplication();
        // The intent for the launcher activity the manifest declares, which starts the loop.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity;
        do {
            System.out.println("start " + intent.getComponent().getClassName());
            // Each activity is built with the intent that started it and brought to resumed; if
            // the previous activity started nothing, intent is null and getComponent fails the
            // test.
            activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            // Runs main-looper work due within the fetch timeout, which covers the hand-over
            // BaseSplashActivity posts with that same delay.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Config.AdsParam.FETCH_TIME_OUT));
            intent = shadowOf(activity).getNextStartedActivity();
        } while (!(activity instanceof UnityPlayerActivity));

        // The splash entry must be the first under its tag; the two ids print in List.toString
        // form, as in [a, b].
        assertEquals("fetch splash ad ["
                + Config.AdsParam.SPLASH_NATIVE_POS_ID_1 + ", " + Config.AdsParam.SPLASH_NATIVE_POS_ID_2 + "] for "
                + Config.AdsParam.APP_TITLE + " / " + Config.AdsParam.APP_DESC + " icon " + R.mipmap.app_icon
                + " timeout " + Config.AdsParam.FETCH_TIME_OUT, ShadowLog.getLogsForTag("BaseSplashActivity").get(0).msg);
        // The player view must be the first child of the content frame.
        assertTrue(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0) instanceof UnityPlayer);
    }
}
