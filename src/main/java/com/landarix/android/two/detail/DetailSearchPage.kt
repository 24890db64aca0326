/*
 * Shows a full list by searching: each onStart reads the query stored in the arguments and passes
 * it to the view model, which runs the search.
 */
package com.landarix.android.two.detail

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.landarix.android.logger.Logger

/**
 * Used i.e. when they pull out a full list of something like all their reminders
 */
class DetailSearchPage : DetailConvoResponsePage() {



    override fun onStart() {
        super.onStart()

        // Runs on every start, so coming back to the page issues the query again.
        startSearch()
    }

    private fun startSearch() {
        // make request to search surrogate
        val stringQuery = arguments?.getString(EXTRA_SEARCH_QUERY)

        // Without a query argument, nothing is requested.
        if (stringQuery != null) {
            detailViewModel.setInitialQuery(stringQuery)
        }
    }

    companion object {
        private const val EXTRA_SEARCH_QUERY = "EXTRA_SEARCH_QUERY"
        const val EXTRA_PAGE_NAME = "page_name"

        fun newInstance(query: String, pageNameStr: Logger.HoundEventGroup.PageName? = null): DetailSearchPage {
            val detailSearchPage = DetailSearchPage()

            val bundle = Bundle()
            bundle.putString(EXTRA_SEARCH_QUERY, query)
            // Stores the page name's enum name, or null when none is given.
            bundle.putString(EXTRA_PAGE_NAME, pageNameStr?.name)

            detailSearchPage.arguments = bundle

            return detailSearchPage
        }
    }

    override val detailViewModel: DetailSearchPageViewModel by viewModels()
}
