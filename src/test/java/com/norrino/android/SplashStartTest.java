/*
 * Runs the splash on Robolectric's main looper, whose clock moves only when the test idles it, to
 * check that the app-open ad appears at five seconds and home opens only after the ad is closed. A
 * second case checks that showing with no ad loaded calls the listener at once and starts a load.
 */
package com.norrino.android;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.norrino.android.openads.MyApplication;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashStartTest {

    @Test
    public void splashShowsAppOpenAdAfterFiveSecondsThenOpensHome() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(ShadowDialog.getLatestDialog());

        // The ad dialog appears at the fifth second, so idling 4 seconds and then 1 more places
        // that moment between the two checks.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Dialog delivers its dismiss listener as a message on the main looper, so idle() must run
        // before the started activity can be read.
        ad.dismiss();
        shadowOf(getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(TabActivityHome.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void showAdWithNoAdLoadedCallsListenerAtOnce() {
        // The app-open load is posted to the main looper and has not answered yet.
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // A one-cell array lets the lambda count its calls, since captured locals must be
        // effectively final.
        int[] calls = {0};
        app.adManager.showAd(activity, () -> calls[0]++);
        assertEquals(1, calls[0]);
        assertNull(ShadowDialog.getLatestDialog());
        // ...and the next ad is loaded.
        shadowOf(getMainLooper()).idle();
        assertNotNull(app.adManager.appOpenAd);
    }
}
