package com.landarix.android.two.deeplink

import android.content.Context
import android.net.Uri
import android.util.Log
import com.landarix.android.R

object DeeplinkRouter {
    private val LOG_TAG = DeeplinkRouter::class.java.simpleName

    /**
     * Routes a hound deeplink Uri to its DeeplinkRoute handler.
     *
     * @param uri The deeplink Uri to route.
     * @return True if the deeplink was routed gracefully. False,
     * if the deeplink was not routed due to an unsupported scheme.
     * Default, DeeplinkRoute.HOME, will always be routed for unsupported paths.
     */
    fun tryRoute(context: Context, uri: Uri): Boolean {
        // The scheme is checked against the manifest string resource, not DeeplinkRoute.SCHEME, so
        // both must stay in step.
        if (!isSchemeSupported(context, uri)) {
            Log.d(LOG_TAG, String.format("tryRoute: failed to route %s. Unsupported scheme.", uri.toString()))
            return false
        }
        var route = DeeplinkRoute.resolve(uri)
        if (route == null) {
            Log.d(LOG_TAG, String.format("tryRoute: failed to route %s. Unsupported deeplink - defaulting home.", uri.toString()))
            // Any hound uri with an unknown path still opens HOME, so tryRoute returns false only
            // for a foreign scheme.
            route = DeeplinkRoute.HOME
        }
        route.navigate(context, uri)
        return true
    }

    private fun isSchemeSupported(context: Context, uri: Uri): Boolean {
        return context.getString(R.string.two_manifest_deeplink_scheme_hound) == uri.scheme
    }
}
