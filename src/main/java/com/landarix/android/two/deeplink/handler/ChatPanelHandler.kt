/*
 * Starts the chat sheet when a deeplink's host is chat, passing the requested action through.
 */
package com.landarix.android.two.deeplink.handler

import android.content.Context
import android.net.Uri
import com.landarix.android.two.deeplink.HoundDeeplink
import com.miderio.android.components.extensions.getQueryParamMap
import java.util.Locale

class ChatPanelHandler : DeeplinkHandler {
    override fun invoke(context: Context, uri: Uri) {
        // The host is lowercased with Locale.US so CHAT or Chat also match; any other or missing
        // host does nothing.
        when (uri.host?.lowercase(Locale.US)) {
            URI_HOST_CHAT_PANEL -> {
                // Without an action parameter the sheet gets "open".
                val action = uri.getQueryParamMap()[URI_PARAM_ACTION] ?: "open"
                context.startActivity(HoundDeeplink.ChatSheetLayer(action).getIntent(context))
            }
        }
    }

    companion object {
        const val URI_PARAM_ACTION = "action"
        private const val URI_HOST_CHAT_PANEL = "chat"
    }
}
