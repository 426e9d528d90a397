/*
 * Makes Robolectric answer bindService for the billing intent (action BIND, package
 * com.android.vending) with the given service object. It must run before a screen binds, and it
 * returns the service so that a test can change what it reports, such as owned items.
 */
package com.dortavo.emojiquiz;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;

import com.android.vending.billing.InAppBillingService;

import org.robolectric.RuntimeEnvironment;

/**
 * The phone's part: the Play Store answers the billing intent with the billing stand-in.
 */
class PlayStore {
    static InAppBillingService bindBillingService() {
        InAppBillingService service = new InAppBillingService();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending"),
                new ComponentName("com.android.vending", InAppBillingService.class.getName()), service);
        return service;
    }
}
