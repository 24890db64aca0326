/*
 * Maps each supported hound deeplink path to the handler that acts on it, and builds and parses
 * those links. A Uri is resolved by joining its host and path and looking up the result in an
 * index built once from all enum values. The matching route then passes the context and Uri to its
 * handler. Links are built the other way, from a route's value plus URL-encoded query parameters.
 */
package com.landarix.android.two.deeplink

import android.content.Context
import android.net.Uri
import android.util.Log
import com.landarix.android.two.deeplink.handler.BluetoothInCarHandler
import com.landarix.android.two.deeplink.handler.CarSetupHandler
import com.landarix.android.two.deeplink.handler.ChatPanelHandler
import com.landarix.android.two.deeplink.handler.DarkModeHandler
import com.landarix.android.two.deeplink.handler.DeeplinkHandler
import com.landarix.android.two.deeplink.handler.EducationHandler
import com.landarix.android.two.deeplink.handler.EmailSignupHandler
import com.landarix.android.two.deeplink.handler.ExperiencesHandler
import com.landarix.android.two.deeplink.handler.FeebackHandler
import com.landarix.android.two.deeplink.handler.HelpHandler
import com.landarix.android.two.deeplink.handler.HistoryHandler
import com.landarix.android.two.deeplink.handler.HomeHandler
import com.landarix.android.two.deeplink.handler.HoundVoiceHandler
import com.landarix.android.two.deeplink.handler.LaunchWebviewHandler
import com.landarix.android.two.deeplink.handler.NativePlayVideoHandler
import com.landarix.android.two.deeplink.handler.PreConfigHandler
import com.landarix.android.two.deeplink.handler.SearchButtonTipHandler
import com.landarix.android.two.deeplink.handler.SmsHandler
import com.landarix.android.two.deeplink.handler.SpotifyConnectHandler
import com.landarix.android.two.deeplink.handler.TextSearchHandler
import com.landarix.android.two.deeplink.handler.VoiceSearchHandler
import com.landarix.android.two.deeplink.handler.settings.ChangeSettingsHandler
import com.landarix.android.two.deeplink.handler.settings.GeneralSettingsHandler
import com.landarix.android.two.deeplink.handler.settings.LocationSettingsHandler
import com.landarix.android.two.deeplink.handler.settings.NavigateSettingsHandler
import com.landarix.android.two.deeplink.handler.settings.SearchSettingsHandler
import com.landarix.android.two.deeplink.handler.share.NativeShareHandler
import com.landarix.android.two.extensions.urlEncodeUtf8
import cz.msebera.android.httpclient.client.utils.URLEncodedUtils
import java.net.URI
import java.nio.charset.StandardCharsets
import java.util.HashMap

/**
 * The value is both the lookup key and the part of a link after the scheme. It must be unique
 * across entries, because the index keeps only the last route with a given value.
 */
enum class DeeplinkRoute(val value: String, private val handler: DeeplinkHandler) {
    FEEDBACK("feedback", FeebackHandler()),
    HELP("help", HelpHandler()),
    HOME("home", HomeHandler()),
    PLAY_VIDEO_NATIVE("nativeplayvideo", NativePlayVideoHandler()),
    PRE_CONFIG("preconfig", PreConfigHandler()),
    TEXT_SEARCH("textsearch", TextSearchHandler()),
    VOICE_SEARCH("voicesearch", VoiceSearchHandler()),
    DARK_MODE("darkmode", DarkModeHandler()),

    // SETTINGS
    SETTINGS_GENERAL("settings/general", GeneralSettingsHandler()),
    SETTINGS_SEARCH("settings/search", SearchSettingsHandler()),
    SETTINGS_NAVIGATE("settings/navigate", NavigateSettingsHandler()),
    SETTINGS_SET("settings/set", ChangeSettingsHandler()),
    SETTINGS_SYSTEM_LOCATION("settings/system/location", LocationSettingsHandler()),
    SETTINGS_CAR_BLUETOOTH("settings/car/btPref", BluetoothInCarHandler()),

    // SETTINGS CATEGORY: VOICE
    SETTINGS_VOICE("settings/voice", HoundVoiceHandler()),

    LAUNCH_WEBVIEW("launchwebview", LaunchWebviewHandler()),
    SHARE_NATIVE("sharenative", NativeShareHandler()),
    SMS("sms", SmsHandler()),
    EMAIL_SIGN_UP("emailsignup", EmailSignupHandler()),
    SPOTIFY_CONNECT("spotify/connect", SpotifyConnectHandler()),

    SEARCH_BUTTON_TIP("searchbuttontip", SearchButtonTipHandler()),
    EDUCATION("education", EducationHandler()),
    /**
     * SHORTCUTS and CAR, like the two CAR_SETUP entries, share a handler class, but each entry
     * builds its own instance.
     */
    SHORTCUTS("shortcuts", ExperiencesHandler()),
    CAR("car", ExperiencesHandler()),
    CAR_SETUP_DIALOG("car/setupdialog", CarSetupHandler()),
    CAR_SETUP_PAGE("car/setuppage", CarSetupHandler()),
    LAUNCH_HISTORY("history", HistoryHandler()),
    CHAT_PANEL("chat", ChatPanelHandler());

    companion object {
        const val SCHEME = "hound"
        private val LOG_TAG = DeeplinkRoute::class.java.simpleName
        /**
         * Built once when the companion is initialized and keyed by value, so resolving a Uri is a
         * single hash lookup.
         */
        private val routeIndex = HashMap<String, DeeplinkRoute>().also {
            values().forEach { route ->
                it[route.value] = route
            }
        }

        @JvmStatic
        fun resolve(uri: Uri): DeeplinkRoute? {
            try {
                uri.host?.let {
                    return resolve(it + uri.path)
                }
            } catch (e: Exception) {
                Log.e(LOG_TAG, "resolve: failed to resolve deeplink uri.")
            }
            return null
        }

        private fun resolve(value: String): DeeplinkRoute? {
            return routeIndex[value]
        }

        @JvmStatic
        fun isHoundUri(uri: Uri?): Boolean {
            // Compares only the scheme with SCHEME, so a null Uri or one without a scheme gives
            // false.
            return uri?.scheme == SCHEME
        }

        @JvmStatic
        fun getQueryParams(uri: Uri): Map<String, String> {
            try {
                return URLEncodedUtils.parse(URI.create(uri.toString()), StandardCharsets.UTF_8)
                        .associate { param ->
                            param.name to param.value
                        }
            } catch (e: Exception) {
                return emptyMap()
            }
        }
    }

    @JvmOverloads
    fun getLinkUrl(params: Map<String, String> = HashMap()): String {
        return if (params.isEmpty()) {
            "${SCHEME}://${value}"
        } else {
            val query = params
                    .map { entry -> "${urlEncodeUtf8(entry.key)}=${urlEncodeUtf8(entry.value)}" }
                    .joinToString("&")
            "${SCHEME}://${value}?${query}"
        }
    }

    fun navigate(context: Context, uri: Uri) {
        // Each route keeps one handler instance for the life of the enum, so every navigation
        // through that route reuses it.
        handler.invoke(context, uri)
    }

}
