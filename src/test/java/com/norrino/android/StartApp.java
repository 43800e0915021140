/*
 * Starts the app the way a launcher would, with device storage in place, lets five seconds of
 * splash pass and closes any ad dialog, then builds whichever activity the splash asked for and
 * prints both screens. Robolectric records started intents instead of launching them, so the
 * second screen is built here from that intent. deviceStorage is also a public helper that returns
 * the storage root.
 */
package com.norrino.android;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Not a test: README's start command. Launches the app from SplashActivity the way the launcher
 * does, lets the countdown and the app-open ad run and close, and prints the screen it reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Storage must exist before any screen is built, since setup() runs the activity's
        // creation at once.
        deviceStorage();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.norrino.android", SplashActivity.class.getName());
        Activity activity = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        print(activity);
        // Five seconds is when the splash shows its app-open ad.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        Dialog ad = ShadowDialog.getLatestDialog();
        if (ad != null && ad.isShowing()) {
            System.out.println("App-open ad shown; closing it");
            ad.dismiss();
            shadowOf(getMainLooper()).idle();
        }
        Intent next = shadowOf(activity).getNextStartedActivity();
        // asSubclass throws ClassCastException if the started class is not an Activity; building
        // with next keeps its extras for the new screen.
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        activity = Robolectric.buildActivity(type, next).setup().get();
        shadowOf(getMainLooper()).idle();
        print(activity);
    }

    /** A device has external storage with a Download folder; the forms and slips ask for it. */
    public static File deviceStorage() {
        File storage = ShadowEnvironment.addExternalDir("storage");
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
        new File(storage, "Download").mkdirs();
        return storage;
    }

    private static void print(Activity activity) {
        System.out.println("== Screen: " + activity.getClass().getSimpleName());
        printTexts(activity.getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        // A hidden or gone view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof TextInputLayout) {
            System.out.println("  [" + ((TextInputLayout) view).getHint() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
