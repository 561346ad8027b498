/*
 * Checks that the scanner activity, shown one camera frame holding a QR code drawn into its
 * luminance plane, finishes with RESULT_OK and the code's text in its codedContent extra.
 */
package com.bribeno.yzq.zxinglibrary.android;

import static com.bribeno.numerologyuser.testing.StandInServer.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.bribeno.yzq.zxinglibrary.camera.CameraManager;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class CaptureActivityTest {

    @Test
    public void aFrameHoldingAQrCodeComesBackAsItsText() throws Exception {
        // the host plays no sound: the beep is a short clip to it
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        int size = 240;
        BitMatrix code = new QRCodeWriter().encode("numerology:1001", BarcodeFormat.QR_CODE, size, size);
        // the frame's luminance plane: dark modules on a light ground
        byte[] yuv = new byte[size * size * 3 / 2];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                // Row-major indexing, y * size + x; a set module (true) becomes black (0) and
                // every other pixel white (255).
                yuv[y * size + x] = (byte) (code.get(x, y) ? 0 : 255);
            }
        }
        CameraManager.offerFrame(yuv, size, size);
        await(scanner::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        assertEquals("numerology:1001", shadowOf(scanner).getResultIntent().getStringExtra("codedContent"));
    }
}
