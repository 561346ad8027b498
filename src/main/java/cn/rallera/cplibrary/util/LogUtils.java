/*
 * Sends messages to android.util.Log at four levels while a shared static debug flag is on. Each
 * two-argument method forwards with source "". Each three-argument method builds its tag from the
 * given tag and the simple class name of source.
 */
package cn.rallera.cplibrary.util;

import android.util.Log;

/**
 * 日志工具：debug 打开时写入 android.util.Log。source 可以是 Class、对象或 ""，用作标签的补充。
 */
public class LogUtils {
    /**
     * Starts true, so logging stays on until setDebug(false) is called.
     */
    private static boolean debug = true;

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    private static String tag(String tag, Object source) {
        // Any other object, including a non-empty String, adds its own class name: tag("Net", "x")
        // gives "Net/String".
        String name = source instanceof Class ? ((Class) source).getSimpleName()
                : source == null || "".equals(source) ? "" : source.getClass().getSimpleName();
        String t = tag == null || tag.isEmpty() ? "cplibrary" : tag;
        // Examples: tag("Net", Foo.class) gives "Net/Foo"; tag(null, "") gives "cplibrary".
        return name.isEmpty() ? t : t + "/" + name;
    }

    public static void logInfo(String tag, String msg) {
        logInfo(tag, "", msg);
    }

    public static void logInfo(String tag, Object source, String msg) {
        // String.valueOf turns a null msg into "null".
        if (debug) Log.i(tag(tag, source), String.valueOf(msg));
    }

    public static void logDebug(String tag, String msg) {
        logDebug(tag, "", msg);
    }

    public static void logDebug(String tag, Object source, String msg) {
        if (debug) Log.d(tag(tag, source), String.valueOf(msg));
    }

    public static void logWarn(String tag, String msg) {
        logWarn(tag, "", msg);
    }

    public static void logWarn(String tag, Object source, String msg) {
        if (debug) Log.w(tag(tag, source), String.valueOf(msg));
    }

    public static void logError(String tag, String msg) {
        logError(tag, "", msg);
    }

    public static void logError(String tag, Object source, String msg) {
        if (debug) Log.e(tag(tag, source), String.valueOf(msg));
    }
}
