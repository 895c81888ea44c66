// Stand-in for SpinnerDatePicker (com.tsongkha.spinnerdatepicker), not served here. A dialog
// around the spinner DatePicker; OK reports the date picked to the OnDateSetListener.
package com.tsongkha.spinnerdatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Wraps a DatePicker given the latest and the starting date. The title is built once as
 * year/month/day, with the month shown 1-based, and does not follow later spinner changes.
 */
public class DatePickerDialog extends AlertDialog {

    private final DatePicker datePicker;

    public interface OnDateSetListener {
        void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }

    DatePickerDialog(Context context, Context pickerContext, final OnDateSetListener callback, boolean showTitle, boolean showDaySpinner,
                     int year, int monthOfYear, int dayOfMonth, int maxYear, int maxMonth, int maxDay) {
        super(context);
        datePicker = new DatePicker(pickerContext);
        datePicker.setMaxDate(maxYear, maxMonth, maxDay);
        datePicker.setDaySpinnerShown(showDaySpinner);
        datePicker.setDate(year, monthOfYear, dayOfMonth);
        setView(datePicker);
        if (showTitle) {
            setTitle(year + "/" + (monthOfYear + 1) + (showDaySpinner ? "/" + dayOfMonth : ""));
        }
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), (DialogInterface dialog, int which) -> {
            datePicker.clearFocus();
            if (callback != null) {
                callback.onDateSet(datePicker, datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
            }
        });
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (DialogInterface dialog, int which) -> dialog.cancel());
    }
}
