// Stand-in for SpinnerDatePicker (com.tsongkha.spinnerdatepicker), not served here. Picks a date
// with three number spinners (year, month, day; the day one can be hidden), never past the
// latest date it is given. Months are 0-based, as in java.util.Calendar.
package com.tsongkha.spinnerdatepicker;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * Three NumberPickers for year, month and day, whose maxima applyLimits recomputes from maxDate on
 * each year or month change and during setDate. setDate sets the year, then the month, then the
 * day, so each value is checked against the range the previous one allows. The first year is fixed
 * at 1900.
 */
public class DatePicker extends LinearLayout {

    private static final int MIN_YEAR = 1900;

    private final NumberPicker yearPicker;
    private final NumberPicker monthPicker;
    private final NumberPicker dayPicker;
    private final Calendar maxDate = Calendar.getInstance();

    public DatePicker(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        yearPicker = new NumberPicker(context);
        monthPicker = new NumberPicker(context);
        dayPicker = new NumberPicker(context);
        yearPicker.setMinValue(MIN_YEAR);
        monthPicker.setMinValue(0);
        monthPicker.setFormatter(value -> String.valueOf(value + 1));
        dayPicker.setMinValue(1);
        NumberPicker.OnValueChangeListener clamp = (picker, oldValue, newValue) -> applyLimits();
        yearPicker.setOnValueChangedListener(clamp);
        monthPicker.setOnValueChangedListener(clamp);
        LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        addView(yearPicker, params);
        addView(monthPicker, new LayoutParams(params));
        addView(dayPicker, new LayoutParams(params));
        applyLimits();
    }

    void setMaxDate(int year, int monthOfYear, int dayOfMonth) {
        maxDate.clear();
        maxDate.set(year, monthOfYear, dayOfMonth);
        applyLimits();
    }

    void setDate(int year, int monthOfYear, int dayOfMonth) {
        yearPicker.setValue(Math.max(MIN_YEAR, year));
        applyLimits();
        monthPicker.setValue(monthOfYear);
        applyLimits();
        dayPicker.setValue(dayOfMonth);
    }

    void setDaySpinnerShown(boolean shown) {
        dayPicker.setVisibility(shown ? VISIBLE : GONE);
    }

    public int getYear() {
        return yearPicker.getValue();
    }

    public int getMonth() {
        return monthPicker.getValue();
    }

    public int getDayOfMonth() {
        return dayPicker.getValue();
    }

    /** Keeps the month and day spinners within the chosen year and month and not past the latest date. */
    private void applyLimits() {
        int maxYear = maxDate.get(Calendar.YEAR);
        yearPicker.setMaxValue(Math.max(MIN_YEAR, maxYear));
        int year = yearPicker.getValue();
        monthPicker.setMaxValue(year >= maxYear ? maxDate.get(Calendar.MONTH) : 11);
        int month = monthPicker.getValue();
        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(year, month, 1);
        int days = first.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year >= maxYear && month >= maxDate.get(Calendar.MONTH)) {
            days = Math.min(days, maxDate.get(Calendar.DAY_OF_MONTH));
        }
        dayPicker.setMaxValue(days);
    }
}
