/*
 * Wraps one private SharedPreferences file, named by FILE_NAME and opened on first use through the
 * application context, with a generic put and get. Everything except string sets is written as a
 * string: scalars through String.valueOf, and anything else as Gson JSON. get converts the string
 * back according to the runtime type of the default value, so a key must be read with the same
 * kind of default it was written with. Each write goes through SPCompat, which uses apply when
 * Editor has it and commit otherwise.
 */
package com.dalbenex.storemobile.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.dalbenex.storemobile.MyApplication;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.Set;

public class SPUtils {
    public static SharedPreferences sp;

    /**
     * Every public method goes through here, so MyApplication must have a context before the first
     * read or write.
     */
    private static SharedPreferences init() {
        if (sp == null)
            sp = MyApplication.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp;
    }

    public static <E> void put(String key, E value) {
        SharedPreferences.Editor editor = init().edit();
        // put("n", 5) stores "5", while put("u", user) stores the user object as JSON.
        if (value instanceof String
                || value instanceof Integer
                || value instanceof Boolean
                || value instanceof Float
                || value instanceof Long
                || value instanceof Double)
            editor.putString(key, String.valueOf(value));
        else
            editor.putString(key, new Gson().toJson(value));
        SPCompat.apply(editor);
    }

    public static <E> void put(String key, Set<String> value) {
        SharedPreferences.Editor editor = init().edit();
        editor.putStringSet(key, value);
        SPCompat.apply(editor);
    }

    @SuppressWarnings("unchecked")
    public static <E> E get(String key, E defaultValue) {
        // The default is turned into a string first, so a missing key parses back to the default.
        // get("n", 0) on an absent key reads "0" and returns 0. A stored non-numeric string read
        // with a numeric default throws NumberFormatException.
        String value = init().getString(key, String.valueOf(defaultValue));
        // For an object default, a missing key returns the default instance. Otherwise the stored
        // JSON is parsed into the default's class.
        if (defaultValue instanceof String)
            return (E) value;
        else if (defaultValue instanceof Integer)
            return (E) Integer.valueOf(value);
        else if (defaultValue instanceof Boolean)
            return (E) Boolean.valueOf(value);
        else if (defaultValue instanceof Float)
            return (E) Float.valueOf(value);
        else if (defaultValue instanceof Long)
            return (E) Long.valueOf(value);
        else if (defaultValue instanceof Double)
            return (E) Double.valueOf(value);
        else if (!init().contains(key))
            return defaultValue;
        else
            return (E) new Gson().fromJson(value, defaultValue.getClass());
    }

    public static Set<String> get(String key, Set<String> defaultValue) {
        // String sets are stored natively, not as strings, so they can be read back only through
        // this overload.
        Set<String> value = init().getStringSet(key, defaultValue);
        return value;
    }

    public static void remove(String key) {
        SharedPreferences.Editor editor = init().edit();
        editor.remove(key);
        SPCompat.apply(editor);
    }

    public static void clear() {
        SharedPreferences.Editor editor = init().edit();
        editor.clear();
        SPCompat.apply(editor);
    }

    public static boolean contains(String key) {
        return init().contains(key);
    }

    public static Map<String, ?> getAll() {
        return init().getAll();
    }

    private static class SPCompat {
        /**
         * Looked up once by reflection when SPCompat is first used. It is null when Editor has no
         * apply method.
         */
        private static final Method S_APPLY_METHOD = findApplyMethod();

        private static Method findApplyMethod() {
            try {
                Class cls = SharedPreferences.Editor.class;
                return cls.getMethod("apply");
            } catch (NoSuchMethodException e) {
            }
            return null;
        }

        //有apply方法时用apply，否则退回commit
        public static void apply(SharedPreferences.Editor editor) {
            // Any failure while invoking apply falls through to commit, so each edit is written
            // either asynchronously or synchronously.
            try {
                if (S_APPLY_METHOD != null) {
                    S_APPLY_METHOD.invoke(editor);
                    return;
                }
            } catch (Exception e) {
            }
            editor.commit();
        }
    }

    public static final String FILE_NAME = "help_cashier";

    //以Json形式存储对象
    public static void saveObject(String key, Object object) {
        put(key, object);
    }

    public static <T> T readObject(String key, Class<T> cls) {
        T t = null;
        try {
            // cls needs an accessible no-argument constructor. The new instance is the default
            // returned when the key is absent. Any exception leaves the result null.
            t = get(key, cls.newInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }
}
