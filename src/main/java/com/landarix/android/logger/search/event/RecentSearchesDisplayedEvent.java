/*
 * Immutable event carrying how many recent searches were displayed; it records no timestamp and
 * accepts any int.
 */
package com.landarix.android.logger.search.event;

public class RecentSearchesDisplayedEvent {

  private final int displayCount;

  public RecentSearchesDisplayedEvent(int displayCount) {
    super();
    this.displayCount = displayCount;
  }

  public int getDisplayCount() {
    return displayCount;
  }
}
