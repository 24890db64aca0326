/*
 * Opens the voice settings screen from a deeplink; the uri is ignored and a null context does
 * nothing.
 */
package com.landarix.android.two.deeplink.handler

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.landarix.android.two.screen.settings.voice.HoundVoiceSettingsActivity

class HoundVoiceHandler : DeeplinkHandler {
    override fun invoke(context: Context?, uri: Uri?) {
        context?.startActivity(Intent(context, HoundVoiceSettingsActivity::class.java))
    }
}
