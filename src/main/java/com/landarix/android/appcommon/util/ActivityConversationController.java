/*
 * Lets a host set the search panel's vertical offset, with or without animation, and toggle the
 * action bar. It also registers listeners for search-panel and action-bar resets.
 */
package com.landarix.android.appcommon.util;

public interface ActivityConversationController {
  public void setSearchPanel(int translateY, boolean animate);
  public void setActionBarVisibilty(boolean v);
  public interface Listener {
    void onResetActionBar();
    void onResetSearchPanel();
  }

  void addListener(Listener l);
  void removeListener(Listener l);
}
