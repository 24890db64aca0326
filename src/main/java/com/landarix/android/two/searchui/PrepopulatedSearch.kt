/*
 * Holds a search query and whether autocomplete is enabled for it.
 */
package com.landarix.android.two.searchui

data class PrepopulatedSearch(
        val query: String,
        val enableAutoComplete: Boolean
)
