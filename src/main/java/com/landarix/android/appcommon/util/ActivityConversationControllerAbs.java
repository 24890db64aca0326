/*
 * Holds registered listeners in a HashSet and fans out the two reset callbacks; subclasses supply
 * the panel and action-bar methods. A listener added twice is stored once, and the order in which
 * listeners are called is not defined.
 */
package com.landarix.android.appcommon.util;

import java.util.HashSet;
import java.util.Set;

public abstract class ActivityConversationControllerAbs implements ActivityConversationController {
  private final Set<Listener> listeners = new HashSet<Listener>();

  @Override
  public void addListener(Listener l) {
    listeners.add(l);
  }

  @Override
  public void removeListener(Listener l) {
    listeners.remove(l);
  }

  public void callResetActionListeners() {
    for (Listener l : listeners) {
      l.onResetActionBar();
    }
  }

  public void callResetSearchPanelListeners() {
    for (Listener l : listeners) {
      l.onResetSearchPanel();
    }
  }
}
