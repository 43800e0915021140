/*
 * Handles clicks for the weekly salary form, choosing its action from the type code fixed when
 * WeeklySalaryFragment creates it. For the calculate code it checks every required field, parses
 * the numbers into the fragment's public int fields, computes the total pay and starts
 * ResultGajiMingguan with all values as string extras. For the other codes it opens a
 * DatePickerDialog that starts at the date held in CurrentDate and reports the chosen date to a
 * DateSetListener. All state lives in the fragment, so its fields must have been looked up in
 * onCreateView before any click.
 */
package app.salary;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.norrino.android.ResultGajiMingguan;

import app.listeners.CurrentDate;

import util.TextFieldUtils;

public final class SalaryClickListener implements View.OnClickListener{
    // 0 calculates the salary, 1 picks the period start, any other value picks the period end
    public final int type;
    public final WeeklySalaryFragment fragment;

    /**
     * The fragment is held as a direct reference and the type is stored as given. Every value
     * other than 0 and 1 selects the period end action.
     */
    public SalaryClickListener(WeeklySalaryFragment fragment, int type){
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v){
        switch (this.type){
            case 0:
                // Each required field is tested the same way. Empty text sets the flag true, shows
                // feedback and requests focus, while filled text clears any earlier error. Focus
                // therefore ends on the last empty field in check order: with both name and meal
                // empty, the meal field keeps focus.
                Boolean ceknull = TextFieldUtils.textEquals(fragment.periodStartField, "");
                if (ceknull) {
                    // The two period fields get a toast rather than setError, so with both empty
                    // two toasts are shown one after the other.
                    Toast.makeText(fragment.requireContext(), "Tetapkan tanggal!", Toast.LENGTH_LONG).show();
                    fragment.periodStartField.requestFocus();
                    ceknull = true;
                }else{
                    fragment.periodStartField.setError(null);
                    ceknull = false;
                }

                Boolean ceknull1 = TextFieldUtils.textEquals(fragment.periodEndField, "");
                if (ceknull1) {
                    Toast.makeText(fragment.requireContext(), "Tetapkan tanggal!", Toast.LENGTH_LONG).show();
                    fragment.periodEndField.requestFocus();
                    ceknull1 = true;
                }else{
                    fragment.periodEndField.setError(null);
                    ceknull1 = false;
                }

                Boolean ceknull2 = TextFieldUtils.textEquals(fragment.addressField, "");
                if (ceknull2) {
                    fragment.addressField.setError("Belum di isi!");
                    fragment.addressField.requestFocus();
                    ceknull2 = true;
                }else{
                    fragment.addressField.setError(null);
                    ceknull2 = false;
                }

                Boolean ceknull3 = TextFieldUtils.textEquals(fragment.companyField, "");
                if (ceknull3) {
                    fragment.companyField.setError("Belum di isi!");
                    fragment.companyField.requestFocus();
                    ceknull3 = true;
                }else{
                    fragment.companyField.setError(null);
                    ceknull3 = false;
                }

                Boolean ceknull4 = TextFieldUtils.textEquals(fragment.positionField, "");
                if (ceknull4) {
                    fragment.positionField.setError("Belum di isi!");
                    fragment.positionField.requestFocus();
                    ceknull4 = true;
                }else{
                    fragment.positionField.setError(null);
                    ceknull4 = false;
                }

                Boolean ceknull5 = TextFieldUtils.textEquals(fragment.nameField, "");
                if (ceknull5) {
                    fragment.nameField.setError("Belum di isi!");
                    fragment.nameField.requestFocus();
                    ceknull5 = true;
                }else{
                    fragment.nameField.setError(null);
                    ceknull5 = false;
                }

                Boolean ceknull6 = TextFieldUtils.textEquals(fragment.workDaysField, "");
                if (ceknull6) {
                    fragment.workDaysField.setError("Belum di isi!");
                    fragment.workDaysField.requestFocus();
                    ceknull6 = true;
                }else{
                    fragment.workDaysField.setError(null);
                    ceknull6 = false;
                }

                Boolean ceknull7 = TextFieldUtils.textEquals(fragment.workDaysMonthField, "");
                if (ceknull7) {
                    fragment.workDaysMonthField.setError("Belum di isi!");
                    fragment.workDaysMonthField.requestFocus();
                    ceknull7 = true;
                }else{
                    fragment.workDaysMonthField.setError(null);
                    ceknull7 = false;
                }

                Boolean ceknull8 = TextFieldUtils.textEquals(fragment.workDaysField, "");
                if (ceknull8) {
                    fragment.workDaysField.setError("Belum di isi!");
                    fragment.workDaysField.requestFocus();
                    ceknull8 = true;
                }else{
                    fragment.workDaysField.setError(null);
                    ceknull8 = false;
                }

                Boolean ceknull9 = TextFieldUtils.textEquals(fragment.overtimeField, "");
                if (ceknull9) {
                    fragment.overtimeField.setError("Belum di isi!");
                    fragment.overtimeField.requestFocus();
                    ceknull9 = true;
                }else{
                    fragment.overtimeField.setError(null);
                    ceknull9 = false;
                }

                Boolean ceknull10 = TextFieldUtils.textEquals(fragment.basicPayField, "");
                if (ceknull10) {
                    fragment.basicPayField.setError("Belum di isi! Set ke 0 jika di lewati!");
                    fragment.basicPayField.requestFocus();
                    ceknull10 = true;
                }else{
                    fragment.basicPayField.setError(null);
                    ceknull10 = false;
                }

                Boolean ceknull11 = TextFieldUtils.textEquals(fragment.mealField, "");
                if (ceknull11) {
                    fragment.mealField.setError("Belum di isi! Set ke 0 jika di lewati!");
                    fragment.mealField.requestFocus();
                    ceknull11 = true;
                }else{
                    fragment.mealField.setError(null);
                    ceknull11 = false;
                }
                Log.d("TAG", "checkEmptyEditText: "+ceknull11+ceknull2+ceknull3+ceknull8+ceknull4+ceknull1+ceknull+ceknull5+ceknull6+ceknull10+ceknull9);

                // All twelve flags must be false to continue. If any field is empty, nothing is
                // parsed or sent, and the errors, toasts and focus set above are all the user
                // sees.
                if (!ceknull7 && !ceknull8 && !ceknull2 && !ceknull3 && !ceknull4 && !ceknull && !ceknull1 && !ceknull5 && !ceknull6 && !ceknull9 && !ceknull11 && !ceknull10) {
                    Log.d("TAG", "hitungGaji: hitungGaji()");

                        // Resetting to 0 first makes each calculation start fresh. The parsed
                        // values below are added to these zeros, so clicking twice with 5 working
                        // days gives 5, not 10.
                        fragment.workDays = Integer.parseInt("0");
                        fragment.workDaysMonth = Integer.parseInt("0");
                        fragment.basicPayTotal = Integer.parseInt("0");
                        fragment.mealAllowanceTotal = Integer.parseInt("0");
                        fragment.overtimeTotal = Integer.parseInt("0");

                    // Text that is not a plain integer, such as a decimal point, a grouping
                    // separator or a value above 2,147,483,647, or 0 working days per month, leaves
                    // the user on the form with a toast.
                    try {
                        // getText is wrapped in String.valueOf, so a null Editable becomes the
                        // text "null" and fails parsing. parseInt also rejects surrounding spaces
                        // but accepts a leading sign. If parsing fails partway, the fields already
                        // parsed keep their new values, the rest stay 0, and totalSalary keeps its
                        // previous value.
                        fragment.workDays = Integer.parseInt(String.valueOf(fragment.workDaysField.getText())) + fragment.workDays;
                        fragment.workDaysMonth = Integer.parseInt(String.valueOf(fragment.workDaysMonthField.getText())) + fragment.workDaysMonth;
                        fragment.basicPayTotal = (Integer.parseInt(String.valueOf(fragment.basicPayField.getText())) + fragment.basicPayTotal);
                        fragment.mealAllowanceTotal = Integer.parseInt(String.valueOf(fragment.mealField.getText())) + fragment.mealAllowanceTotal;
                        fragment.overtimeTotal = Integer.parseInt(String.valueOf(fragment.overtimeField.getText())) + fragment.overtimeTotal;

                        // Pay is prorated in long arithmetic, multiplied first and truncated after
                        // division. For example, 3000000 * 5 / 26 = 576923, then meal and overtime
                        // are added. The second plus is unary and changes nothing.
                        fragment.totalSalary = (int) (((long) fragment.basicPayTotal * fragment.workDays / fragment.workDaysMonth) + +fragment.mealAllowanceTotal + fragment.overtimeTotal);
                    } catch (NumberFormatException | ArithmeticException e) {
                        Toast.makeText(fragment.requireContext(), "Angka tidak valid!", Toast.LENGTH_LONG).show();
                        // This break leaves the switch, so for invalid numbers no Intent is built
                        // and the result screen is not started.
                        break;
                    }

                        Log.d("TAG", "hitungGaji: Hari Kerja Karyawan  = " + fragment.workDays);
                        Log.d("TAG", "hitungGaji: Hari Kerja 1 Bulan   = " + fragment.workDaysMonth);
                        Log.d("TAG", "hitungGaji: Total Total Gaji pokok  = " + fragment.basicPayTotal);
                        Log.d("TAG", "hitungGaji: Total Uang Makan = " + fragment.mealAllowanceTotal);
                        Log.d("TAG", "hitungGaji: Total Lembur = " + fragment.overtimeTotal);
                        Log.d("TAG", "hitungGaji: Total Gaji = " + fragment.totalSalary);


                    // With FLAG_ACTIVITY_CLEAR_TOP, if ResultGajiMingguan is already in the task,
                    // the activities above it are closed before it is shown with this intent.
                    Intent intent = new Intent(fragment.getActivity(), ResultGajiMingguan.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // Every extra is a String, with numbers sent as decimal text: a
                        // totalSalary of 576923 travels as "576923". The period start and end
                        // travel under the keys periode and periode1.
                        intent.putExtra("perusahaan", String.valueOf(fragment.companyField.getText()));
                        intent.putExtra("bidang", String.valueOf(fragment.positionField.getText()));
                        intent.putExtra("alamat_kontak", String.valueOf(fragment.addressField.getText()));
                        intent.putExtra("periode", String.valueOf(fragment.periodStartField.getText()));
                        intent.putExtra("periode1", String.valueOf(fragment.periodEndField.getText()));
                        intent.putExtra("nama", String.valueOf(fragment.nameField.getText()));
                        intent.putExtra("jumlah_hari_kerja_karyawan", String.valueOf(fragment.workDays));
                        intent.putExtra("jumlah_hari_kerja_1_bulan", String.valueOf(fragment.workDaysMonth));
                        intent.putExtra("lembur", String.valueOf(fragment.overtimeTotal));
                        intent.putExtra("gaji_pokok", String.valueOf(fragment.basicPayTotal));
                        intent.putExtra("uang_makan", String.valueOf(fragment.mealAllowanceTotal));
                        intent.putExtra("total_gaji", String.valueOf(fragment.totalSalary));

                        // Fragment.startActivity needs the fragment to be attached to a host
                        // activity, which holds while its view can be clicked.
                        fragment.startActivity(intent);
                }
                break;
            case 1:
                // A new dialog is created on every click and replaces the fragment's reference to
                // the previous one. Its starting date is whatever CurrentDate holds at that
                // moment, with the month read as 0-based as DatePickerDialog expects. The
                // DateSetListener gets this listener plus code 2.
                fragment.datePickerDialog = new DatePickerDialog(fragment.requireContext(),
                        new DateSetListener(this, 2), CurrentDate.year, CurrentDate.month, CurrentDate.day);
                fragment.datePickerDialog.show();
                break;
            // Any code other than 0 and 1 ends here, including the 2 that WeeklySalaryFragment
            // gives the period end field. In this branch the DateSetListener gets code 3.
            default:
                fragment.datePickerDialog = new DatePickerDialog(fragment.requireContext(),
                        new DateSetListener(this, 3), CurrentDate.year, CurrentDate.month, CurrentDate.day);
                fragment.datePickerDialog.show();
                break;
        }
    }
}
