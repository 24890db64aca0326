/*
 * Handles the history deeplink by starting the intent from the HoundDeeplink.History object. The
 * uri is ignored, so parameters have no effect.
 */
package com.landarix.android.two.deeplink.handler

import android.content.Context
import android.net.Uri
import com.landarix.android.two.deeplink.HoundDeeplink

/**
 * hound://history: opens HoundActivity on the search history.
 */
class HistoryHandler : DeeplinkHandler {
    override fun invoke(context: Context, uri: Uri?) {
        context.startActivity(HoundDeeplink.History.getIntent(context))
    }
}
