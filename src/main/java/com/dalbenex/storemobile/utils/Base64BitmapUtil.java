/*
 * Converts between Bitmaps and Base64 strings. The encoders compress the bitmap to JPEG in memory,
 * Base64-encode the bytes, and return null for a null bitmap. The decoder reverses this through
 * BitmapFactory.
 */
package com.dalbenex.storemobile.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class Base64BitmapUtil {
    /**
     * bitmap转为base64
     * @param bitmap bitmap对象
     * @return base64字符串
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                // JPEG quality 30 on the 0 to 100 scale trades image detail for a much shorter
                // string, and any alpha channel is dropped.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 30, baos);

                baos.flush();
                // Closing a ByteArrayOutputStream has no effect, so toByteArray still returns the
                // compressed bytes after this close and the one in finally.
                baos.close();
                // 最终进行Base64.encodeToString编码
                byte[] bitmapBytes = baos.toByteArray();
                // Base64.DEFAULT wraps the output with line breaks, so a receiver must accept
                // newlines inside the string.
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * bitmap转为base64
     * @param bitmap bitmap对象
     * @return base64字符串
     */
    public static String bitmapToBase64(Bitmap bitmap,int quality) {
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                // Quality is passed straight through; compress throws IllegalArgumentException for
                // values outside 0 to 100.
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);    //质量压缩方法

                baos.flush();
                baos.close();
                // 最终进行Base64.encodeToString编码
                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * base64转化为bitmap对象
     *
     * @param base64Data 字符串对象
     * @return bitmap对象
     */
    public static Bitmap base64ToBitmap(String base64Data) {
        byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
        // Base64.decode throws IllegalArgumentException on malformed input, and decodeByteArray
        // returns null when the bytes are not an image it can decode.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
