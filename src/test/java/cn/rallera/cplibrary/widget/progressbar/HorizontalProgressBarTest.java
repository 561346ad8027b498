/*
 * Builds a HorizontalProgressBar in code, without XML attributes, and checks that it fills an
 * AT_MOST width and draws without throwing.
 */
package cn.rallera.cplibrary.widget.progressbar;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HorizontalProgressBarTest {

    @Test
    public void aBarBuiltInCodeTakesTheWidthItIsOfferedAndDraws() {
        HorizontalProgressBar bar = new HorizontalProgressBar(RuntimeEnvironment.getApplication());
        // AT_MOST 300 with an UNSPECIFIED height; the assert below needs the bar to take the full
        // 300, not a smaller preferred width.
        bar.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(300, bar.getMeasuredWidth());
        bar.layout(0, 0, 300, bar.getMeasuredHeight());
        // No assertion follows: the test passes as long as drawing onto a 300 by 20 bitmap does
        // not throw.
        bar.draw(new Canvas(Bitmap.createBitmap(300, 20, Bitmap.Config.ARGB_8888)));
    }
}
