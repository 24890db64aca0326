package com.landarix.android.logger.search.event;

/**
 * Parameterless class for alerting listeners that the search state has changed.
 */
public class SearchStateChangedEvent {}
