/*
 * Opens the coin store from the game's hint dialog with billing bound and waits for the product
 * list, which is answered on background threads. It then checks the buttons and the coins label,
 * and that purchase attempts leave the balance at 250, with an owned product reported by a toast.
 */
package com.dortavo.emojiquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.ViewGroup;
import android.widget.TextView;

import com.android.vending.billing.InAppBillingService;
import com.dortavo.emojiquiz.model.CoinsBank;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {

    /**
     * Runs the main thread until Checkout's background answers have come back.
     */
    private static void waitFor(ViewGroup buttons, int count) throws InterruptedException {
        // Runs at most 200 rounds of 10 ms, about two seconds, idling the main looper each time so
        // that callbacks posted from background threads run. On timeout it returns quietly and the
        // count assertion fails instead.
        for (int i = 0; i < 200 && buttons.getChildCount() < count; i++) {
            Thread.sleep(10);
            Screens.idle();
        }
    }

    private static void waitForBackground() throws InterruptedException {
        // Runs a fixed 20 rounds, about 200 ms, for work that gives no visible sign of completion.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(10);
            Screens.idle();
        }
    }

    @Test
    public void storeListsCoinPacksByCoinsAndPurchasesEndUnpaid() throws Exception {
        InAppBillingService playStore = PlayStore.bindBillingService();
        GameActivity game = GameTest.openFirstQuestion();
        game.findViewById(R.id.hint).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.buy_coins).performClick();
        StoreActivity store = Screens.next(game, StoreActivity.class).get();

        ViewGroup buttons = (ViewGroup) store.findViewById(R.id.buttons_layout);
        waitFor(buttons, 3);
        String[] packs = {"100 coins - $0.99", "500 coins - $3.99", "1200 coins - $7.99"};
        assertEquals(packs.length, buttons.getChildCount());
        for (int i = 0; i < packs.length; i++) {
            assertEquals(packs[i], ((TextView) buttons.getChildAt(i)).getText().toString());
        }
        assertEquals("COINS: 250", ((TextView) store.findViewById(R.id.coins)).getText().toString());

        buttons.getChildAt(0).performClick();
        waitForBackground();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(250, CoinsBank.getBalance(store));

        // Marked owned before the tap, so buying coins500 is refused with the "Already owned"
        // toast.
        playStore.markOwned("coins500");
        buttons.getChildAt(1).performClick();
        waitForBackground();
        assertEquals("Already owned", ShadowToast.getTextOfLatestToast());
        assertEquals(250, CoinsBank.getBalance(store));
    }
}
