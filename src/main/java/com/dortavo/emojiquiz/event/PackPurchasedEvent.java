package com.dortavo.emojiquiz.event;

/**
 * Fired when the user has purchased a pack
 */
public class PackPurchasedEvent {
}
