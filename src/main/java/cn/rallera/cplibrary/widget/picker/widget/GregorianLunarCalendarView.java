/*
 * A row of equal-width NumberPicker columns for year, month, an optional day and an optional hour,
 * with the day range kept in step with the year and month. getCalendarData reads the wheels into a
 * cleared LunarCalendar, so callers can also read lunar fields from the result. followDaysInMonth
 * is public and static so that other pickers with their own wheels can reuse it.
 */
package cn.rallera.cplibrary.widget.picker.widget;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import cn.rallera.cplibrary.view.picker.calendar.LunarCalendar;

import java.util.Calendar;

/**
 * 年、月、日(、时)滚轮；读出所选日期。
 */
public class GregorianLunarCalendarView extends LinearLayout {
    private final NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;
    private final NumberPicker hour;

    /**
     * Pairs the chosen Calendar with a flag naming its calendar system; the flag is public and can
     * be changed.
     */
    public static class CalendarData {
        public boolean isGregorian;
        private final Calendar calendar;

        public CalendarData(Calendar calendar, boolean isGregorian) {
            this.calendar = calendar;
            this.isGregorian = isGregorian;
        }

        public Calendar getCalendar() {
            return calendar;
        }
    }

    public GregorianLunarCalendarView(Context context, boolean monthOnly, boolean timeVisible) {
        super(context);
        // Years run from 1900 through the current year, and the wheel is set to the current year
        // below.
        year = add(1900, Calendar.getInstance().get(Calendar.YEAR));
        month = add(1, 12);
        // The flags decide which wheels exist. A missing wheel stays null, and getCalendarData
        // fills its part with a default.
        day = monthOnly ? null : add(1, 31);
        hour = timeVisible ? add(0, 23) : null;
        year.setValue(year.getMaxValue());
        if (day != null) {
            followDaysInMonth(year, month, day);
        }
    }

    /** Keeps the day wheel to the days of the chosen year and month. */
    public static void followDaysInMonth(final NumberPicker year, final NumberPicker month, final NumberPicker day) {
        NumberPicker.OnValueChangeListener days = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // The listener works from the wheels' current values rather than the changed
                // value, so any change recomputes from both; the month is shifted down by one
                // because Calendar months are zero-based.
                Calendar c = Calendar.getInstance();
                c.set(year.getValue(), month.getValue() - 1, 1);
                day.setMinValue(1);
                // getActualMaximum gives the length of that month, for example 30 for April, or 28
                // or 29 for February; setMaxValue pulls a day above the new end down to it.
                day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
            }
        };
        // These replace any listeners already set on the year and month wheels.
        year.setOnValueChangedListener(days);
        month.setOnValueChangedListener(days);
        // Called once directly so the day range fits the starting year and month before any
        // scrolling.
        days.onValueChange(year, 0, 0);
    }

    private NumberPicker add(int min, int max) {
        NumberPicker picker = new NumberPicker(getContext());
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // Zero width with weight 1 splits the row equally among the wheels.
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    public CalendarData getCalendarData() {
        LunarCalendar calendar = new LunarCalendar();
        // clear zeroes every field first, so seconds and milliseconds are 0, and the minute is
        // always 0 as set below.
        calendar.clear();
        // A missing day becomes 1 and a missing hour becomes 0; for example, month-only with month
        // 3 gives the first of March at midnight in the chosen year.
        calendar.set(year.getValue(), month.getValue() - 1, day == null ? 1 : day.getValue(), hour == null ? 0 : hour.getValue(), 0);
        // The result is always marked as Gregorian here.
        return new CalendarData(calendar, true);
    }
}
