/*
 * Base for timed events: each instance stores SystemClock.elapsedRealtime() at construction, so
 * subtracting two events' times gives a duration in milliseconds.
 */
package com.landarix.android.logger.search.event;

import android.os.SystemClock;

public abstract class TimeEvent {

  private final long time;

  public TimeEvent() {
    super();
    this.time = SystemClock.elapsedRealtime();
  }

  public long getTime() {
    return time;
  }
}
