/*
 * Checked exception signalled when a score reduction exceeds the current score.
 */
package com.dortavo.emojiquiz.model;

public class WouldReduceScoreToNegativeException extends Exception {
}
