/*
 * The calculate path checks every required field and parses the numbers. It writes the computed
 * amounts into the fragment's result views and then opens ResultGajiBulanan with all values as
 * String extras. The two date types open a DatePickerDialog at CurrentDate's day and pass this
 * listener to DateSetListener, which writes back into the same fragment. The listener keeps
 * nothing between taps; each tap starts from the fragment's current state.
 */
package app.salary;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;
import com.norrino.android.ResultGajiBulanan;

import app.listeners.CurrentDate;

import util.TextFieldUtils;

/**
 * Handles taps on the daily salary form: the calculate button checks and computes, either period
 * field opens a date picker. All input and output goes through the fragment's public fields.
 */
public final class FormClickListener implements View.OnClickListener{
    // 0 calculates the salary, 1 picks the period start, any other value picks the period end
    public final int type;
    /**
     * The form this listener reads and writes; its fields and result views must be bound before
     * the first tap.
     */
    public final DailySalaryFragment fragment;

    public FormClickListener(DailySalaryFragment fragment, int type){
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v){
        switch (this.type){
            case 0:
                // Every check runs, so one tap flags all empty fields; focus ends on the last one.
                boolean empty = isEmpty(fragment.periodStartField, null);
                // |= is used rather than ||, so each later isEmpty call still runs after an
                // earlier one has returned true.
                empty |= isEmpty(fragment.periodEndField, null);
                empty |= isEmpty(fragment.addressField, "Belum di isi!");
                empty |= isEmpty(fragment.companyField, "Belum di isi!");
                empty |= isEmpty(fragment.positionField, "Belum di isi!");
                empty |= isEmpty(fragment.nameField, "Belum di isi!");
                empty |= isEmpty(fragment.workDaysField, "Belum di isi!");
                empty |= isEmpty(fragment.WorkDaysMonthField, "Belum di isi!");
                empty |= isEmpty(fragment.overtimeField, "Belum di isi!");
                empty |= isEmpty(fragment.basicPayField, "Belum di isi! Set ke 0 jika di lewati!");
                empty |= isEmpty(fragment.mealField, "Belum di isi! Set ke 0 jika di lewati!");
                if (empty) {
                    break;
                }

                // Each total is replaced, not added to, so a repeated tap recomputes from the
                // current inputs. Pay is prorated in long arithmetic, multiplied first and truncated
                // after division. A number that is not a plain int, or 0 working days per month,
                // leaves the user on the form with a toast.
                int basicPayWorked;
                try {
                    fragment.workDays = Integer.parseInt(String.valueOf(fragment.workDaysField.getText()));
                    fragment.WorkDaysMonth = Integer.parseInt(String.valueOf(fragment.WorkDaysMonthField.getText()));
                    fragment.basicPayTotal = Integer.parseInt(String.valueOf(fragment.basicPayField.getText()));
                    fragment.mealAllowanceTotal = Integer.parseInt(String.valueOf(fragment.mealField.getText()));
                    fragment.overtimeTotal = Integer.parseInt(String.valueOf(fragment.overtimeField.getText()));
                    // Integer division: basic pay 3,000,000 over 26 days gives 115,384.
                    fragment.dailyWage = fragment.basicPayTotal / fragment.WorkDaysMonth;
                    // Example: basic 3,000,000, 20 days worked, 26 per month: 60,000,000 / 26 =
                    // 2,307,692. Without the long cast, a product above about 2.1 billion, such as
                    // 150,000,000 x 20, would overflow int.
                    basicPayWorked = (int) ((long) fragment.basicPayTotal * fragment.workDays / fragment.WorkDaysMonth);
                } catch (NumberFormatException | ArithmeticException e) {
                    // Fields assigned before the failing step keep their new values, while the
                    // total and the result views stay as they were.
                    Toast.makeText(fragment.requireContext(), "Angka tidak valid!", Toast.LENGTH_LONG).show();
                    break;
                }
                // Example continued: 2,307,692 + meal 500,000 + overtime 200,000 = 3,007,692.
                fragment.totalSalary = basicPayWorked + fragment.mealAllowanceTotal + fragment.overtimeTotal;

                // The result view shows the prorated basic pay, not the entered basicPayTotal.
                fragment.gajiPokokJumlah.setText(String.valueOf(basicPayWorked));
                fragment.gajiMakanJumlah.setText(String.valueOf(fragment.mealAllowanceTotal));
                fragment.lemburJumlah.setText(String.valueOf(fragment.overtimeTotal));
                fragment.workDaysJumlah.setText(String.valueOf(fragment.workDays));
                fragment.WorkDaysMonthJumlah.setText(String.valueOf(fragment.WorkDaysMonth));

                // The same String extras as the weekly form, plus those ResultGajiBulanan parses
                // that this form does not ask for.
                Intent intent = new Intent(fragment.getActivity(), ResultGajiBulanan.class);
                // If a ResultGajiBulanan is already in the task, the activities above it are
                // cleared instead of another copy being stacked on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("perusahaan", String.valueOf(fragment.companyField.getText()));
                intent.putExtra("bidang", String.valueOf(fragment.positionField.getText()));
                intent.putExtra("jabatan", String.valueOf(fragment.positionField.getText()));
                intent.putExtra("alamat_kontak", String.valueOf(fragment.addressField.getText()));
                intent.putExtra("periode", String.valueOf(fragment.periodStartField.getText()));
                intent.putExtra("periode1", String.valueOf(fragment.periodEndField.getText()));
                intent.putExtra("nama", String.valueOf(fragment.nameField.getText()));
                intent.putExtra("jumlah_hari_kerja_karyawan", String.valueOf(fragment.workDays));
                intent.putExtra("jumlah_hari_kerja_1_bulan", String.valueOf(fragment.WorkDaysMonth));
                intent.putExtra("lembur", String.valueOf(fragment.overtimeTotal));
                intent.putExtra("gaji_pokok", String.valueOf(fragment.basicPayTotal));
                intent.putExtra("uang_makan", String.valueOf(fragment.mealAllowanceTotal));
                intent.putExtra("total_gaji", String.valueOf(fragment.totalSalary));
                intent.putExtra("gaji_tunjangan", "0");
                intent.putExtra("uang_hadir", "0");
                intent.putExtra("transport", "0");
                intent.putExtra("potongan", "0");
                fragment.startActivity(intent);
                break;
            default:
                // The period start passes code 0 to DateSetListener, the end code 1.
                fragment.datePickerDialog = new DatePickerDialog(fragment.requireContext(),
                        new DateSetListener(this, type == 1 ? 0 : 1),
                        CurrentDate.year, CurrentDate.month, CurrentDate.day);
                // The dialog is kept on the fragment, so each tap replaces the reference to the
                // earlier dialog.
                fragment.datePickerDialog.show();
                break;
        }
    }

    // Flags an empty field (a toast for the period fields, which pass no error) and focuses it.
    private boolean isEmpty(TextInputEditText field, String error){
        // Only text of zero characters counts as empty; a single space passes the check.
        if (!TextFieldUtils.textEquals(field, "")) {
            // Clears an error left by an earlier tap once the field has been filled.
            field.setError(null);
            return false;
        }
        if (error == null) {
            Toast.makeText(fragment.requireContext(), "Tetapkan tanggal!", Toast.LENGTH_LONG).show();
        } else {
            field.setError(error);
        }
        field.requestFocus();
        return true;
    }
}
