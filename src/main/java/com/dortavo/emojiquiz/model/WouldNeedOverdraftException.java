/*
 * Checked throwable signalled when a coin spend exceeds the current balance.
 */
package com.dortavo.emojiquiz.model;

public class WouldNeedOverdraftException extends Throwable {
}
