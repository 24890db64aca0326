/*
 * A closed set of hint payloads: one command suggestion, a list of search hints, or a list of
 * session hints.
 */
package com.landarix.android.two.suggestions

import com.landarix.android.two.suggestions.search.model.SearchHint
import com.landarix.android.two.suggestions.session.model.HintModel
import com.landarix.android.two.viewholder.suggestion.SuggestionModel

sealed class Hints {
    data class Command(val suggestionModel: SuggestionModel) : Hints()
    data class Search(val hints: List<SearchHint>) : Hints()
    data class Session(val hints: List<HintModel>) : Hints()
}
