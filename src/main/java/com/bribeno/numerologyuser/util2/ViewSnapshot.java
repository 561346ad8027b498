/*
 * Captures an ImageView's drawing cache as a Bitmap, building the cache before reading it.
 */
package com.bribeno.numerologyuser.util2;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class ViewSnapshot {


    public static Bitmap getViewBitmap(ImageView imageView) {
        Bitmap bitmap;
        imageView.buildDrawingCache();
        bitmap = imageView.getDrawingCache();
        return bitmap;
    }

}
