/*
 * Shares text from a deep link. The text query parameter is required; when it is present, the
 * source is logged and the intent from getShareIntent, built with the localized chooser title, is
 * started.
 */
package com.landarix.android.two.deeplink.handler.share

import android.content.Context
import android.net.Uri
import android.util.Log
import com.landarix.android.R
import com.landarix.android.logger.Logger
import com.landarix.android.two.deeplink.handler.DeeplinkHandler
import com.landarix.android.two.logging.logDeepLinkSource

class NativeShareHandler : DeeplinkHandler {

    override fun invoke(context: Context, uri: Uri) {
        val text = uri.getQueryParameter(TEXT_QUERY)
        // A missing or empty text parameter stops here, before anything is logged; text made only
        // of spaces still passes.
        if (text.isNullOrEmpty()) {
            Log.d(LOG_TAG, "invoke() failed to share. No text specified.")
            return
        }

        logDeepLinkSource(uri, Logger.HoundEventGroup.PageName.outsideApp)

        val shareChooserTitle = context.getString(R.string.two_share_popup_title)
        context.startActivity(getShareIntent(shareChooserTitle, text))
    }

    companion object {

        private val LOG_TAG = NativeShareHandler::class.java.simpleName
        private const val TEXT_QUERY = "text"
    }
}
