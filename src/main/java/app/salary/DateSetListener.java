/*
 * Receives the date picked in a DatePickerDialog and writes it as text into one of the two period
 * fields of the form that opened the picker. The code decides both how target is cast and which
 * field gets the text.
 */
package app.salary;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

/**
 * Writes the picked date into a period field as d-M-yyyy. Codes 0 and 1 are the daily form's start
 * and end (target is a FormClickListener), 2 and 3 the weekly form's (target is a
 * SalaryClickListener).
 */
public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final Object target;
    public final int code;

    public DateSetListener(Object target, int code){
        this.target = target;
        this.code = code;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth){
        // month is zero-based
        String date = dayOfMonth + "-" + (month + 1) + "-" + year;
        switch (this.code){
            case 0:
                ((FormClickListener) target).fragment.periodStartField.setText(date);
                break;
            case 1:
                ((FormClickListener) target).fragment.periodEndField.setText(date);
                break;
            case 2:
                ((SalaryClickListener) target).fragment.periodStartField.setText(date);
                break;
            // Every code other than 0, 1 and 2 lands here, so target must then be a
            // SalaryClickListener.
            default:
                ((SalaryClickListener) target).fragment.periodEndField.setText(date);
                break;
        }
    }
}
