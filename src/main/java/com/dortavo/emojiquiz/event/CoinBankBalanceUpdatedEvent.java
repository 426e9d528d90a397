package com.dortavo.emojiquiz.event;

/**
 * Fired when the coin bank balance has been updated
 */
public class CoinBankBalanceUpdatedEvent {
}
