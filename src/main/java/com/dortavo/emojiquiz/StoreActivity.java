/*
 * Sells coin packs through the Checkout billing library and keeps the on-screen coin balance
 * current. onCreate starts Checkout, registers the purchase flow and loads the inventory. When the
 * inventory arrives, SKUs whose id starts with "coins" become buttons, sorted by coin amount. A
 * tap runs purchase, and the billing result comes back through onActivityResult to
 * PurchaseListener, which consumes the item at once. ConsumeListener then credits CoinsBank with
 * the number parsed from the SKU id. The balance text is set in onCreate and again on each
 * CoinBankBalanceUpdatedEvent received while the activity is resumed.
 */
package com.dortavo.emojiquiz;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;
import android.widget.Toast;

import com.dortavo.emojiquiz.databinding.ActivityStoreBinding;
import com.dortavo.emojiquiz.databinding.ViewPacksButtonBinding;
import com.dortavo.emojiquiz.event.CoinBankBalanceUpdatedEvent;
import com.dortavo.emojiquiz.model.CoinsBank;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.solovyev.android.checkout.ActivityCheckout;
import org.solovyev.android.checkout.BillingRequests;
import org.solovyev.android.checkout.Checkout;
import org.solovyev.android.checkout.Inventory;
import org.solovyev.android.checkout.Purchase;
import org.solovyev.android.checkout.RequestListener;
import org.solovyev.android.checkout.Sku;

import timber.log.Timber;

public class StoreActivity extends AppCompatActivity {
    private ActivityStoreBinding binding;

    private int windowWidth;
    private int windowHeight;

    @NonNull
    private final ActivityCheckout checkout;
    @NonNull
    private Inventory inventory;

    public StoreActivity() {
        checkout = Checkout.forActivity(this, BaseApplication.get().getCheckout());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_store);

        windowWidth = getWindow().getWindowManager().getDefaultDisplay().getWidth();
        windowHeight = getWindow().getWindowManager().getDefaultDisplay().getHeight();

        checkout.start();
        // The purchase flow must be created before any purchase call, because purchase passes
        // checkout.getPurchaseFlow() to the billing request.
        checkout.createPurchaseFlow(new PurchaseListener());
        inventory = checkout.loadInventory();

        // Buttons are added only when the inventory finishes loading, which can be after onCreate
        // has returned.
        inventory.whenLoaded(new InventoryLoadedListener());

        displayCoinBalance();
    }

    /**
     * Slides the buttons down by the window height in reversed stagger. onEndAction runs when the
     * last child's animation ends, or at once if there are no buttons.
     */
    private void animateOffScreen(final Runnable onEndAction) {
        int numButtons = binding.buttonsLayout.getChildCount();

        ViewPropertyAnimator finalAnimator = null;
        for (int i = 0; i < numButtons; i++) {
            View view = binding.buttonsLayout.getChildAt(i);

            long delay = (numButtons - i - 1) * 100;
            finalAnimator = view.animate().translationY(windowHeight).setStartDelay(delay)
                    .setInterpolator(new AccelerateInterpolator());
        }

        final ViewPropertyAnimator finalAnimator1 = finalAnimator;
        if (finalAnimator != null) {
            finalAnimator.setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Clearing the listener stops the reused view animator from calling
                    // onEndAction again on a later animation.
                    finalAnimator1.setListener(null);
                    onEndAction.run();
                }
            });
        } else {
            onEndAction.run();
        }
    }

    @Override
    public void onBackPressed() {
        animateOffScreen(new Runnable() {
            @Override
            public void run() {
                StoreActivity.this.finish();
                StoreActivity.this.overridePendingTransition(0, 0);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwarding the result lets Checkout complete the purchase flow and call
        // PurchaseListener.
        checkout.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Pairs with checkout.start() in onCreate and runs before super.onDestroy.
        checkout.stop();
        super.onDestroy();
    }

    private class InventoryLoadedListener implements Inventory.Listener {
        @Override
        public void onLoaded(Inventory.Products products) {
            // Only the SKUs of the "inapp" product become buttons.
            Inventory.Product product = products.get("inapp");

            // add purchase buttons
            addPurchaseButtons(product);
        }
    }

    private void consumePurchasedItems(Inventory.Product product) {
        // every purchase is consumable

        for (Sku thisSku : product.getSkus()) {
            // Looks up this SKU's purchase in the purchased state and consumes it by its token.
            Purchase purchase = product.getPurchaseInState(thisSku, Purchase.State.PURCHASED);

            consume(thisSku.id, purchase.token);
        }
    }

    private void addPurchaseButtons(Inventory.Product product) {
        // 1. calculate the coins value of each coin sku
        // 2. sort them by coins value
        // 3. make the buttons
        // 4. animate them

        List<PurchaseObject> purchaseObjects = new ArrayList<>();

        for (Sku sku : product.getSkus()) {
            // Only SKUs with the coins prefix get buttons, because calculateCoinsFromSku parses
            // the text after that prefix.
            if (sku.id.startsWith("coins")) {
                // coin purchase - add button

                purchaseObjects.add(new PurchaseObject(sku));
            }
        }

        // Sorts in ascending order of coin amount, so coins100 sits above coins1000 in the layout.
        Collections.sort(purchaseObjects);

        int count = 0;

        for (final PurchaseObject purchaseObject : purchaseObjects) {
            ViewPacksButtonBinding buttonBinding = DataBindingUtil.inflate(getLayoutInflater(),
                    R.layout.view_packs_button, binding.buttonsLayout, false);

            // The label is the store description, a dash, then the price string from the SKU.
            buttonBinding.button.setText(purchaseObject.sku.description + " - " + purchaseObject.sku.price);

            binding.buttonsLayout.addView(buttonBinding.getRoot());

            buttonBinding.button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    purchase(purchaseObject.sku);
                }
            });

            // animation
            buttonBinding.button.setTranslationY(-windowHeight);

            // With 3 SKUs in the product, all of them coin SKUs, the delays are 200, 100 and 0 ms,
            // so the bottom button falls first.
            long delay = (product.getSkus().size() - count - 1) * 100;
            buttonBinding.button.animate().translationY(0).setStartDelay(delay)
                    .setInterpolator(new AccelerateInterpolator());

            count++;

            Log.d("StoreActivity", "add button");
        }

    }

    /**
     * Waits until Checkout is ready, then asks billing to consume the token. ConsumeListener keeps
     * the SKU id so it can credit the right coin amount on success.
     */
    private void consume(final String sku, @NonNull String token) {
        checkout.whenReady(new Checkout.ListenerAdapter() {
            @Override
            public void onReady(@NonNull BillingRequests requests) {
                requests.consume(token, new ConsumeListener(sku));
            }
        });
    }

    private void purchase(@NonNull final Sku sku) {
        checkout.whenReady(new Checkout.ListenerAdapter() {
            @Override
            public void onReady(@NonNull BillingRequests requests) {
                // The result arrives through onActivityResult and the purchase flow, ending in
                // PurchaseListener.
                requests.purchase(sku, null, checkout.getPurchaseFlow());
            }
        });
    }

    private class ConsumeListener implements RequestListener {

        private String sku;

        public ConsumeListener(String sku) {
            this.sku = sku;
        }

        @Override
        public void onSuccess(Object result) {
            // give the user what he just bought
            int numberOfCoins = calculateCoinsFromSku(sku);

            // Coins are credited only in onSuccess, after consumption succeeds. A failed consume
            // adds nothing.
            CoinsBank.addCoins(StoreActivity.this, numberOfCoins);

            Toast.makeText(StoreActivity.this, "Bought " + numberOfCoins + " coins",
                    Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(int response, Exception e) {

        }
    }

    /**
     * Expects a five-letter prefix followed by digits. "coins250" yields 250, and a remainder that
     * is not a number throws NumberFormatException.
     */
    private int calculateCoinsFromSku(String sku) {
        // coins1000 -> 1,000

        return Integer.parseInt(sku.substring(5));
    }

    private class PurchaseListener implements RequestListener<Purchase> {

        @Override
        public void onSuccess(Purchase result) {
            // Consuming right after the purchase lets the same SKU be bought again and leads to
            // the coin credit in ConsumeListener.
            Timber.e(result.toString());
            // consume item immediately
            consume(result.sku, result.token);
        }

        @Override
        public void onError(int response, Exception e) {
            // 7: item already owned
            if (response == 7) {
                Toast.makeText(StoreActivity.this, "Already owned", Toast.LENGTH_SHORT).show();
            }

            e.printStackTrace();
        }
    }

    /**
     * Pairs a SKU with its coin amount, computed once in the constructor, so the list can be
     * sorted by amount.
     */
    private class PurchaseObject implements Comparable<PurchaseObject> {
        Sku sku;
        int coinsValue;

        public PurchaseObject(Sku sku) {
            this.sku = sku;
            coinsValue = calculateCoinsFromSku(sku.id);
        }

        @Override
        public int compareTo(PurchaseObject another) {
            // Returns a negative value when this pack holds fewer coins, which gives ascending
            // order.
            return coinsValue - another.coinsValue;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering on pause means balance events only update the text while the activity is
        // in the foreground. onResume registers it again.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    /**
     * EventBus calls this for each balance update while the activity is registered, and the text
     * is refreshed.
     */
    @SuppressWarnings("unused")
    @Subscribe
    public void onEvent(CoinBankBalanceUpdatedEvent event) {
        displayCoinBalance();
    }

    /**
     * Reads the stored balance from CoinsBank and shows it after a "COINS: " prefix.
     */
    private void displayCoinBalance() {
        binding.coins.setText("COINS: " + CoinsBank.getBalance(this));
    }
}
