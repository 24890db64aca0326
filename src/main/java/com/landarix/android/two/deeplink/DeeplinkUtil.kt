/*
 * Helpers that launch or check VIEW intents built from deeplink strings, and that detect the
 * Spotify connect route.
 */
package com.landarix.android.two.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.miderio.android.components.extensions.toUri

fun launchDeeplink(context: Context?, deeplink: String?) {
    context?.startActivity(
            Intent(Intent.ACTION_VIEW, deeplink?.toUri())
    )
}

fun isDeeplinkResolvable(context: Context?, deeplink: String?): Boolean {
    if (context != null) {
        // True only when both a context and a deeplink are given and the package manager finds an
        // activity for the intent.
        return deeplink?.let { Intent(Intent.ACTION_VIEW, it.toUri()) }?.resolveActivity(context.packageManager) != null
    }
    return false
}

fun Uri.isSpotifyDeeplink(): Boolean {
    return DeeplinkRoute.resolve(this) == DeeplinkRoute.SPOTIFY_CONNECT
}
