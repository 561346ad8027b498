/*
 * Extends GregorianCalendar so that get also answers three extra field ids with the Chinese
 * calendar's year, month and day for the same instant. getLunarText renders the lunar month and
 * day in Chinese words. Each lunar read builds a new ChineseCalendar from the current time in
 * milliseconds, so it always matches the last value set.
 */
package cn.rallera.cplibrary.view.picker.calendar;

import android.icu.util.ChineseCalendar;

import java.util.GregorianCalendar;

/**
 * 公历日期，另可读出农历：CHINESE_YEAR(801)、CHINESE_MONTH(802)、CHINESE_DATE(803)。
 */
public class LunarCalendar extends GregorianCalendar {
    public static final int CHINESE_YEAR = 801;
    public static final int CHINESE_MONTH = 802;
    public static final int CHINESE_DATE = 803;
    /**
     * Month names are indexed by lunar month minus one; DAY_TENS is picked by day / 10 and DIGITS
     * by day % 10.
     */
    private static final String[] MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] DAY_TENS = {"初", "十", "廿", "三"};
    private static final String[] DIGITS = {"十", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    private ChineseCalendar chinese() {
        ChineseCalendar c = new ChineseCalendar();
        c.setTimeInMillis(getTimeInMillis());
        return c;
    }

    @Override
    public int get(int field) {
        // Only the three ids are intercepted; every other field goes to GregorianCalendar.
        switch (field) {
            case CHINESE_YEAR:
                // the Gregorian year in which this lunar year began
                return chinese().get(ChineseCalendar.EXTENDED_YEAR) - 2637;
            case CHINESE_MONTH:
                // ICU months are zero-based, so +1 gives 1 to 12. A leap month shares the number
                // of the month before it, and IS_LEAP_MONTH tells the two apart.
                return chinese().get(ChineseCalendar.MONTH) + 1;
            case CHINESE_DATE:
                return chinese().get(ChineseCalendar.DAY_OF_MONTH);
            default:
                return super.get(field);
        }
    }

    /** 如 "正月"、"闰四月"、"初一"、"廿三" */
    public String getLunarText(int field) {
        if (field == CHINESE_MONTH) {
            boolean leap = chinese().get(ChineseCalendar.IS_LEAP_MONTH) == 1;
            // Example: lunar month 11 gives MONTHS[10], "冬", so the result is "冬月", with "闰" in
            // front when it is the leap month.
            return (leap ? "闰" : "") + MONTHS[get(CHINESE_MONTH) - 1] + "月";
        }
        if (field == CHINESE_DATE) {
            int day = get(CHINESE_DATE);
            // Multiples of ten are handled first because the general form would give DAY_TENS[1] +
            // DIGITS[0], "十十", for day 10.
            if (day == 10) return "初十";
            if (day == 20) return "二十";
            if (day == 30) return "三十";
            // Example: day 15 gives DAY_TENS[1] "十" plus DIGITS[5] "五", so "十五"; day 5 gives "初五".
            return DAY_TENS[day / 10] + DIGITS[day % 10];
        }
        // Any other field is returned as its decimal number.
        return String.valueOf(get(field));
    }
}
