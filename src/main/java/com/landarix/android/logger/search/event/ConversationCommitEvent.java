/*
 * Immutable timed event carrying a content type and a sub-content type; calling the superclass
 * constructor stamps it with the time it was created.
 */
package com.landarix.android.logger.search.event;

public class ConversationCommitEvent extends TimeEvent {

  private final String contentType;
  private final String subContentType;

  public ConversationCommitEvent(String contentType, String subContentType) {
    super();
    this.contentType = contentType;
    this.subContentType = subContentType;
  }

  public String getContentType() {
    return contentType;
  }

  public String getSubContentType() {
    return subContentType;
  }
}
