/*
 * Text-search variant of SearchInfo that adds recent-searches counts, the index of a chosen recent
 * search, whether that search was modified, and the query text. These added fields start at Java
 * defaults (0, false, null), not at the -1 convention the base class uses for timestamps.
 */
package com.landarix.android.logger.search.model;

import com.landarix.android.logger.Logger;

public class TextSearchInfo extends SearchInfo {

  private int recentSearchesTotalCount;
  private int recentSearchesDisplayCount;
  /**
   * Defaults to 0, so before it is set it cannot be told apart from a real selection at index 0.
   */
  private int recentSearchSelectionIndex;
  private boolean recentSearchModified;
  private String queryText;

  public TextSearchInfo(Logger.HoundEventGroup.StartSearchMethod startSearchMethod, long searchStartTime,
      Logger.HoundEventGroup.PageName pageName) {
    // The start time and page are passed on unchanged, so the base class's derived durations work
    // the same for text searches.
    super(startSearchMethod, searchStartTime, pageName);
  }

  public int getRecentSearchesTotalCount() {
    return recentSearchesTotalCount;
  }

  public void setRecentSearchesTotalCount(int recentSearchesTotalCount) {
    this.recentSearchesTotalCount = recentSearchesTotalCount;
  }

  public int getRecentSearchesDisplayCount() {
    return recentSearchesDisplayCount;
  }

  public void setRecentSearchesDisplayCount(int recentSearchesDisplayCount) {
    this.recentSearchesDisplayCount = recentSearchesDisplayCount;
  }

  public int getRecentSearchSelectionIndex() {
    return recentSearchSelectionIndex;
  }

  public void setRecentSearchSelectionIndex(int recentSearchSelectionIndex) {
    this.recentSearchSelectionIndex = recentSearchSelectionIndex;
  }

  public boolean getRecentSearchModified() {
    return recentSearchModified;
  }

  public void setRecentSearchModified(boolean modified) {
    recentSearchModified = modified;
  }

  public String getQueryText() {
    return queryText;
  }

  public void setQueryText(String queryText) {
    this.queryText = queryText;
  }

  @Override
  public void log() {
  }
}
