/*
 * Stores two values in the app's default shared preferences, a boolean flag under "json_parsed"
 * and an integer under "json_version". Reads fall back to false and 0 when nothing is stored.
 * Writes use apply(), so they are saved in the background rather than blocking the caller.
 */
package com.dortavo.emojiquiz.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class DataManager {
    private static SharedPreferences getDefaultSharedPreferences(Context context){
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    private static final String JSON_PARSED = "json_parsed";
    public static boolean isJsonParsed(Context context) {
        return getDefaultSharedPreferences(context).getBoolean(JSON_PARSED, false);
    }
    /**
     * Only ever writes true, so once set the flag stays on until the preferences are cleared.
     */
    public static void setJsonParsed(Context context) {
        getDefaultSharedPreferences(context).edit().putBoolean(JSON_PARSED, true).apply();
    }

    private static final String JSON_VERSION = "json_version";
    public static int getJsonVersion(Context context){
        return getDefaultSharedPreferences(context).getInt(JSON_VERSION, 0);
    }
    public static void setJsonVersion(Context context, int version){
        getDefaultSharedPreferences(context).edit().putInt(JSON_VERSION, version).apply();
    }


}
