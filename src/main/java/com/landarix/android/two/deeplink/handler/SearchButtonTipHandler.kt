/*
 * Shows a search button tooltip from a deeplink, taking its text and source from query parameters.
 */
package com.landarix.android.two.deeplink.handler

import android.content.Context
import android.net.Uri
import com.landarix.android.two.activity.hound.model.SearchButtonTipInfo
import com.landarix.android.two.deeplink.HoundDeeplink

class SearchButtonTipHandler : DeeplinkHandler {
    override fun invoke(context: Context, uri: Uri?) {
        // A null uri does nothing; a missing text or source parameter is passed on as null.
        uri?.run {
            val searchButtonTipInfo = SearchButtonTipInfo(
                getQueryParameter("text"),
                getQueryParameter("source")
            )
            context.startActivity(HoundDeeplink.SearchTooltip(searchButtonTipInfo).getIntent(context))
        }
    }
}
