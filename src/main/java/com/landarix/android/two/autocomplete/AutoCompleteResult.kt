/*
 * Pairs a query string with the data fetched for it.
 */
package com.landarix.android.two.autocomplete

data class AutoCompleteResult<T>(
    var query: String,
    var data: T? = null,
)
