/*
 * Reads a named asset file into a single string through a buffered reader, closing the reader
 * whatever happens.
 */
package com.dalbenex.storemobile.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 解析Json数据
 */


public class GetJsonDataUtil {


    public String getJson(Context context, String fileName) {

        StringBuilder stringBuilder = new StringBuilder();
        BufferedReader bf = null;
        try {
            //assets管理器类，用以访问原始应用程序资产。
            AssetManager assetManager = context.getAssets();
            //逐行读取assets中的文件内容
            bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            // Lines are joined without their line breaks, so a file holding "{" and "}" on two
            // lines yields "{}".
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            // On a read failure the error is only printed, and the text read so far, possibly
            // empty, is returned.
            e.printStackTrace();
        } finally {
            // bf stays null when the asset cannot be opened, so close is attempted only on a
            // reader that was created.
            if (bf != null) {
                try {
                    bf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return stringBuilder.toString();
    }
}
