/*
 * Two media helpers. One resolves a content Uri to a file path by querying the MediaStore DATA
 * column; the other asks the media scanner to index a single file.
 */
package com.dalbenex.storemobile.utils;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * 相册文件路径与媒体库刷新
 */
public class SdUtlis {

    //content:// 地址转文件路径
    public static String getRealPathFromURI(Uri contentUri, Context context) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
        // A null cursor falls back to the Uri's own path. An empty cursor returns null, and the
        // cursor is closed either way.
        if (cursor == null) {
            return contentUri.getPath();
        }
        String path = null;
        try {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        } finally {
            cursor.close();
        }
        return path;
    }

    //通知媒体库扫描新图片
    public static void updatePhotoMedia(File file, Context context) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(file));
        context.sendBroadcast(intent);
    }
}
