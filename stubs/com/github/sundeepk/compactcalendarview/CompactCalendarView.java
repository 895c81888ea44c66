// Stand-in for CompactCalendarView (com.github.sundeepk.compactcalendarview), as the app's modified copy
// of it: a month grid of days under a row of weekday names. Days after the start limit, more than the
// given number of days before it, or in the extra list (yyyyMMdd) are drawn grey and cannot be picked.
// The selected day is drawn on a filled circle: after a month change it is the first day of the month,
// unless setCheckinitfirst(false) with setCustomdate names another day.
package com.github.sundeepk.compactcalendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Draws one month as seven columns, a row of weekday names and the days below, and changes month
 * only through showNextMonth and showPreviousMonth; the library view also pages on a horizontal
 * swipe when shouldScrollMonth is true, but here onTouchEvent only picks a day and that flag is
 * stored and never read.
 */
public class CompactCalendarView extends View {

    public interface CompactCalendarViewListener {
        void onDayClick(Date dateClicked);

        void onMonthScroll(Date firstDayOfNewMonth);
    }

    private static final String[] CHINESE_DAYS = {"日", "一", "二", "三", "四", "五", "六"};

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final SimpleDateFormat dayKey = new SimpleDateFormat("yyyyMMdd", Locale.US);

    private CompactCalendarViewListener listener;
    private Locale locale = Locale.getDefault();
    private boolean useThreeLetterAbbreviation = false;
    private boolean shouldScrollMonth = true;
    private int currentDayBackgroundColor = Color.GRAY;
    private Date startLimitDate;
    private int previousLimitDays = -1;
    private final Set<String> extraLimitDates = new HashSet<>();
    private boolean checkinitfirst = true;
    private Date customdate;

    private final Calendar month = Calendar.getInstance();
    private Date selectedDate;

    public CompactCalendarView(Context context) {
        this(context, null);
    }

    public CompactCalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CompactCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        toFirstDay(month);
        selectedDate = month.getTime();
    }

    public void setListener(CompactCalendarViewListener listener) {
        this.listener = listener;
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
        invalidate();
    }

    public void setUseThreeLetterAbbreviation(boolean useThreeLetterAbbreviation) {
        this.useThreeLetterAbbreviation = useThreeLetterAbbreviation;
        invalidate();
    }

    public void shouldScrollMonth(boolean shouldScrollMonth) {
        this.shouldScrollMonth = shouldScrollMonth;
    }

    public void setCurrentDayBackgroundColor(int color) {
        this.currentDayBackgroundColor = color;
        invalidate();
    }

    /** The last day that can be picked. */
    public void setStartLimitDate(Date startLimitDate) {
        this.startLimitDate = startLimitDate;
        invalidate();
    }

    /** How many days before the start limit can still be picked. */
    public void setPreviousLimitDate(int days) {
        this.previousLimitDays = days;
        invalidate();
    }

    /** Days (yyyyMMdd) that cannot be picked. */
    public void setExtraLimitDateList(List<String> dates) {
        extraLimitDates.clear();
        if (dates != null) {
            extraLimitDates.addAll(dates);
        }
        invalidate();
    }

    public void setCheckinitfirst(boolean checkinitfirst) {
        this.checkinitfirst = checkinitfirst;
        if (checkinitfirst) {
            selectedDate = month.getTime();
        }
        invalidate();
    }

    public void setCustomdate(Date customdate) {
        this.customdate = customdate;
        if (!checkinitfirst && customdate != null) {
            selectedDate = customdate;
        }
        invalidate();
    }

    public void setCurrentDate(Date date) {
        if (date == null) {
            return;
        }
        month.setTime(date);
        toFirstDay(month);
        selectedDate = date;
        invalidate();
    }

    public Date getFirstDayOfCurrentMonth() {
        return month.getTime();
    }

    public void showNextMonth() {
        scrollMonth(1);
    }

    public void showPreviousMonth() {
        scrollMonth(-1);
    }

    public void showCalendarWithAnimation() {
        // This method and hideCalendarWithAnimation only switch visibility at once, whereas the
        // library animates the calendar opening and closing.
        setVisibility(VISIBLE);
    }

    public void hideCalendarWithAnimation() {
        setVisibility(GONE);
    }

    private void scrollMonth(int months) {
        month.add(Calendar.MONTH, months);
        selectedDate = month.getTime();
        if (listener != null) {
            listener.onMonthScroll(month.getTime());
        }
        invalidate();
    }

    private static void toFirstDay(Calendar calendar) {
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    private boolean isEnabled(Date day) {
        if (extraLimitDates.contains(dayKey.format(day))) {
            return false;
        }
        if (startLimitDate != null) {
            if (day.after(startLimitDate)) {
                return false;
            }
            if (previousLimitDays >= 0) {
                Calendar first = Calendar.getInstance();
                first.setTime(startLimitDate);
                first.add(Calendar.DAY_OF_MONTH, -previousLimitDays);
                if (day.before(first.getTime())) {
                    return false;
                }
            }
        }
        return true;
    }

    private float cellWidth() {
        return getWidth() / 7f;
    }

    private float cellHeight() {
        return getHeight() / 7f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec)
                : Math.round(width / 7f * 0.8f * 7);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = cellWidth();
        float h = cellHeight();
        float textOffset = (textPaint.descent() + textPaint.ascent()) / 2f;
        String[] names = weekdayNames();
        textPaint.setColor(Color.DKGRAY);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(names[i], w * i + w / 2, h / 2 - textOffset, textPaint);
        }
        Calendar day = (Calendar) month.clone();
        int offset = day.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = day.getActualMaximum(Calendar.DAY_OF_MONTH);
        String selectedKey = selectedDate == null ? "" : dayKey.format(selectedDate);
        for (int d = 1; d <= days; d++) {
            day.set(Calendar.DAY_OF_MONTH, d);
            int cell = offset + d - 1;
            float cx = w * (cell % 7) + w / 2;
            float cy = h * (cell / 7 + 1) + h / 2;
            if (dayKey.format(day.getTime()).equals(selectedKey)) {
                circlePaint.setColor(currentDayBackgroundColor);
                canvas.drawCircle(cx, cy, Math.min(w, h) * 0.4f, circlePaint);
            }
            textPaint.setColor(isEnabled(day.getTime()) ? Color.BLACK : Color.LTGRAY);
            canvas.drawText(String.valueOf(d), cx, cy - textOffset, textPaint);
        }
    }

    private String[] weekdayNames() {
        if (Locale.CHINESE.getLanguage().equals(locale.getLanguage())) {
            return CHINESE_DAYS;
        }
        String[] names = new String[7];
        Calendar c = Calendar.getInstance(locale);
        SimpleDateFormat format = new SimpleDateFormat(useThreeLetterAbbreviation ? "EEE" : "EEEEE", locale);
        for (int i = 0; i < 7; i++) {
            c.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY + i);
            names[i] = format.format(c.getTime());
        }
        return names;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(event);
        }
        int column = (int) (event.getX() / cellWidth());
        int row = (int) (event.getY() / cellHeight()) - 1;
        if (row < 0 || column < 0 || column > 6) {
            return true;
        }
        Calendar day = (Calendar) month.clone();
        int offset = day.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int d = row * 7 + column - offset + 1;
        if (d < 1 || d > day.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            return true;
        }
        day.set(Calendar.DAY_OF_MONTH, d);
        Date clicked = day.getTime();
        if (!isEnabled(clicked)) {
            return true;
        }
        selectedDate = clicked;
        invalidate();
        performClick();
        if (listener != null) {
            listener.onDayClick(clicked);
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
