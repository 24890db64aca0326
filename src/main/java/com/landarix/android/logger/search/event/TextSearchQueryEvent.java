package com.landarix.android.logger.search.event;

/**
 * This event is fired when a text search has been submitted.
 */
public class TextSearchQueryEvent extends TimeEvent {

  /**
   * The query is stored as given, null or empty included; the timestamp is taken at construction.
   */
  private final String queryText;

  public TextSearchQueryEvent(String queryText) {
    super();
    this.queryText = queryText;
  }

  public String getQueryText() {
    return queryText;
  }
}
