/*
 * Routes a settings deep link whose page value names a dialog. The page value goes through
 * findSupportedPage, and SpeechSpeed logs the source and then shows the speech-speed dialog. A
 * missing parameter returns at once, and an unknown value falls into the empty else branch.
 */
package com.landarix.android.two.deeplink.handler.settings

import android.content.Context
import android.net.Uri
import com.landarix.android.logger.Logger
import com.landarix.android.two.activity.hound.HoundActivity
import com.landarix.android.two.deeplink.HoundDeeplink
import com.landarix.android.two.deeplink.handler.DeeplinkHandler
import com.landarix.android.two.logging.logDeepLinkSource

/**
 * Settings pages listed in [SupportedPage]. For example: &page=speechspeed
 */
class SearchSettingsHandler : DeeplinkHandler {

    override fun invoke(context: Context, uri: Uri) {
        val queryParam = uri.getQueryParameter(QUERY_PARAM) ?: return

        when (SearchSettingsHandler.findSupportedPage(queryParam)) {
            SupportedPage.SpeechSpeed -> {
                logDeepLinkSource(uri, Logger.HoundEventGroup.PageName.settings)
                showSpeechSpeedDialog(context)
            }
            else -> {}
        }
    }

    private enum class SupportedPage(
            internal val queryParamValue: String
    ) {
        SpeechSpeed("speechspeed")
    }

    companion object {
        private const val QUERY_PARAM = "page"

        private fun findSupportedPage(value: String): SupportedPage? {
            // Case is ignored, so page=SpeechSpeed resolves to SpeechSpeed; any other value yields
            // null.
            return SupportedPage.values().firstOrNull { it.queryParamValue.equals(value, ignoreCase = true) }
        }

        /**
         * Not private, so other code can call it besides invoke. It builds the intent from
         * HoundDeeplink.SpeechSpeedDialog with HoundActivity as the target class.
         */
        fun showSpeechSpeedDialog(context: Context) {
            val intent = HoundDeeplink.SpeechSpeedDialog.getIntent(context, HoundActivity::class.java)
            context.startActivity(intent)
        }
    }
}
