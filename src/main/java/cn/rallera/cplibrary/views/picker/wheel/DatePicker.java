/*
 * Shows a dialog with year, month and optional day wheels built from a DatePickerBuilder, and also
 * offers a yyyy-MM-dd formatter. setListener is the call that builds and shows the dialog. The
 * wheels read the builder's fields at that moment, and confirm passes the chosen numbers to the
 * listener.
 */
package cn.rallera.cplibrary.views.picker.wheel;

import android.app.Activity;
import android.graphics.Color;
import android.widget.NumberPicker;

import cn.rallera.cplibrary.view.picker.PickerDialog;
import cn.rallera.cplibrary.widget.picker.widget.GregorianLunarCalendarView;

import java.util.Calendar;
import java.util.Locale;

/**
 * 年、月(、日)滚轮的日期选择；最晚的年份是今年减去 yearRange。
 */
public class DatePicker {
    private final DatePickerBuilder builder;

    public interface DatePickerListener {
        void onDatePicked(int year, int month, int day);

        void cancel();
    }

    private DatePicker(DatePickerBuilder builder) {
        this.builder = builder;
    }

    /** yyyy-MM-dd */
    public static String format(int year, int month, int day) {
        // Locale.US keeps the digits ASCII; for example, (5, 3, 9) gives "0005-03-09".
        return String.format(Locale.US, "%04d-%02d-%02d", year, month, day);
    }

    /** 显示选择框 */
    public void setListener(final DatePickerListener listener) {
        // textColor colors the confirm button; the cancel button is always gray.
        PickerDialog dialog = new PickerDialog(builder.activity, builder.textColor, Color.GRAY);
        final NumberPicker year = dialog.addWheel();
        final NumberPicker month = dialog.addWheel();
        final NumberPicker day = builder.showDay ? dialog.addWheel() : null;
        // Example: with yearRange 18, the newest selectable year is 18 years before the current
        // one. The wheel spans the 100 years before that as well, 101 values in all, and starts on
        // the newest.
        int last = Calendar.getInstance().get(Calendar.YEAR) - builder.yearRange;
        year.setMinValue(last - 100);
        year.setMaxValue(last);
        year.setValue(last);
        // Month runs from 1 to 12 and starts on January, because a NumberPicker's value begins at
        // its minimum.
        month.setMinValue(1);
        month.setMaxValue(12);
        // cyclic lets the year and month wheels wrap around.
        year.setWrapSelectorWheel(builder.cyclic);
        month.setWrapSelectorWheel(builder.cyclic);
        if (day != null) {
            // Ties the day wheel's maximum to the chosen year and month; this replaces any
            // value-change listeners on those two wheels.
            GregorianLunarCalendarView.followDaysInMonth(year, month, day);
        }
        dialog.show(new Runnable() {
            @Override
            public void run() {
                // Without a day wheel, the day is reported as 1.
                listener.onDatePicked(year.getValue(), month.getValue(), day == null ? 1 : day.getValue());
            }
        }, new Runnable() {
            @Override
            public void run() {
                listener.cancel();
            }
        });
    }

    /**
     * Holds the options that setListener reads; the setters return nothing, so they are called one
     * per statement.
     */
    public static class DatePickerBuilder {
        private final Activity activity;
        private boolean cyclic;
        private String title;
        private int textColor = Color.BLACK;
        private int lineColor = Color.LTGRAY;
        private int textSize = 16;
        private int yearRange;
        private boolean showDay = true;

        private DatePickerBuilder(Activity activity) {
            this.activity = activity;
        }

        public static DatePickerBuilder create(Activity activity) {
            return new DatePickerBuilder(activity);
        }

        public void setCyclic(boolean cyclic) {
            this.cyclic = cyclic;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTextColor(int textColor) {
            this.textColor = textColor;
        }

        public void setLineColor(int lineColor) {
            this.lineColor = lineColor;
        }

        public void setTextSize(int textSize) {
            this.textSize = textSize;
        }

        public void setYearRange(int yearRange) {
            this.yearRange = yearRange;
        }

        public void setShowDay(boolean showDay) {
            this.showDay = showDay;
        }

        public DatePicker build() {
            return new DatePicker(this);
        }
    }
}
