package com.landarix.android.logger.search.event;

/**
 * This event is fired when the search results have been rendered.
 */
public class ResponseRenderedEvent extends TimeEvent {

  /**
   * A duration passed in by the caller, separate from the creation timestamp in getTime().
   */
  private final long renderTime;

  public ResponseRenderedEvent(long renderTime) {
    super();
    this.renderTime = renderTime;
  }

  public long getRenderTime() {
    return renderTime;
  }
}
