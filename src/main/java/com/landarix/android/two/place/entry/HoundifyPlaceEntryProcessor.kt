/*
 * Consumes the result of the place entry dialog. For its request code and an OK result with data,
 * it joins the returned place's setQuery text and the entered address into one manual text search.
 * isEntryActivityResult lets callers check the request code before handing the result over.
 */
package com.landarix.android.two.place.entry

import android.app.Activity
import android.content.Intent
import com.landarix.android.two.place.model.HoundifyPlace
import com.landarix.android.two.search.OmniSearchCallback
import com.landarix.android.two.search.plan.TextSearchPlan
import kotlin.jvm.JvmStatic

class HoundifyPlaceEntryProcessor {
    companion object {

        const val REQUEST_CODE = 9001

        @JvmStatic
        fun handleEntryResult(resultCode: Int, requestCode: Int, data: Intent?) {
            when (requestCode) {
                REQUEST_CODE ->
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        data.getParcelableExtra<HoundifyPlace>(HoundifyPlaceEntryDialogActivity.ACTIVITY_RESULT_HOUNDIFY_PLACE)?.run {
                            // Nothing runs if the place is missing or its setQuery is null or
                            // empty. For example, setQuery "A" and address "B" build the query "A
                            // B".
                            setQuery?.takeIf { it.isNotEmpty() }?.let { attribute ->
                                val address = data.getStringExtra(HoundifyPlaceEntryDialogActivity.ACTIVITY_RESULT_ADDRESS)
                                val plan = TextSearchPlan.Builder(TextSearchPlan.MANUAL, "$attribute $address").build()
                                OmniSearchCallback.get().performTextSearch(plan)
                            }
                        }
                    }
            }
        }

        @JvmStatic
        fun isEntryActivityResult(requestCode: Int) = when (requestCode) {
            REQUEST_CODE -> true
            else -> false
        }
    }
}
