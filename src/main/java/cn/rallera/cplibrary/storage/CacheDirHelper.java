/*
 * Holds a Context and returns its app-private cache directory each time it is asked.
 */
package cn.rallera.cplibrary.storage;

import android.content.Context;

import java.io.File;

public class CacheDirHelper {
    private final Context context;

    public CacheDirHelper(Context context) {
        this.context = context;
    }

    public File getCacheDir() {
        return context.getCacheDir();
    }
}
