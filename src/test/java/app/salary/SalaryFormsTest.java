/*
 * Exercises the daily and weekly salary forms hosted by TabActivityHome end to end. Each test
 * picks a tab, types into its inputs, presses the calculate button and inspects the Intent
 * started, the field errors and the toasts. COMMON, VALUES, PAY and BUTTON are tables indexed in
 * step, so fill() and the assertions address both layouts by tab index, 0 for daily and 1 for
 * weekly. The main looper is idled after page changes and clicks because they leave work queued on
 * it.
 */
package app.salary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norrino.android.R;
import com.norrino.android.ResultGajiBulanan;
import com.norrino.android.ResultGajiMingguan;
import com.norrino.android.StartApp;
import com.norrino.android.TabActivityHome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.listeners.CurrentDate;
import format.CurrencyFormatter;

@RunWith(RobolectricTestRunner.class)
public class SalaryFormsTest {
    // inputs both layouts share, and the values fill() types into them
    static final int[] COMMON = {R.id.periodeFrom, R.id.periodeTo, R.id.namaKaryawanHari, R.id.companyName,
            R.id.companyAddress, R.id.jabatan, R.id.harimingguberjalan, R.id.harimingguperbulan};
    static final String[] VALUES = {"1-5-2024", "31-5-2024", "Budi", "PT Maju", "Jl. Merdeka 1", "Staf", "5", "26"};
    // per tab: the basic pay, meal money and overtime inputs, and their empty-field messages
    static final int[][] PAY = {{R.id.gajipokok, R.id.uangmakan, R.id.labat},
            {R.id.totalpokok, R.id.uangmakan, R.id.totallembur}};
    static final String PLAIN = "Belum di isi!", ZERO = "Belum di isi! Set ke 0 jika di lewati!";
    /**
     * The pay errors differ by input: basic pay and meal money get ZERO, the overtime input gets
     * PLAIN.
     */
    static final String[] PAY_ERRORS = {ZERO, ZERO, PLAIN};
    static final int[] BUTTON = {R.id.hitunggaji, R.id.hitunggajiMingguan};

    /**
     * Built in a field initializer, so JUnit's new instance per test gives every test its own home
     * screen.
     */
    final TabActivityHome home = start();

    // the home screen on a device-like storage: Environment.isExternalStorageManager(), which
    // the forms call, reads the first external volume
    static TabActivityHome start() {
        // Called before the activity is built, so the storage is in place when any form reaches
        // its storage check.
        StartApp.deviceStorage();
        return Robolectric.buildActivity(TabActivityHome.class).setup().get();
    }

    // the fragment on the home screen's tab (0 daily, 1 weekly)
    Fragment tab(int tab) {
        // Passing false switches page at once; "f" plus the position is the tag ViewPager2's
        // fragment adapter gives its pages.
        home.viewPager.setCurrentItem(tab, false);
        shadowOf(Looper.getMainLooper()).idle();
        return home.getSupportFragmentManager().findFragmentByTag("f" + tab);
    }

    static TextView field(View form, int id) {
        return form.findViewById(id);
    }

    // 3,000,000 basic pay, 100,000 meal money, 50,000 overtime
    static void fill(View form, int tab) {
        for (int i = 0; i < COMMON.length; i++) field(form, COMMON[i]).setText(VALUES[i]);
        field(form, PAY[tab][0]).setText("3000000");
        field(form, PAY[tab][1]).setText("100000");
        field(form, PAY[tab][2]).setText("50000");
    }

    /**
     * Answers null when the click started no activity, which is how the tests see a blocked slip.
     */
    Intent calculate(View form, int tab) {
        form.findViewById(BUTTON[tab]).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(home).getNextStartedActivity();
    }

    // the extras both forms send; prorating truncates after multiplying:
    // 3000000 * 5 / 26 = 576923 (dividing first would give 576920), + 100000 + 50000
    static void assertSlipExtras(Intent intent, Class<?> slip) {
        assertEquals(slip.getName(), intent.getComponent().getClassName());
        // The flags must equal CLEAR_TOP exactly, so any other flag added to the Intent fails
        // here.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags());
        String[] expected = {"periode", "1-5-2024", "periode1", "31-5-2024", "nama", "Budi", "perusahaan", "PT Maju",
                "alamat_kontak", "Jl. Merdeka 1", "bidang", "Staf", "jumlah_hari_kerja_karyawan", "5",
                "jumlah_hari_kerja_1_bulan", "26", "gaji_pokok", "3000000", "uang_makan", "100000",
                "lembur", "50000", "total_gaji", "726923"};
        for (int i = 0; i < expected.length; i += 2) {
            // The key is the assertion message, naming the extra that differs.
            assertEquals(expected[i], expected[i + 1], intent.getStringExtra(expected[i]));
        }
    }

    @Test
    public void dailyFormComputesAndOpensMonthlySlip() {
        DailySalaryFragment fragment = (DailySalaryFragment) tab(0);
        View form = fragment.requireView();
        fill(form, 0);
        Intent intent = calculate(form, 0);

        assertSlipExtras(intent, ResultGajiBulanan.class);
        // Extras checked for the daily form only; each is "0" after fill().
        for (String key : new String[]{"gaji_tunjangan", "uang_hadir", "transport", "potongan"}) {
            assertEquals(key, "0", intent.getStringExtra(key));
        }
        assertEquals("Staf", intent.getStringExtra("jabatan"));
        // dailyWage uses integer division: 3000000 / 26 = 115384, while the prorated total
        // multiplies before dividing.
        assertEquals(3000000 / 26, fragment.dailyWage);
        int[] results = {R.id.totalpokok, R.id.totalmakan, R.id.totallembur, R.id.totalkerja, R.id.totalkerjaperbulan};
        // 576923 is 3000000 * 5 / 26 truncated; the other four echo the typed meal money, overtime
        // and day counts.
        String[] shown = {"576923", "100000", "50000", "5", "26"};
        for (int i = 0; i < results.length; i++) {
            assertEquals(shown[i], field(form, results[i]).getText().toString());
        }

        // the monthly slip takes every extra it parses
        ResultGajiBulanan slip = Robolectric.buildActivity(ResultGajiBulanan.class, intent).setup().get();
        // 726923 = 576923 + 100000 + 50000, compared in the slip's own currency format.
        assertEquals(CurrencyFormatter.formatAmount(726923), slip.totalSalary.getText().toString());
    }

    @Test
    public void weeklyFormComputesAndOpensWeeklySlip() {
        View form = tab(1).requireView();
        fill(form, 1);
        assertSlipExtras(calculate(form, 1), ResultGajiMingguan.class);
    }

    @Test
    public void emptyFieldsAreFlaggedAndBlockTheSlip() {
        for (int tab = 0; tab < 2; tab++) {
            View form = tab(tab).requireView();
            // On a blank form, one press both raises the date toast and marks every other required
            // input.
            assertNull(calculate(form, tab));
            assertEquals("Tetapkan tanggal!", ShadowToast.getTextOfLatestToast());
            // Starting at 2 skips the two period inputs, whose emptiness is reported by the toast
            // instead of a field error.
            for (int i = 2; i < COMMON.length; i++) {
                assertEquals(PLAIN, field(form, COMMON[i]).getError().toString());
            }
            for (int i = 0; i < 3; i++) {
                assertEquals(PAY_ERRORS[i], field(form, PAY[tab][i]).getError().toString());
            }

            // only the address empty: flagged alone, no slip
            fill(form, tab);
            field(form, R.id.companyAddress).setText("");
            // Counting toasts shows that one missing text input alone raises no toast.
            int toasts = ShadowToast.shownToastCount();
            assertNull(calculate(form, tab));
            assertEquals(PLAIN, field(form, R.id.companyAddress).getError().toString());
            assertNull(field(form, R.id.companyName).getError());
            assertEquals(toasts, ShadowToast.shownToastCount());

            // only the period end empty: a toast, no slip, the address error cleared
            field(form, R.id.companyAddress).setText("Jl. Merdeka 1");
            field(form, R.id.periodeTo).setText("");
            assertNull(calculate(form, tab));
            assertEquals(toasts + 1, ShadowToast.shownToastCount());
            // Each press clears the errors of inputs now filled, so only current problems stay
            // marked.
            assertNull(field(form, R.id.companyAddress).getError());

            field(form, R.id.periodeTo).setText("31-5-2024");
            // With everything filled again, a slip is started.
            assertNotNull(calculate(form, tab));
        }
    }

    @Test
    public void badNumbersAreRefusedAndLargePayIsProratedWhole() {
        for (int tab = 0; tab < 2; tab++) {
            View form = tab(tab).requireView();
            // 0 working days per month, or a number that is not a whole int: a toast, no slip
            int[] fields = {R.id.harimingguperbulan, R.id.harimingguberjalan};
            // A month of 0 days would be a divisor of zero in the prorating, and 5.5 does not
            // parse as an int.
            String[] bad = {"0", "5.5"};
            for (int i = 0; i < fields.length; i++) {
                fill(form, tab);
                field(form, fields[i]).setText(bad[i]);
                assertNull(calculate(form, tab));
                assertEquals("Angka tidak valid!", ShadowToast.getTextOfLatestToast());
            }
            // 100,000,000 * 26 is past an int: 100000000 + 100000 + 50000
            fill(form, tab);
            field(form, PAY[tab][0]).setText("100000000");
            field(form, R.id.harimingguberjalan).setText("26");
            // 100000000 * 26 = 2600000000 is over Integer.MAX_VALUE 2147483647, yet 26 of 26 days
            // gives back the full basic pay, so the multiplication does not wrap.
            assertEquals("100150000", calculate(form, tab).getStringExtra("total_gaji"));
        }
    }

    @Test
    public void periodFieldsTakeThePickedDate() {
        for (int tab = 0; tab < 2; tab++) {
            View form = tab(tab).requireView();
            // Each row is the input, then year, zero-based month and day as
            // DatePickerDialog.updateDate takes them.
            int[][] picks = {{R.id.periodeFrom, 2024, 0, 9}, {R.id.periodeTo, 2024, 11, 31}};
            for (int[] pick : picks) {
                form.findViewById(pick[0]).performClick();
                DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
                DatePicker picker = dialog.getDatePicker();
                // The picker opens on CurrentDate's year, month and day, with the month in the
                // same zero-based form the picker reports.
                assertEquals(CurrentDate.year + "-" + CurrentDate.month + "-" + CurrentDate.day,
                        picker.getYear() + "-" + picker.getMonth() + "-" + picker.getDayOfMonth());
                dialog.updateDate(pick[1], pick[2], pick[3]);
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
            // The input shows day-month-year with a one-based month and no zero padding, so picked
            // month 0 is written as 1.
            assertEquals("9-1-2024", field(form, R.id.periodeFrom).getText().toString());
            assertEquals("31-12-2024", field(form, R.id.periodeTo).getText().toString());
        }
    }
}
