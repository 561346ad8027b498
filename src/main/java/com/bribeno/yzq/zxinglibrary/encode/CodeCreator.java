package com.bribeno.yzq.zxinglibrary.encode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * The bundled scanner library's QR encoder: content as a width x height QR code, with the logo
 * (if any) drawn in its centre.
 */
public class CodeCreator {

    public static Bitmap createQRCode(String content, int width, int height, Bitmap logo) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // high correction, so the logo in the middle does not stop it being read
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        // The quiet zone is one module wide.
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException e) {
            // Returns null when the content cannot be encoded, so callers must check.
            return null;
        }
        // Example: 400x400 needs 160000 ints, about 640 KB.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        if (logo != null) {
            // A bitmap created from a pixel array is immutable, so a mutable copy is drawn on.
            Bitmap withLogo = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            // The logo is scaled to a square one fifth of the shorter side. Example: 400x300 gives
            // 60, drawn from (170,120) to (230,180).
            float size = Math.min(width, height) / 5f;
            new Canvas(withLogo).drawBitmap(logo, null,
                    new RectF((width - size) / 2, (height - size) / 2, (width + size) / 2, (height + size) / 2), null);
            bitmap = withLogo;
        }
        return bitmap;
    }
}
