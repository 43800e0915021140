/*
 * Builds the weekly salary form. onCreateView inflates fragment_tab_mingguan, runs the storage
 * access checks and stores the input views that SalaryClickListener reads in public fields. It
 * then gives the calculate button and both period fields their own SalaryClickListener, with codes
 * 0 for the button, 1 for the period start and 2 for the period end. The listeners share state
 * only through this fragment: they read its text fields and write the parsed counts and totals
 * back into its int fields.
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

public class WeeklySalaryFragment extends Fragment {

    /**
     * SalaryClickListener writes these on each calculation that gets past the empty-field checks
     * and then sends them as extras. They read 0 until the first such calculation, and
     * workDaysMonth is the divisor of the prorated pay.
     */
    public int workDays;
    public int workDaysMonth;
    public int basicPayTotal;
    public int mealAllowanceTotal;
    public int overtimeTotal;
    public int totalSalary;

    public TextInputEditText periodStartField;
    public TextInputEditText periodEndField;
    /**
     * SalaryClickListener replaces this with a new dialog each time a period field is clicked.
     */
    public DatePickerDialog datePickerDialog;
    public TextInputEditText nameField;
    public TextInputEditText companyField;
    public TextInputEditText positionField;
    public TextInputEditText addressField;
    public TextInputEditText workDaysField;
    public TextInputEditText workDaysMonthField;
    public TextInputEditText overtimeField;
    public TextInputEditText basicPayField;
    public TextInputEditText mealField;



    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {

        int year, monthOfYear, dayOfMonth;

        // The view is not attached here; the fragment manager adds the returned root to the
        // container.
        View view = inflater.inflate(R.layout.fragment_tab_mingguan, container, false);
        // The results of the storage access checks are not used
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager();
        } else {
            PermissionChecker.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
            PermissionChecker.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        // The listener reads these two fields, so their IDs must exist in this layout. A missing
        // one is null here and fails at the setOnClickListener calls below.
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

        // The labat and gajipokok views looked up here stay in locals. overtimeField and
        // basicPayField are instead bound to the totallembur and totalpokok views further down,
        // and those are the views SalaryClickListener parses.
        TextInputEditText labat = view.findViewById(R.id.labat);
        LinearLayout jamLembar = view.findViewById(R.id.jamLembur);

        workDaysField = view.findViewById(R.id.harimingguberjalan);
        LinearLayout hariminggu = view.findViewById(R.id.hariBekerjaLayout);

        workDaysMonthField = view.findViewById(R.id.harimingguperbulan);
        LinearLayout harimingguperbulan = view.findViewById(R.id.hariBekerjaPerbulanLayout);

        TextInputEditText gajipokok = view.findViewById(R.id.gajipokok);
        LinearLayout gapok = view.findViewById(R.id.gajiPokokLayout);

        mealField = view.findViewById(R.id.uangmakan);
        LinearLayout makan = view.findViewById(R.id.uangMakanLayout);

        // basicPayField comes from totalpokok, so the number typed into that view is the basic pay
        // that the total is prorated from.
        basicPayField = view.findViewById(R.id.totalpokok);
        LinearLayout totalPokokLayout = view.findViewById(R.id.totalPokokLayout);

        TextInputEditText totalmakan = view.findViewById(R.id.totalmakan);
        LinearLayout totalMakanLayout = view.findViewById(R.id.totalMakanLayout);

        overtimeField = view.findViewById(R.id.totallembur);
        LinearLayout totalLemburLayout = view.findViewById(R.id.totalLemburLayout);

        TextInputEditText totalkerja = view.findViewById(R.id.totalkerja);
        LinearLayout totalKerjaLayout = view.findViewById(R.id.totalKerjaLayout);

        TextInputEditText totalkerjaperbulan = view.findViewById(R.id.totalkerjaperbulan);

        // The calculate button ID in this layout is hitunggajiMingguan, distinct from the daily
        // form's hitunggaji.
        Button hiatung = view.findViewById(R.id.hitunggajiMingguan);

        // Code 0 makes the listener validate the form, compute the totals and open the result
        // screen.
        hiatung.setOnClickListener(new SalaryClickListener(this,0));

        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        monthOfYear = calendar.get(Calendar.MONTH);
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

        periodStartField = view.findViewById(R.id.periodeFrom);
        periodEndField = view.findViewById(R.id.periodeTo);
        // Codes 1 and 2 both open a date picker. SalaryClickListener tells them apart only by
        // passing 2 or 3 to its DateSetListener.
        periodStartField.setOnClickListener(new SalaryClickListener(this,1));
        periodEndField.setOnClickListener(new SalaryClickListener(this,2));

        return view;
    }
}
