package com.landarix.android.logger.search.event;

/**
 * This event is fired when the response's result parsing has completed.
 */
public class ResponseParsedEvent {

  /**
   * A duration, unlike the elapsedRealtime timestamps that TimeEvent subclasses record.
   */
  private final long parseTime;

  public ResponseParsedEvent(long parseTime) {
    super();
    this.parseTime = parseTime;
  }

  public long getParseTime() {
    return parseTime;
  }
}
