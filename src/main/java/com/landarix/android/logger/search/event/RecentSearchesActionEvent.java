package com.landarix.android.logger.search.event;

/**
 * Parameterless class for alerting listeners that a recent searches interaction has occurred.
 */
public class RecentSearchesActionEvent {}
