/*
 * Opens one settings page from a deep link. The page query parameter is matched against
 * SupportedPages, and a match starts SettingsActivity for that entry's SettingsPage. A missing or
 * unknown page does nothing, not even logging.
 */
package com.landarix.android.two.deeplink.handler.settings

import android.content.Context
import android.net.Uri
import com.landarix.android.logger.Logger
import com.landarix.android.two.deeplink.handler.DeeplinkHandler
import com.landarix.android.two.logging.logDeepLinkSource
import com.landarix.android.two.screen.settings.SettingsActivity
import com.landarix.android.two.screen.settings.SettingsPage

/**
 * Settings pages listed in [SupportedPages]. For example: &page=myplaces
 */
class NavigateSettingsHandler : DeeplinkHandler {

    override fun invoke(context: Context, uri: Uri) {
        val queryParam = uri.getQueryParameter(QUERY_PARAM) ?: return

        // Matching ignores case, so page=MyPlaces and page=myplaces both select MyPlaces.
        SupportedPages.values().firstOrNull {
            it.queryParamValue.equals(queryParam, ignoreCase = true)
        }?.let { supportedPage ->
            logDeepLinkSource(uri, Logger.HoundEventGroup.PageName.settings)
            context.startActivity(SettingsActivity.newIntent(context, supportedPage.settingsPage))
        }
    }

    /**
     * Maps each accepted page value to its SettingsPage; a page value with no entry here is
     * ignored by invoke.
     */
    private enum class SupportedPages(
            internal val queryParamValue: String,
            internal val settingsPage: SettingsPage
    ) {
        MyPlaces("myplaces", SettingsPage.MyPlaces)
    }

    companion object {
        private const val QUERY_PARAM = "page"
    }
}
