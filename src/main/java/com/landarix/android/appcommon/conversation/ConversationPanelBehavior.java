/*
 * Contract for controlling the search panel and its Hound button: showing and hiding the panel,
 * placing the button and resizing, minimizing, maximizing or restoring it, with listeners told
 * when the panel resets.
 */
package com.landarix.android.appcommon.conversation;

public interface ConversationPanelBehavior {
    void hideSearchPanel();

    void showSearchPanel(boolean isVisible);

    void setSearchButtonPosition(float searchButtonPosition);

    boolean shouldResizeHoundButton();

    void resizeSearchButton(float ratio, boolean forceRestore);

    void setMinimizedHoundButton(boolean viewConversation);

    void setMaximizedHoundButton(boolean viewConversation);

    void restoreHoundButtonSize(boolean forcedRestore);

    void resetHoundButtonSize(boolean forcedRestore);

    void forceMaximizeHoundButton(boolean force);

    void addListener(SearchPanelListener l);

    void removeListener(SearchPanelListener l);

    /**
     * Size states for the Hound button: 0 for indeterminate, 1 for minimized and 2 for maximized.
     */
    int INDETERMINATE = 0;
    int MINIMIZED = 1;
    int MAXIMIZED = 2;

    public static interface SearchPanelListener {
        public void onResetSearchPanel();
    }
}
