/*
 * Robolectric tests of the app's screens outside the salary forms: the tab bar and pager on
 * TabActivityHome, the exit dialog and menu, the about screen, the close screen's expanding panel
 * and the connectivity receiver. Each test builds its own activity after addExternalStorage has
 * run, then drives it with clicks, back presses or broadcasts. idle() runs the main looper ahead
 * by two seconds of fake time before anything is checked.
 */
package com.norrino.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ads.nativead.NativeAd;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.salary.DailySalaryFragment;
import app.salary.WeeklySalaryFragment;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {

    // a device has external storage; the forms' Environment.isExternalStorageManager() needs it
    @Before
    public void addExternalStorage() {
        StartApp.deviceStorage();
    }

    private static void idle() {
        // idleFor moves the fake clock, so runnables posted with delays of up to two seconds also
        // run, which a plain idle() would leave pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /**
     * Looks only at fragments the manager holds, so a page counts once the pager has created it.
     */
    private static boolean hasPage(TabActivityHome home, Class<?> type) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void tabsAndPagesStayInStep() {
        TabActivityHome home = Robolectric.buildActivity(TabActivityHome.class).setup().get();
        idle();
        assertEquals("Harian", home.tabLayout.getTabAt(0).getText().toString());
        assertEquals("Mingguan", home.tabLayout.getTabAt(1).getText().toString());
        assertTrue(hasPage(home, DailySalaryFragment.class));
        // At start only the shown page exists; the weekly one appears once its tab is selected.
        assertFalse(hasPage(home, WeeklySalaryFragment.class));

        home.tabLayout.getTabAt(1).select();
        idle();
        assertEquals(1, home.viewPager.getCurrentItem());
        assertTrue(hasPage(home, WeeklySalaryFragment.class));

        // Moving the pager directly has to move the tab selection too, so the link works both
        // ways.
        home.viewPager.setCurrentItem(0);
        idle();
        assertEquals(0, home.tabLayout.getSelectedTabPosition());
        assertEquals(0, home.viewPager.getCurrentItem());
    }

    @Test
    public void exitDialogKeluarDestroysNativeAdAndOpensCloseActivity() {
        TabActivityHome home = Robolectric.buildActivity(TabActivityHome.class).setup().get();
        idle();
        // Kept before the dialog opens so the same object can be checked as destroyed afterwards.
        NativeAd ad = home.nativeAd;
        assertNotNull(ad);

        // "Tidak" only closes the dialog
        home.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button closes the dialog and leaves the activity running.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog carries the nativeAdView, and its text shows the ad was placed in it.
        assertEquals("Iklan", ((TextView) dialog.findViewById(R.id.nativeAdView)).getText().toString());
        dialog.findViewById(R.id.btnKeluar).performClick();
        // Pressing btnKeluar destroys the ad, dismisses the dialog, finishes the home screen and
        // starts CloseActivity, all with no idling in between.
        assertTrue(ad.destroyed);
        assertFalse(dialog.isShowing());
        assertTrue(home.isFinishing());
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(CloseActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void menuOpensAboutAndKeluarExitsAfterTheAd() {
        TabActivityHome home = Robolectric.buildActivity(TabActivityHome.class).setup().get();
        idle();
        assertTrue(shadowOf(home).clickMenuItem(R.id.menu_tentang));
        // getNextStartedActivity consumes the Intent, so the later check sees only CloseActivity.
        assertEquals(TentangAplikasi.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        assertTrue(shadowOf(home).clickMenuItem(R.id.menu_keluar));
        // From the menu, a dialog shows first and the home screen stays open until it is
        // dismissed.
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertFalse(home.isFinishing());
        ad.dismiss();
        idle();
        // Finishing and starting CloseActivity happen on dismissal, once the looper has run.
        assertTrue(home.isFinishing());
        assertEquals(CloseActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aboutShowsTermsAndDeviceInfoWithPinnedLabels() {
        TentangAplikasi about = Robolectric.buildActivity(TentangAplikasi.class).setup().get();
        about.findViewById(R.id.btnInfoPerangkat).performClick();
        // Base is the fixed value 1; every other line comes from the Build field of its label.
        String expected = "Serial: " + Build.SERIAL + "\nModel: " + Build.MODEL + "\nID: " + Build.ID
                + "\nManufacturer: " + Build.MANUFACTURER + "\nBrand: " + Build.BRAND + "\nType: " + Build.TYPE
                + "\nUser: " + Build.USER + "\nBase: 1\nIncremental: " + Build.VERSION.INCREMENTAL
                + "\nSDK: " + Build.VERSION.SDK + "\nBoard: " + Build.BOARD + "\nHost: " + Build.HOST
                + "\nFingerprint: " + Build.FINGERPRINT + "\nRelease: " + Build.VERSION.RELEASE;
        assertEquals(expected, about.deviceInfoText.getText().toString());

        about.findViewById(R.id.btnKetentuan).performClick();
        Dialog terms = ShadowDialog.getLatestDialog();
        assertTrue(terms.isShowing());
        // android.R.id.message is the TextView an AlertDialog shows its message in.
        TextView message = terms.findViewById(android.R.id.message);
        assertTrue(message.getText().toString().startsWith("1. Aplikasi kami tidak berafiliasi"));
        ((AlertDialog) terms).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(terms.isShowing());
    }

    @Test
    public void closeScreenPanelTogglesOpenAndClosed() {
        CloseActivity close = Robolectric.buildActivity(CloseActivity.class).setup().get();
        View panel = close.expandableView;
        View arrow = close.findViewById(R.id.arrow);
        assertEquals(View.GONE, panel.getVisibility());

        arrow.performClick();
        idle();
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, panel.getLayoutParams().height);
        // A positive height shows the panel was measured and laid out, not only made visible.
        assertTrue(panel.getHeight() > 0);

        arrow.performClick();
        idle();
        assertEquals(View.GONE, panel.getVisibility());

        close.findViewById(R.id.btnClose).performClick();
        assertTrue(close.isFinishing());
    }

    @Test
    public void receiverToastsOnlyWhenOffline() {
        ActivityController<TabActivityHome> controller = Robolectric.buildActivity(TabActivityHome.class).setup();
        TabActivityHome home = controller.get();
        // Robolectric's default active network is connected, so the first broadcast raises no
        // toast.
        ConnectivityManager manager = (ConnectivityManager) home.getSystemService(ConnectivityManager.class);
        Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);

        home.sendBroadcast(change);
        idle();
        assertNull(ShadowToast.getTextOfLatestToast());

        // A network that is present but DISCONNECTED counts as offline.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        home.sendBroadcast(change);
        idle();
        assertEquals("Tidak ada koneksi internet", ShadowToast.getTextOfLatestToast());

        // reset clears the recorded toasts so the next check cannot pick up the previous one.
        ShadowToast.reset();
        // No active network at all also counts as offline.
        shadowOf(manager).setActiveNetworkInfo(null);
        home.sendBroadcast(change);
        idle();
        assertEquals("Tidak ada koneksi internet", ShadowToast.getTextOfLatestToast());

        // stopped: the receiver is unregistered
        ShadowToast.reset();
        controller.pause().stop();
        home.sendBroadcast(change);
        idle();
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
