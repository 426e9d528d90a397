package com.dortavo.emojiquiz;

import android.app.Application;

import com.dortavo.emojiquiz.model.Pack;
import com.dortavo.emojiquiz.util.DataManager;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.IOException;
import java.util.Arrays;

import org.solovyev.android.checkout.Billing;
import org.solovyev.android.checkout.Checkout;
import org.solovyev.android.checkout.ProductTypes;
import org.solovyev.android.checkout.Products;

/**
 * Sets up Realm, imports the bundled questions when they are new or out of date, and holds the
 * app-wide Checkout.
 */
public class BaseApplication extends Application {

    private static final String QUESTIONS_JSON = "questions.json";

    /**
     * Set in onCreate, so get() returns null before the application is created.
     */
    private static BaseApplication instance;

    private Checkout checkout;

    public static BaseApplication get() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        // Must come before the import below, which opens the default Realm.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder(this).build());

        // Reimports on first run or after an upgrade: a stored version 3 under build 4 triggers
        // it.
        if (!DataManager.isJsonParsed(this) || DataManager.getJsonVersion(this) < BuildConfig.VERSION_CODE) {
            importQuestions();
            // Flags are saved only after a successful import; if it throws, the next launch tries
            // again.
            DataManager.setJsonParsed(this);
            DataManager.setJsonVersion(this, BuildConfig.VERSION_CODE);
        }

        // No public key is kept in the app: Checkout refuses an empty text, and this one is no
        // key, so no purchase can be verified.
        Billing billing = new Billing(this, new Billing.DefaultConfiguration() {
            @Override
            public String getPublicKey() {
                return "none";
            }
        });
        // One Checkout for the whole app, offering these three in-app products.
        checkout = Checkout.forApplication(billing, Products.create().add(ProductTypes.IN_APP,
                Arrays.asList("coins500", "coins100", "coins1200")));
    }

    /**
     * Questions are updated in place by their ids, so solved and hint flags survive an update.
     */
    private void importQuestions() {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.beginTransaction();
            realm.createOrUpdateAllFromJson(Pack.class, getAssets().open(QUESTIONS_JSON));
            realm.commitTransaction();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + QUESTIONS_JSON, e);
        } finally {
            realm.close();
        }
    }

    public Checkout getCheckout() {
        return checkout;
    }
}
