package com.landarix.android.two.searchui;

public interface TextSearchUi {

    /**
     * Check whether text search is showing.
     */
    boolean isTextSearchShowing();

    /**
     * Show the text search UI.
     */
    void showTextSearch(String searchString, boolean animated);

    /**
     * When transitionForward is set, listeners are told the UI hid going forward.
     */
    void hideTextSearch(boolean animated, boolean transitionForward);

    /**
     * Registers and unregisters listeners for text search UI events.
     */
    public interface Notifier {

        void addTextSearchListener(Listener listener);

        void removeTextSearchListener(Listener listener);

    }

    public interface Listener {

        /**
         * Notified of a pending text search UI before it is displayed.
         */
        void onTextSearchOpening();

        /**
         * Notified of a text changing in the search UI.
         *
         * @param newText the new text of the search
         */
        void onTextChanged(String newText);

        /**
         * The text search UI is now showing
         */
        void onUiShown();

        /**
         * The text search UI is now hidden
         */
        void onUiHidden(boolean forward);
    }
}
