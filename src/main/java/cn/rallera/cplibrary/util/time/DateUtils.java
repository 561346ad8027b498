/*
 * Gives the current time in milliseconds and parses text into a Date, using a given pattern or a
 * default one.
 */
package cn.rallera.cplibrary.util.time;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    /** pattern 为 null 时用默认格式；无法解析时为 null */
    public static Date parseDate(String pattern, String text) {
        try {
            // A new formatter per call means no SimpleDateFormat instance is shared between
            // threads; Locale.CHINA fixes the locale used for parsing.
            return new SimpleDateFormat(pattern == null ? DEFAULT_PATTERN : pattern, Locale.CHINA).parse(text);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }
}
