package com.dortavo.emojiquiz.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.dortavo.emojiquiz.event.CoinBankBalanceUpdatedEvent;

import de.greenrobot.event.EventBus;

/**
 * Keeps track of the balance of the current user's coin bank.
 */
public class CoinsBank {

    private static final String COIN_BALANCE = "coin_balance";
    /**
     * A user with no stored balance starts with 250 coins, and getBalance reports 250 until the
     * first write.
     */
    private static final int DEFAULT_BALANCE = 250;

    private static SharedPreferences getDefaultSharedPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Add coins to the balance of the current user's coin bank.
     */
    public static void addCoins(Context context, int coinsToAdd) {
        // The read and the write are separate steps, so two calls that overlap can lose one
        // update. A negative amount lowers the balance with no check.
        int newBalance = getBalance(context) + coinsToAdd;

        getDefaultSharedPreferences(context)
                .edit()
                .putInt(COIN_BALANCE, newBalance)
                .apply();

        EventBus.getDefault().post(new CoinBankBalanceUpdatedEvent());
    }

    /**
     * Spend coins from the current user's coin bank.
     *
     * @throws WouldNeedOverdraftException When you try to spend more coins than is in the bank.
     */
    public static void spendCoins(Context context, int coinsToSpend) throws WouldNeedOverdraftException {
        int currentBalance = getBalance(context);

        // Spending exactly the whole balance is allowed and leaves 0. For example, a balance of
        // 250 minus 250 gives 0.
        if (currentBalance >= coinsToSpend) {
            getDefaultSharedPreferences(context)
                    .edit()
                    .putInt(COIN_BALANCE, currentBalance - coinsToSpend)
                    .apply();

            EventBus.getDefault().post(new CoinBankBalanceUpdatedEvent());
        } else {
            throw new WouldNeedOverdraftException();
        }
    }

    /**
     * Find the current balance of the current user's coin bank.
     */
    public static int getBalance(Context context) {
        return getDefaultSharedPreferences(context).getInt(COIN_BALANCE, DEFAULT_BALANCE);
    }
}
