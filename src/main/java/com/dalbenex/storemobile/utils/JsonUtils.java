/*
 * Wraps one shared Gson instance for turning objects into JSON text and for parsing JSON back into
 * lists, generic types or plain classes.
 */
package com.dalbenex.storemobile.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;

import java.util.List;

/**
 * json工具类
 */

public class JsonUtils {

    private static Gson mGson = new Gson();

    public static String toJsonString(Object obj) {
        String JsonData = mGson.toJson(obj);
        return JsonData;
    }

    /**
     * Makes the same call as toJsonString; a List or array argument produces a JSON array.
     */
    public static String toJsonArray(Object obj) {
        String JsonData = mGson.toJson(obj);
        return JsonData;
    }


    /**
     * The TypeToken carries the element type that erasure would lose, so elements come back as
     * that class rather than as maps.
     */
    public static <T> List<T> parseArray(String json, TypeToken<List<T>> type){
        return mGson.fromJson(json, type.getType());
    }


    public static <T> T parseArray(JsonElement jsonElement,TypeToken<T> typeToken){
        return mGson.fromJson(jsonElement, typeToken.getType());
    }

    /**
     * Any parse error is logged and null is returned, so callers must handle null.
     */
    public static  <T> T parse(String content, Class<T> clazz){
        try{
            return mGson.fromJson(content, clazz);
        }catch (Exception e){
            Logger.e(e.getMessage());
        }
        return null;
    }


    /**
     * 检测字符串是否非空
     */
    public static boolean isJson(String inText){
        // Only checks for non-empty text; "abc" returns true without being parsed.
        if (inText == null || inText.isEmpty()||inText.length()==0||inText.equals("")){
            return false;
        }else {
            return true;
        }
    }
}
