/*
 * Encodes a string as a QR code with ZXing's QRCodeWriter and paints the bit matrix into an
 * ARGB_8888 bitmap, one pixel per matrix cell, black for set and white for clear. A
 * WriterException from encoding goes to the caller.
 */
package com.yd.bangbendi.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * 二维码生成 (ZXing core)
 */
public class ZXingUtil {

    /** side of the generated code in pixels */
    private static final int QR_SIZE = 500;

    /**
     * A black-on-white QR code of the text (UTF-8, error correction M, one-module margin).
     */
    public static Bitmap createQrcode(String content) throws WriterException {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
        hints.put(EncodeHintType.MARGIN, 1);
        // The bitmap size comes from the matrix rather than from QR_SIZE. At 500 × 500 that is
        // 250,000 ints, about 1 MB for the array and again for the bitmap.
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE, hints);
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            // Row-major index: pixel (x, y) sits at y*width+x, so (3, 2) at width 500 is 1003.
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[offset + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Stride equals width, matching the row-major layout the loop fills.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
