/*
 * Turns text into a QR code bitmap with ZXing. Hints for character set, error correction level and
 * margin go to QRCodeWriter, which returns a BitMatrix at the requested size. Each module is then
 * copied into an ARGB_8888 bitmap pixel by pixel in the two given colors. The three-argument
 * overload uses UTF-8, level H, margin 2, and black on white. Empty content, a negative size or an
 * encoding failure returns null.
 */
package com.dalbenex.storemobile.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

/**
 * 生成二维码工具<br>
 *
 * 用 ZXing（算法路线： String -> QRCodeWriter() -> BitMatrix） 生成二维码位图<br>
 */
public class QRCodeUtil {
    /**
     * 二维码白底黑字
     */
    private static final int DEFAULT_PIXEL_ON_COLOR_BACK = Color.BLACK;
    /**
     * Color for unset modules, which forms the background.
     */
    private static final int DEFAULT_PIXEL_OFF_COLOR_BACK = Color.WHITE;

    public static Bitmap createQRCodeBitmap(String content, int bitmapWidth, int bitmapHeight){
        return  createQRCodeBitmap(content, bitmapWidth, bitmapHeight, "UTF-8", "H", "2", DEFAULT_PIXEL_ON_COLOR_BACK, DEFAULT_PIXEL_OFF_COLOR_BACK);
    }

    /**
     *
     * @param content String
     * @param bitmapWidth int
     * @param bitmapHeight int
     * @param character_set  String  字符集/字符转码格式 （ 支持格式: utf-8、gbk、gb2312 ）默认utf-8
     * @param error_correction String  容错级别 （ 支持级别： L(7%)、M(15%)、Q(25%)、H(30%) ）默认H
     * @param margin String  空白边距（二维码与边框的空白区域）默认2
     * @param onColor  int  二维码颜色
     * @param offColor int  二维码背景色
     * @return Bitmap
     */
    public static Bitmap createQRCodeBitmap(String content, int bitmapWidth, int bitmapHeight, String character_set, String error_correction, String margin, int onColor, int offColor) {
        if(TextUtils.isEmpty(content)){
            return null;
        }
        if (bitmapWidth < 0 || bitmapHeight < 0) {
            return null;
        }
        // Only WriterException is caught and turned into null; other runtime exceptions from
        // encoding pass on to the caller.
        try {
            /** 配置参数 */
            Hashtable hst = new Hashtable();
            /** 字符転码格式 */
            if(!TextUtils.isEmpty(character_set)) {
                hst.put(EncodeHintType.CHARACTER_SET, character_set);
            }
            /** 容错级别 */
            if(!TextUtils.isEmpty(error_correction)) {
                // Level and margin are passed as strings; ZXing reads the level letter and parses
                // the margin as a count of quiet-zone modules.
                hst.put(EncodeHintType.ERROR_CORRECTION, error_correction);
            }
            /** 空白边距 */
            if(!TextUtils.isEmpty(margin)) {
                hst.put(EncodeHintType.MARGIN, margin);
            }
            /** 1.生成二维矩阵,编码时指定大小,不要生成了图片以后再进行缩放,这样会模糊导致识别失败 */
            QRCodeWriter qrCodeWriter = new QRCodeWriter();
            BitMatrix encode = qrCodeWriter.encode(content, BarcodeFormat.QR_CODE, bitmapWidth, bitmapHeight, hst);
            /** 2.二维矩阵转为一维像素数组,也就是一直横着排了 */
            int[] pixels = new int[bitmapWidth * bitmapHeight];
            // Rows are laid out one after another, so module (x, y) goes to index y * bitmapWidth
            // + x. For example, x=3, y=2 in a 100-wide bitmap lands at 203. This is why setPixels
            // is given bitmapWidth as its stride.
            for (int y = 0; y < bitmapHeight; y++) {
                for (int x = 0; x < bitmapWidth; x++) {
                    if (encode.get(x, y)) {
                        pixels[y * bitmapWidth + x] = onColor;
                    } else {
                        /** 设置二维码背景颜色 */
                        pixels[y * bitmapWidth + x] = offColor;
                    }
                }
            }
            /** 3.创建bitmap对象 */
            Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
            /** 4.将一维像素数组放到位图中 */
            bitmap.setPixels(pixels, 0, bitmapWidth, 0, 0, bitmapWidth, bitmapHeight);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }


}
