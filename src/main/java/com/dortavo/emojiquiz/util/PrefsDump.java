/*
 * Keeps a millisecond timestamp of when an advert was last shown and uses it to allow another
 * advert only after a three-hour gap, reading and writing the app's default shared preferences.
 */
package com.dortavo.emojiquiz.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

public class PrefsDump {
    private static SharedPreferences getDefaultSharedPreferences(Context context){
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    private static final String ADVERT_SHOWN_TIME = "advert_shown_time";
    public static void saveAdvertShownTime(Context context){
        getDefaultSharedPreferences(context).edit().putLong(ADVERT_SHOWN_TIME, System.currentTimeMillis()).apply();
    }
    public static boolean isTimeToAllowAdvert(Context context){
        long lastTimeShown = getDefaultSharedPreferences(context).getLong(ADVERT_SHOWN_TIME, 0);
        Log.d("PrefsDump", lastTimeShown + ":" + System.currentTimeMillis());
        // 1000*60*60*3 is 10,800,000 ms and fits in an int; with no stored time (0) an advert is
        // allowed at once, otherwise one shown at T allows the next only after T+10,800,000.
        return lastTimeShown == 0 || System.currentTimeMillis() > lastTimeShown + (1000*60*60*3);
    }
}
