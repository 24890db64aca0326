package com.landarix.android.two.searchui;

/**
 * Implemented by whatever contains the text search UI; both calls may be ignored.
 */
public interface TextSearchUiHost {

    /**
     * The text search ui hosting container is needed and can be shown.
     * It is perfectly acceptable to also not hide and show the container at all.
     */
    void showHostContainer();

    /**
     * The text search ui hosting container is not needed and can be hidden.
     * It is perfectly acceptable to also not hide and show the container at all.
     */
    void hideHostContainer();
}
