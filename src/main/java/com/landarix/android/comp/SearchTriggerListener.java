package com.landarix.android.comp;

/**
 * Opens the text search screen for a {@link SearchController}.
 */
public interface SearchTriggerListener {

    /**
     * @param mode    the text search mode (a search plan source constant)
     * @param prefill the text to put in the search field, may be null
     */
    void startActivityTextSearch(int mode, String prefill);
}
