/*
 * Checks the coin and score banks against an event counter on the default EventBus. Each accepted
 * change posts one event of its own kind. A spend beyond the balance or a reduction below zero
 * throws, changes nothing and posts nothing.
 */
package com.dortavo.emojiquiz.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.content.Context;

import com.dortavo.emojiquiz.event.CoinBankBalanceUpdatedEvent;
import com.dortavo.emojiquiz.event.ScoreUpdatedEvent;
import com.google.android.gms.common.api.GoogleApiClient;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BanksTest {

    public static class Counter {
        int coinEvents;
        int scoreEvents;

        @Subscribe
        public void onEvent(CoinBankBalanceUpdatedEvent event) {
            coinEvents++;
        }

        @Subscribe
        public void onEvent(ScoreUpdatedEvent event) {
            scoreEvents++;
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();
    private final Counter counter = new Counter();

    @Before
    public void register() {
        EventBus.getDefault().register(counter);
    }

    @After
    public void unregister() {
        // The default bus outlives a test, so the counter is removed to keep it from counting
        // events of later tests.
        EventBus.getDefault().unregister(counter);
    }

    @Test
    public void spendingWholeBalanceLeavesZeroAndEachChangeIsPosted() throws Throwable {
        assertEquals(250, CoinsBank.getBalance(context));
        // Spending exactly the balance is allowed: 250 − 250 leaves 0, then adding 8 gives 8,
        // which makes two coin events.
        CoinsBank.spendCoins(context, 250);
        assertEquals(0, CoinsBank.getBalance(context));
        CoinsBank.addCoins(context, 8);
        assertEquals(8, CoinsBank.getBalance(context));
        assertEquals(2, counter.coinEvents);
        assertEquals(0, counter.scoreEvents);
    }

    @Test
    public void overdraftIsRefusedAndChangesNothing() {
        try {
            // 251 is one more than the starting 250, the smallest possible overdraft.
            CoinsBank.spendCoins(context, 251);
            fail("overdraft allowed");
        } catch (WouldNeedOverdraftException expected) {
        }
        assertEquals(250, CoinsBank.getBalance(context));
        // No event means the refusal happens before any write or post.
        assertEquals(0, counter.coinEvents);
    }

    @Test
    public void scoreRisesAndReducesToExactlyZeroWithEvents() throws Throwable {
        assertEquals(0, ScoreBank.getScore(context));
        ScoreBank.increaseScore(context, new GoogleApiClient(), 10);
        assertEquals(10, ScoreBank.getScore(context));
        ScoreBank.reduceScore(context, 10);
        assertEquals(0, ScoreBank.getScore(context));
        assertEquals(2, counter.scoreEvents);
        assertEquals(0, counter.coinEvents);
    }

    @Test
    public void negativeScoreIsRefusedAndChangesNothing() {
        ScoreBank.increaseScore(context, new GoogleApiClient(), 10);
        try {
            // Taking 11 from a score of 10 would end at −1; the only score event counted is the
            // one from the increase.
            ScoreBank.reduceScore(context, 11);
            fail("negative score allowed");
        } catch (WouldReduceScoreToNegativeException expected) {
        }
        assertEquals(10, ScoreBank.getScore(context));
        assertEquals(1, counter.scoreEvents);
    }
}
