/*
 * Builds and shows a date wheel dialog. Builder gathers the options, build wraps them, and each
 * show creates a new PickerDialog holding a GregorianLunarCalendarView. Confirm passes the view's
 * CalendarData and the view itself to the listener, and cancel calls the listener's cancel.
 */
package cn.rallera.cplibrary.view.picker.calendar;

import android.app.Activity;
import android.graphics.Color;

import cn.rallera.cplibrary.view.picker.PickerDialog;
import cn.rallera.cplibrary.widget.picker.widget.GregorianLunarCalendarView;

/**
 * 底部弹出的公历日期(时间)选择。
 */
public class CalendarPicker {
    private final Builder builder;

    public interface OnDateSelectedListener {
        void onDateSelected(GregorianLunarCalendarView.CalendarData result, android.view.View v);

        void cancel();
    }

    private CalendarPicker(Builder builder) {
        this.builder = builder;
    }

    public void show(final OnDateSelectedListener listener) {
        // buttonColor is given for both the confirm and the cancel button.
        final PickerDialog dialog = new PickerDialog(builder.activity, builder.buttonColor, builder.buttonColor);
        // monthOnly leaves out the day wheel and timeVisible adds an hour wheel; because the view
        // is new on each show, the wheels start at their defaults every time.
        final GregorianLunarCalendarView view = new GregorianLunarCalendarView(builder.activity, builder.monthOnly, builder.timeVisible);
        // The view goes into the dialog's wheels row in place of NumberPicker columns from
        // addWheel.
        dialog.wheels.addView(view);
        dialog.show(new Runnable() {
            @Override
            public void run() {
                listener.onDateSelected(view.getCalendarData(), view);
            }
        }, new Runnable() {
            @Override
            public void run() {
                listener.cancel();
            }
        });
    }

    /**
     * The setters return nothing, so options are set one statement at a time before build. The
     * defaults are a light gray divider, black selected text and black buttons, with every flag
     * off.
     */
    public static class Builder {
        private final Activity activity;
        private boolean switchVisible;
        private boolean monthOnly;
        private boolean timeVisible;
        private boolean lunarVisible;
        private int dividerColor = Color.LTGRAY;
        private int selectedTextColor = Color.BLACK;
        private int buttonColor = Color.BLACK;

        private Builder(Activity activity) {
            this.activity = activity;
        }

        public static Builder with(Activity activity) {
            return new Builder(activity);
        }

        public void setSwitchVisible(boolean switchVisible) {
            this.switchVisible = switchVisible;
        }

        public void setMonthOnly(boolean monthOnly) {
            this.monthOnly = monthOnly;
        }

        public void setTimeVisible(boolean timeVisible) {
            this.timeVisible = timeVisible;
        }

        public void setLunarVisible(boolean lunarVisible) {
            this.lunarVisible = lunarVisible;
        }

        public void setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
        }

        public void setSelectedTextColor(int selectedTextColor) {
            this.selectedTextColor = selectedTextColor;
        }

        public void setButtonColor(int buttonColor) {
            this.buttonColor = buttonColor;
        }

        /**
         * The picker keeps a reference to this builder rather than a copy of its values, so
         * changes made before show still take effect.
         */
        public CalendarPicker build() {
            return new CalendarPicker(this);
        }
    }
}
