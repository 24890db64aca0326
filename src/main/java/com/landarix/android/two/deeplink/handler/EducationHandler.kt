/*
 * Handles the education deeplink by starting the intent that HoundDeeplink.Education builds. The
 * uri argument is ignored, so query parameters change nothing.
 */
package com.landarix.android.two.deeplink.handler

import android.content.Context
import android.net.Uri
import com.landarix.android.two.deeplink.HoundDeeplink

/**
 * hound://education: opens HoundActivity on the education page, at the education link the app
 * config holds.
 */
class EducationHandler : DeeplinkHandler {
    override fun invoke(context: Context, uri: Uri?) {
        context.startActivity(HoundDeeplink.Education().getIntent(context))
    }
}
