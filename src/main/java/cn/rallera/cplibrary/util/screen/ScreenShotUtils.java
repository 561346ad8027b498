/*
 * Draws the activity's whole window into a new bitmap.
 */
package cn.rallera.cplibrary.util.screen;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public class ScreenShotUtils {

    /** 当前页面（decor view）的截图 */
    public static Bitmap shot(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // Sizes are clamped to at least 1 because createBitmap rejects zero dimensions, so a view
        // that is not laid out yet gives a blank 1x1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        return bitmap;
    }
}
