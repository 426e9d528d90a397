/*
 * Checks that PrefsDump allows an advert until one is shown, then blocks adverts until three hours
 * have passed. It reads the time that PrefsDump stores in the default SharedPreferences under
 * "advert_shown_time".
 */
package com.dortavo.emojiquiz.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrefsDumpTest {

    private static final long THREE_HOURS = 3L * 60 * 60 * 1000;

    @Test
    public void advertIsGatedForThreeHoursAfterShowing() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // With no shown time stored yet, an advert must be allowed.
        assertTrue(PrefsDump.isTimeToAllowAdvert(context));

        PrefsDump.saveAdvertShownTime(context);
        assertFalse(PrefsDump.isTimeToAllowAdvert(context));

        // The saved time is "now"; the clock runs, so "just under" keeps a minute in hand.
        long now = prefs.getLong("advert_shown_time", 0);
        // One millisecond past three hours must allow an advert, so the gate lasts no longer than
        // three hours.
        prefs.edit().putLong("advert_shown_time", now - THREE_HOURS - 1).commit();
        assertTrue(PrefsDump.isTimeToAllowAdvert(context));

        prefs.edit().putLong("advert_shown_time", now - THREE_HOURS + 60000).commit();
        assertFalse(PrefsDump.isTimeToAllowAdvert(context));
    }
}
