/*
 * Builds a share chooser for plain text and asks the system to report which app the user picked.
 * The send intent carries the text. A broadcast PendingIntent aimed at ShareBroadcastReceiver is
 * passed as the chooser's callback, and the system sends it with the chosen component added.
 */
package com.landarix.android.two.deeplink.handler.share

import android.app.PendingIntent
import android.content.Intent
import com.landarix.android.appcommon.app.HoundApplication

/**
 * Fixed request code. With FLAG_UPDATE_CURRENT, each new chooser reuses and updates the same
 * PendingIntent rather than creating another.
 */
private const val SHARE_CHOOSER_REQUEST_CODE = 0

/**
 * Builds the system share chooser for plain [text] under [chooserTitle]. The app the user picks is
 * reported to [ShareBroadcastReceiver] through Intent.EXTRA_CHOSEN_COMPONENT, which logs it.
 */
fun getShareIntent(chooserTitle: String, text: String): Intent {
    val context = HoundApplication.graph.context
    val sendIntent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, text)
    }
    // Mutable, because the system fills in the chosen component when the user picks an app.
    val chosenReceiver = PendingIntent.getBroadcast(
        context,
        SHARE_CHOOSER_REQUEST_CODE,
        Intent(context, ShareBroadcastReceiver::class.java),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
    )
    return Intent.createChooser(sendIntent, chooserTitle, chosenReceiver.intentSender)
}
