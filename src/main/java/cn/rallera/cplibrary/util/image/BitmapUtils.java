/*
 * Writes a bitmap to disk as a JPEG file and asks the media scanner to index it.
 */
package cn.rallera.cplibrary.util.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

    /** 存为 dir/name（JPEG）并通知媒体库；成功返回 true */
    public static boolean saveBitmap(Context context, String dir, Bitmap bitmap, String name) {
        File folder = new File(dir);
        // An existing folder is reused and a missing one is created with its parents; if creation
        // fails, false is returned before any file is opened.
        if (!folder.exists() && !folder.mkdirs()) {
            return false;
        }
        File file = new File(folder, name + ".jpg");
        // try-with-resources closes the stream before the scan below, so the scanner sees the
        // finished file; an existing file with the same name is overwritten at quality 100.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            return false;
        }
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
        return true;
    }
}
