/*
 * Builds the daily salary form. onCreateView inflates the fragment_tab_harian layout, runs the
 * storage access checks and looks up each input and result view into a public field. It then
 * attaches FormClickListener instances to the calculate button and to both period fields. Each
 * listener gets this fragment plus a code: 0 for the button, 1 for the start field and 2 for the
 * end field. The fragment's public fields are the state it shares with them, and they hold null
 * until onCreateView has run.
 */
package app.salary;

import android.Manifest;
import android.app.DatePickerDialog;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputEditText;
import com.norrino.android.R;

import java.util.Calendar;

import androidx.core.content.PermissionChecker;

public class DailySalaryFragment extends Fragment {

    /**
     * Counts and money amounts are public ints with no accessors. Nothing in this class assigns
     * them, so they stay at the Java default of 0 until they are set from outside this class.
     */
    public int workDays;
    public int WorkDaysMonth;
    public int basicPayTotal;
    public int mealAllowanceTotal;
    public int overtimeTotal;
    public int totalSalary;
    public int dailyWage;

    public TextInputEditText periodStartField;
    public TextInputEditText periodEndField;
    public DatePickerDialog datePickerDialog;
    public int year, monthOfYear, dayOfMonth;

    public TextInputEditText nameField;
    public TextInputEditText companyField;
    public TextInputEditText positionField;
    public TextInputEditText addressField;
    public TextInputEditText workDaysField;
    public TextInputEditText WorkDaysMonthField;
    public TextInputEditText overtimeField;
    public TextInputEditText basicPayField;
    public TextInputEditText mealField;

    /**
     * These result views are looked up in onCreateView. Nothing in this class writes text into them.
     */
    public TextInputEditText gajiPokokJumlah;
    public TextInputEditText gajiMakanJumlah;
    public TextInputEditText lemburJumlah;
    public TextInputEditText workDaysJumlah;
    public TextInputEditText WorkDaysMonthJumlah;


    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. The container is still passed so the root gets its layout parameters
        // from it.
        View view = inflater.inflate(R.layout.fragment_tab_harian, container, false);
        // The results of the storage access checks are not used
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // isExternalStorageManager exists only from API 30 (R), which is why the check is
            // split by version. Older devices fall back to the legacy write and read permission
            // checks.
            Environment.isExternalStorageManager();
        } else {
            // requireContext throws IllegalStateException when the fragment is not attached.
            // During onCreateView it is attached, so these calls always get a context.
            PermissionChecker.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
            PermissionChecker.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        // Every lookup searches the inflated view, so each ID must exist in fragment_tab_harian. A
        // missing ID gives null here, and for the period fields that null fails at the
        // setOnClickListener calls below.
        periodStartField = view.findViewById(R.id.periodeFrom);
        periodEndField = view.findViewById(R.id.periodeTo);
        LinearLayout periodeFrom = view.findViewById(R.id.startdate);


        nameField = view.findViewById(R.id.namaKaryawanHari);
        LinearLayout namakar = view.findViewById(R.id.namaKaryawanLayout);

        companyField = view.findViewById(R.id.companyName);
        LinearLayout perusahaan = view.findViewById(R.id.companyNameLayout);

        addressField = view.findViewById(R.id.companyAddress);
        LinearLayout alamatperusahaan = view.findViewById(R.id.companyAddressLayout);

        positionField = view.findViewById(R.id.jabatan);
        LinearLayout jabatan = view.findViewById(R.id.jabatanLayout);

        overtimeField = view.findViewById(R.id.labat);
        LinearLayout jamLembar = view.findViewById(R.id.jamLembur);


        workDaysField = view.findViewById(R.id.harimingguberjalan);
        LinearLayout hariminggu = view.findViewById(R.id.hariBekerjaLayout);

        WorkDaysMonthField = view.findViewById(R.id.harimingguperbulan);
        LinearLayout harimingguperbulan = view.findViewById(R.id.hariBekerjaPerbulanLayout);

        basicPayField = view.findViewById(R.id.gajipokok);
        LinearLayout gapok= view.findViewById(R.id.gajiPokokLayout);

        mealField = view.findViewById(R.id.uangmakan);
        LinearLayout makan = view.findViewById(R.id.uangMakanLayout);

        Button hiatung = view.findViewById(R.id.hitunggaji);

        gajiPokokJumlah = view.findViewById(R.id.totalpokok);
        LinearLayout totalPokokLayout = view.findViewById(R.id.totalPokokLayout);
        gajiMakanJumlah = view.findViewById(R.id.totalmakan);
        LinearLayout totalMakanLayout = view.findViewById(R.id.totalMakanLayout);
        lemburJumlah = view.findViewById(R.id.totallembur);
        LinearLayout totalLemburLayout = view.findViewById(R.id.totalLemburLayout);
        workDaysJumlah = view.findViewById(R.id.totalkerja);
        LinearLayout totalKerjaLayout = view.findViewById(R.id.totalKerjaLayout);
        WorkDaysMonthJumlah = view.findViewById(R.id.totalkerjaperbulan);



        // Only the integer code differs between the three listeners created here. Each holds a
        // reference to this fragment, through which it can reach the public fields assigned above.
        hiatung.setOnClickListener(new FormClickListener(this,0));

        Calendar calendar = Calendar.getInstance();
        calendar.get(Calendar.YEAR);
        calendar.get(Calendar.MONTH);
        calendar.get(Calendar.DAY_OF_MONTH);

        // Looking the same IDs up again in the same tree returns the views already stored above,
        // so the listeners below are attached to those same fields.
        periodStartField = view.findViewById(R.id.periodeFrom);
        periodEndField = view.findViewById(R.id.periodeTo);
        periodStartField.setOnClickListener(new FormClickListener(this,1));
        periodEndField.setOnClickListener(new FormClickListener(this,2));

        return view;
    }
}
