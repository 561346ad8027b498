/*
 * Static null and emptiness checks for single values and for varargs lists.
 */
package cn.rallera.cplibrary.util;

/**
 * 判空工具。
 */
public class EmptyUtils {

    /** null 或 "" */
    public static boolean isEmptyString(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isAnyEmptyString(String... strings) {
        // A null array counts as empty, while an empty argument list returns false.
        if (strings == null) return true;
        for (String s : strings) {
            if (isEmptyString(s)) return true;
        }
        return false;
    }

    public static boolean isEmptyObject(Object object) {
        return object == null;
    }

    public static boolean isAnyEmptyObject(Object... objects) {
        if (objects == null) return true;
        for (Object o : objects) {
            if (o == null) return true;
        }
        return false;
    }

    /** 任一为 null 或空字符序列 */
    public static boolean isEmpty(Object... objects) {
        if (objects == null) return true;
        for (Object o : objects) {
            // Only length counts, so " " is not empty, while any empty CharSequence, such as an
            // empty StringBuilder, is.
            if (o == null || (o instanceof CharSequence && ((CharSequence) o).length() == 0)) return true;
        }
        return false;
    }
}
