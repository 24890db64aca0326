package com.landarix.android.logger.search.event;

/**
 * This event is fired when a search concludes.
 */
@Deprecated
public class EndSearchEvent extends TimeEvent {

  /**
   * Not final, unlike the fields of other events, but nothing here reassigns it.
   */
  private boolean ttsTriggered;

  public EndSearchEvent(boolean ttsTriggered) {
    super();
    this.ttsTriggered = ttsTriggered;
  }

  public boolean isTtsTriggered() {
    return ttsTriggered;
  }
}
