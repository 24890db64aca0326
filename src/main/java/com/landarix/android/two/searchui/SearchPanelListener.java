package com.landarix.android.two.searchui;

/**
 * Callbacks from the search panel for aborts and visibility changes.
 */
public interface SearchPanelListener {

    void onAbortPressed();

    /**
     * A change in visibility of the search panel was detected
     * @param shown whether the panel is showing
     */
    void onSearchPanelVisibilityChanged(boolean shown);
}
