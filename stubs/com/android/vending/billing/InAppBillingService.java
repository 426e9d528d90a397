// Stand-in for the Play Store's in-app billing service (a billing service, not rebuilt): offers a
// small catalogue of coin packs, has no purchases on record, and answers every purchase as
// cancelled by the user (unpaid), or as already owned for a SKU that a test marked owned.
package com.android.vending.billing;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class InAppBillingService extends IInAppBillingService.Stub {

    private static final int RESULT_OK = 0;
    private static final int RESULT_USER_CANCELED = 1;
    private static final int RESULT_BILLING_UNAVAILABLE = 3;
    private static final int RESULT_ITEM_ALREADY_OWNED = 7;
    private static final int RESULT_ITEM_NOT_OWNED = 8;

    /**
     * SKU, description, price.
     */
    private static final String[][] CATALOGUE = {
            {"coins100", "100 coins", "$0.99"},
            {"coins500", "500 coins", "$3.99"},
            {"coins1200", "1200 coins", "$7.99"},
    };

    private final Set<String> ownedSkus = new HashSet<>();

    public void markOwned(String sku) {
        ownedSkus.add(sku);
    }

    @Override
    public int isBillingSupported(int apiVersion, String packageName, String type) {
        // Any type but "inapp" is answered as billing unavailable. Subscriptions are therefore
        // never supported, unlike the Play service.
        return "inapp".equals(type) ? RESULT_OK : RESULT_BILLING_UNAVAILABLE;
    }

    @Override
    public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) {
        List<String> skus = skusBundle.getStringArrayList("ITEM_ID_LIST");
        ArrayList<String> details = new ArrayList<>();
        for (String[] item : CATALOGUE) {
            if (skus.contains(item[0])) {
                try {
                    // Entries lack price_amount_micros and price_currency_code, which the Play
                    // service includes.
                    details.add(new JSONObject()
                            .put("productId", item[0])
                            .put("type", type)
                            .put("title", item[1])
                            .put("description", item[1])
                            .put("price", item[2])
                            .toString());
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        Bundle bundle = response(RESULT_OK);
        bundle.putStringArrayList("DETAILS_LIST", details);
        return bundle;
    }

    @Override
    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
        return response(ownedSkus.contains(sku) ? RESULT_ITEM_ALREADY_OWNED : RESULT_USER_CANCELED);
    }

    @Override
    public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
        Bundle bundle = response(RESULT_OK);
        bundle.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<String>());
        bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<String>());
        bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", new ArrayList<String>());
        return bundle;
    }

    @Override
    public int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
        // Always fails as not owned, whatever the token, whereas the Play service consumes an
        // owned purchase and returns OK.
        return RESULT_ITEM_NOT_OWNED;
    }

    private static Bundle response(int code) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", code);
        return bundle;
    }
}
