package com.landarix.android.logger.search.event;

/**
 * Parameterless class for alerting listeners that search input has been sent.
 */
public class SearchSubmittedEvent {
}
