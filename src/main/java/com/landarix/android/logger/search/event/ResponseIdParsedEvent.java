package com.landarix.android.logger.search.event;

/**
 * This event is fired when the response id has been parsed.
 */
public class ResponseIdParsedEvent {

  /**
   * Holds the parsed id unchanged; as a plain event it records no creation time.
   */
  private final String responseId;

  public ResponseIdParsedEvent(String responseId) {
    super();
    this.responseId = responseId;
  }

  public String getResponseId() {
    return responseId;
  }
}
