package com.dortavo.emojiquiz.event;

/**
 * When the score has been updated
 */
public class ScoreUpdatedEvent {
}
