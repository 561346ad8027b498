/*
 * Reads and writes string values in one private preference file through the application context.
 * Every caller therefore shares the same file, whatever Context it passes.
 */
package cn.rallera.cplibrary.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 读写，缺失的键读作 ""。
 */
public class PreferenceUtils {
    private static final String NAME = "cplibrary_prefs";

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getValue(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static void putValue(Context context, String key, String value) {
        // apply() updates the in-memory values at once and writes to disk later. A null value
        // removes the key, so it reads back as "".
        prefs(context).edit().putString(key, value).apply();
    }

    public static void removeValue(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }
}
