/*
 * Tests the slip activities the forms start. They are launched with string extras, show the salary
 * figures, write PDFs in two fonts and offer them to a viewer. Back presses go through an
 * interstitial to the home screen. start() rebuilds the Intent the forms send, and checkSlip holds
 * the export and back-navigation checks so they run on any slip given its two output files. A
 * second test denies all-files access through the app-ops shadow.
 */
package com.norrino.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ResultGajiBulananTest {

    // Starts a slip as the forms do: an Intent with string extras (key, value, ...), in a
    // device-like storage that has a Download folder.
    static <T extends Activity> T start(Class<T> slip, String... extras) {
        StartApp.deviceStorage();
        // The same CLEAR_TOP flag the forms set, so the slip sees the launch it gets in the app.
        Intent intent = new Intent().setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        T activity = Robolectric.buildActivity(slip, intent).setup().get();
        // Idled so work posted during setup has run before the caller inspects the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Key and value pairs: 3000000 * 20 / 26 = 2307692, plus 100000 meal money and 50000 overtime,
     * gives total_gaji 2457692.
     */
    static final String[] MONTHLY = {"perusahaan", "PT Maju", "bidang", "Gudang",
            "alamat_kontak", "Jl. Merdeka 1", "periode", "1-5-2024", "periode1", "31-5-2024", "nama", "Budi",
            "jabatan", "Staf", "jumlah_hari_kerja_karyawan", "20", "jumlah_hari_kerja_1_bulan", "26",
            "gaji_pokok", "3000000", "gaji_tunjangan", "0", "uang_makan", "100000", "uang_hadir", "0",
            "transport", "0", "lembur", "50000", "potongan", "0", "total_gaji", "2457692"};

    // The banner shows; each font writes its PDF with the name and total, and the success dialog's
    // "lihat" offers it to a PDF viewer; back shows the loaded interstitial, home follows once it
    // closes, and back with no interstitial left finishes the slip.
    static void checkSlip(Activity slip, File[] pdfs, String name, String total) throws Exception {
        // One view inside the adView's first child shows the banner was placed.
        assertEquals(1, ((ViewGroup) ((ViewGroup) slip.findViewById(R.id.adView)).getChildAt(0)).getChildCount());
        for (int font = 0; font < 2; font++) {
            slip.findViewById(R.id.btnFont1Pdf).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, font, font);
            byte[] pdf = Files.readAllBytes(pdfs[font].toPath());
            // Every PDF starts with the four bytes %PDF.
            assertEquals("%PDF", new String(pdf, 0, 4));
            // Text is extracted from page 1, so the name and total have to be written as real text
            // in the PDF.
            String text = new PdfTextExtractor(new PdfReader(pdf)).getTextFromPage(1);
            assertTrue(text, text.contains(name) && text.contains(total));
            AlertDialog success = (AlertDialog) ShadowDialog.getLatestDialog();
            // The success message names the file that was written.
            assertTrue(((TextView) success.findViewById(android.R.id.message)).getText().toString().contains(pdfs[font].getName()));
            success.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent chooser = shadowOf(slip).getNextStartedActivity();
            // The chooser wraps the actual view Intent in EXTRA_INTENT.
            Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_CHOOSER + Intent.ACTION_VIEW + "application/pdf",
                    chooser.getAction() + view.getAction() + view.getType());
            // The file is shared through a content URI under the app's provider authority rather
            // than a file path.
            assertTrue(view.getDataString().startsWith("content://com.norrino.android.provider/"));
        }
        // The first back press shows the interstitial, and dismissing it starts TabActivityHome.
        slip.onBackPressed();
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(TabActivityHome.class.getName(), shadowOf(slip).getNextStartedActivity().getComponent().getClassName());
        slip.onBackPressed();
        assertTrue(slip.isFinishing());
    }

    @Test
    public void monthlySlipShowsExportsAndGoesHome() throws Exception {
        ResultGajiBulanan slip = start(ResultGajiBulanan.class, MONTHLY);
        // Amounts use Rp with dots for thousands and a comma before two decimals.
        assertEquals("Budi Staf Rp3.000.000,00 Rp100.000,00 Rp0,00 Rp2.457.692,00",
                slip.employeeName.getText() + " " + slip.position.getText() + " " + slip.basicSalary.getText()
                        + " " + slip.mealMoney.getText() + " " + slip.deductions.getText() + " " + slip.totalSalary.getText());
        // The help dialog is dismissed so that the next latest dialog is the font choice.
        shadowOf(slip).clickMenuItem(R.id.menu_help);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        checkSlip(slip, new File[]{slip.font1File, slip.font2File}, "Budi", "Rp2.457.692,00");
    }

    // On Android 11 and later, without all-files access each slip opens that access's settings page.
    @Test
    public void slipsWithoutAllFilesAccessOpenItsSettingsPage() {
        Application app = RuntimeEnvironment.getApplication();
        // MODE_ERRORED for OPSTR_MANAGE_EXTERNAL_STORAGE makes
        // Environment.isExternalStorageManager() report false for this app.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ERRORED);
        for (Class<? extends Activity> slip : List.of(ResultGajiBulanan.class, ResultGajiMingguan.class)) {
            Intent settings = shadowOf(start(slip, MONTHLY)).getNextStartedActivity();
            // The data URI is package: followed by the app's own package name.
            assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION + " package:com.norrino.android",
                    settings.getAction() + " " + settings.getDataString());
        }
    }
}
