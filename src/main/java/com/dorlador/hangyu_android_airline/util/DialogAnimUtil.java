/*
 * Turns an image file into a Base64 JPEG string for upload: it first decodes only the image size,
 * then decodes a downsampled copy, compresses it at quality 80 and encodes it.
 */
package com.dorlador.hangyu_android_airline.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * 头像图片转换
 */
public class DialogAnimUtil {

    private static final int MAX_SIDE = 400;

    // 读取图片，缩小压缩后转成Base64，作为上传的picdata
    public static String convertImage(String imagePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        int sampleSize = 1;
        // Doubles the sample size while the longer side, halved once more, is still at least 400.
        // A 3000x2000 image gives 2, then 4, and stops because 3000/8=375, so it decodes at about
        // 750x500.
        while (Math.max(options.outWidth, options.outHeight) / (sampleSize * 2) >= MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
        if (bitmap == null) {
            // Returns an empty string when the file cannot be decoded.
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        bitmap.recycle();
        // NO_WRAP keeps the whole string on one line.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
