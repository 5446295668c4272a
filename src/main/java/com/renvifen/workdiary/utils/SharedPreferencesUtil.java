package com.renvifen.workdiary.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String settings of the app, kept in one preferences file.
 */
public class SharedPreferencesUtil {

    private static final String FILE_NAME = "workdiary";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns "" when the key was never stored.
     */
    public static String getString(Context context, String key) {
        return getString(context, key, "");
    }

    public static String getString(Context context, String key, String defValue) {
        return getPreferences(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).apply();
    }
}
