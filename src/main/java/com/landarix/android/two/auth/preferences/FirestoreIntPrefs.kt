/*
 * Syncs how many search result items are shown. The integer passes unchanged between config and
 * the remote value.
 */
package com.landarix.android.two.auth.preferences

import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication

enum class FirestoreIntPrefs : FirestorePreference<Int> {

    NUM_SEARCH_RESULT_ITEMS {
        override val type get() = FirestorePreference.Type.PREFERENCE
        override val sharedPrefResId get() = R.string.pref_two_search_list_items_key
        override val firestoreKey get() = "numSearchResultItems"
        // There is no scaling or range check, so zero or a negative number received is stored as
        // is.
        override val firestoreValue get() = HoundApplication.getGraph().config.numberOfSearchListItemsToDisplay
        override fun setClientValue(firestoreValue: Int) {
            HoundApplication.getGraph().config.numberOfSearchListItemsToDisplay = firestoreValue
        }
    },

}
