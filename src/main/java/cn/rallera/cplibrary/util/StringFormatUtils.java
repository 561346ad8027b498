package cn.rallera.cplibrary.util;

import java.util.Locale;

public class StringFormatUtils {

    /** 保留两位小数，如 0 → "0.00" */
    public static String formatDecimal(float value) {
        // Locale.US keeps '.' as the decimal separator: 3.14159f gives "3.14".
        return String.format(Locale.US, "%.2f", value);
    }
}
