/*
 * Immutable event carrying a total count of recent searches; it records no timestamp.
 */
package com.landarix.android.logger.search.event;

public class RecentSearchesTotalCountEvent {

  private final int count;

  public RecentSearchesTotalCountEvent(int count) {
    super();
    this.count = count;
  }

  public int getCount() {
    return count;
  }
}
