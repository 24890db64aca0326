package com.landarix.android.logger.search.event;

import com.landarix.android.logger.Logger;

/**
 * This event is fired when a search concludes.
 */
@Deprecated
public class EndSearchEvent extends TimeEvent {

  /**
   * Not final, unlike the fields of other events, but nothing here reassigns it.
   */
  private boolean ttsTriggered;

  private Logger.HoundEventGroup.StopSearchMethod stopSearchMethod;

  public EndSearchEvent(boolean ttsTriggered) {
    super();
    this.ttsTriggered = ttsTriggered;
  }

  /**
   * The way the search ended is given by the callers; the subscriber reads only ttsTriggered.
   */
  public EndSearchEvent(Logger.HoundEventGroup.StopSearchMethod stopSearchMethod, boolean ttsTriggered) {
    this(ttsTriggered);
    this.stopSearchMethod = stopSearchMethod;
  }

  public boolean isTtsTriggered() {
    return ttsTriggered;
  }
}
