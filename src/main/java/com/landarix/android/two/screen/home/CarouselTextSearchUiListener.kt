/*
 * Bridges the text search UI, the autocomplete view model and the search fragment. Opening the
 * search hides the fragment's panel and switches the window to resize for the keyboard. Typing
 * forwards the query to autocomplete. Hiding marks autocomplete Closed, restores the panel and
 * switches the window back to pan. A Closed state observed from autocomplete also hides the text
 * search if it is still showing. Every collaborator is nullable and is skipped when null.
 */
package com.landarix.android.two.screen.home

import android.view.WindowManager

import androidx.lifecycle.Observer

import com.landarix.android.two.autocomplete.AutoCompleteViewModel
import com.landarix.android.two.autocomplete.tips.AutoCompleteTipsViewModel
import com.landarix.android.two.searchui.TextSearchUi
import com.landarix.android.two.searchui.fragment.TwoSearchFragment

/**
 * Handles keyboard manipulation and autocomplete updates
 */
class CarouselTextSearchUiListener(private val textSearchUi: TextSearchUi?,
                                   private val autoCompleteViewModel: AutoCompleteTipsViewModel?,
                                   private val twoSearchFragment: TwoSearchFragment?):
    TextSearchUi.Listener {

    //never changed anywhere in this class
    private var autoCompleteEnabled = true

    /**
     * Any state other than Closed is ignored, and the hide runs only while the text search is
     * showing.
     */
    fun getAutoCompleteStateObserver() = Observer<AutoCompleteViewModel.AutoCompleteState> { autoCompleteState ->
        if(autoCompleteState == AutoCompleteViewModel.AutoCompleteState.Closed) {
            textSearchUi?.apply {
                if(isTextSearchShowing()) hideTextSearch(false, true)
            }
        }
    }

    override fun onTextSearchOpening() {
        twoSearchFragment?.apply {
            forceHidePanel()
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    override fun onTextChanged(updatedText: String) {
        textSearchUi?.apply {
            if (isTextSearchShowing() && autoCompleteEnabled) {
                autoCompleteViewModel?.updateSearchQuery(updatedText)
            }
        }
    }

    override fun onUiHidden(searchSubmitted: Boolean) {
        autoCompleteViewModel?.setCurrentState(AutoCompleteViewModel.AutoCompleteState.Closed)
        twoSearchFragment?.apply {
            forceShowPanel()
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
    }

    override fun onUiShown() {
        // Sets Hidden rather than Closed, so the Closed observer does not hide the search UI that
        // has just been shown.
        autoCompleteViewModel?.setCurrentState(AutoCompleteViewModel.AutoCompleteState.Hidden)
    }
}
