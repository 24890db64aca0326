package com.landarix.android.logger.search.event;

import com.landarix.android.logger.Logger;

/**
 * This event is fired when a search is initiated.
 */
public class StartSearchEvent extends TimeEvent {

  /**
   * The type, method and screen name are stored without null checks; the creation time comes from
   * the superclass.
   */
  private final Type type;
  private final Logger.HoundEventGroup.StartSearchMethod method;
  private final Logger.HoundEventGroup.PageName screenName;
  private Logger.HoundEventGroup.BTMode btMode;

  public StartSearchEvent(Type type, Logger.HoundEventGroup.StartSearchMethod method,
      Logger.HoundEventGroup.PageName screenName) {
    super();
    this.type = type;
    this.method = method;
    this.screenName = screenName;
  }

  /**
   * The Bluetooth mode at the start is given by the callers; the subscriber does not read it.
   */
  public StartSearchEvent(Type type, Logger.HoundEventGroup.StartSearchMethod method,
      Logger.HoundEventGroup.PageName screenName, Logger.HoundEventGroup.BTMode btMode) {
    this(type, method, screenName);
    this.btMode = btMode;
  }

  public Logger.HoundEventGroup.StartSearchMethod getMethod() {
    return method;
  }

  public Type getType() {
    return type;
  }

  public Logger.HoundEventGroup.PageName getScreenName() {
    return screenName;
  }

  /**
   * REPLAY_VOICE is a separate value, so code that switches on type must handle it apart from
   * VOICE.
   */
  public enum Type {VOICE, TEXT, REPLAY_VOICE}

}
