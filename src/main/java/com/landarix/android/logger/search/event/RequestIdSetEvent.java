package com.landarix.android.logger.search.event;

/**
 * Carries the request id of a search (even if null).
 */
public class RequestIdSetEvent {

  /**
   * Null is a valid value here and is stored as is.
   */
  private final String requestId;

  public RequestIdSetEvent(String requestId) {
    this.requestId = requestId;
  }

  public String getRequestId() {
    return requestId;
  }
}
