/*
 * Measures a directory tree by summing file lengths recursively. Clearing uses a recursive delete,
 * and its count of removed files decides whether 1 or 0 is passed to the callback.
 */
package cn.rallera.cplibrary.util;

import java.io.File;

/**
 * 缓存目录的大小与清除。
 */
public class CacheUtils {

    public interface ClearCallback {
        /** 1：删除了文件；0：没有可删的 */
        void onResult(int result);
    }

    public static long getCacheSize(File dir) {
        if (dir == null || !dir.exists()) return 0;
        // Directories add nothing of their own, and a listFiles() failure counts as 0.
        if (dir.isFile()) return dir.length();
        long size = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) size += getCacheSize(f);
        }
        return size;
    }

    /** 删除 dir 下的所有内容；deleteSelf 时连同目录本身 */
    public static void clearCache(File dir, ClearCallback callback, boolean deleteSelf) {
        int deleted = delete(dir, deleteSelf);
        // callback must not be null. Example: dir holding two files and an empty subfolder, with
        // deleteSelf false, gives count 2 and result 1.
        callback.onResult(deleted > 0 ? 1 : 0);
    }

    private static int delete(File file, boolean self) {
        if (file == null || !file.exists()) return 0;
        int count = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) count += delete(f, true);
        }
        // only files count: a folder is made again at once (getCacheDir)
        boolean isFile = file.isFile();
        // isFile is read before delete(), since a deleted path no longer reports itself as a file.
        if (self && file.delete() && isFile) count++;
        return count;
    }
}
