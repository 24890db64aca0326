/*
 * Maps a set of client string settings to named fields in a user's Firestore document. Each enum
 * entry supplies how to read the current client value for upload and how to write a downloaded
 * value back. Every entry is tagged PREFERENCE or ACCOUNT, and FirestorePrefUtil uses that tag to
 * place its value in the "preferences" or "accounts" map, then looks values up by firestoreKey
 * when applying a download. Entries that hold a private provider or config handle resolve it when
 * the enum is first initialized, so the application graph must be ready before any code touches
 * this enum.
 */
package com.landarix.android.two.auth.preferences

import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.comp.util.UnitTypeOption
import com.landarix.android.two.playerx.extensions.getPreferredMusicProviderId
import com.landarix.android.two.playerx.extensions.getSpotifyMediaProvider
import com.landarix.android.two.playerx.extensions.setMusicProviderEducationCompleted
import com.landarix.android.two.playerx.extensions.setPreferredMusicProviderId
import com.landarix.android.two.playerx.spotify.SpotifyMediaProvider
import com.landarix.android.two.preferences.ConfigInterProc
import com.miderio.playerx.definitions.provider.ProviderId
import com.miderio.playerx.platform.PlatformConfig
import java.util.Locale

enum class FirestoreStringPrefs : FirestorePreference<String> {
    SONG_PLAYBACK {
        // Resolved once, when the enum class is initialized, and shared by the getter and setter
        // below.
        private val platformConfig = HoundApplication.getGraph2().houndPlayerX.platformConfig

        override val type = FirestorePreference.Type.PREFERENCE

        override val sharedPrefResId = R.string.key_preferred_music_provider
        override val firestoreKey = "songPlayback"

        // Uploads the enum constant name of the preferred provider, which setClientValue matches
        // back exactly, case included.
        override val firestoreValue: String?
            get() = platformConfig.getPreferredMusicProviderId().name

        // setClientValue is only reached with a non-null String, because FirestorePrefUtil skips
        // keys whose stored value is missing or is not a String.
        override fun setClientValue(firestoreValue: String) {
            // A stored name that matches no ProviderId constant is ignored.
            val providerId = ProviderId.values().firstOrNull { it.name == firestoreValue } ?: return
            platformConfig.setPreferredMusicProviderId(providerId)
            // Whenever a known provider is applied from Firestore, the provider education flag is
            // also set to completed.
            platformConfig.setMusicProviderEducationCompleted(true)
        }
    },

    DEFAULT_UNITS {
        override val type = FirestorePreference.Type.PREFERENCE

        override val sharedPrefResId = R.string.pref_phone_unit_key
        override val firestoreKey = "defaultUnits"

        override val firestoreValue: String?
            get() {
                val clientValue = ConfigInterProc.get().unitType//this should not be null
                // Uploaded as the title lowercased with the device's default locale, while
                // setClientValue passes the stored text straight to UnitTypeOption.parse, so these
                // two formats must stay compatible.
                return clientValue.getTitle().toLowerCase(Locale.getDefault())
            }

        override fun setClientValue(firestoreValue: String) {
            val unitType = UnitTypeOption.parse(firestoreValue)
            ConfigInterProc.get().unitType = unitType
        }
    },

    SMS_SIGNATURE {
        override val type = FirestorePreference.Type.PREFERENCE

        override val sharedPrefResId = R.string.pref_sms_email_signature_key
        override val firestoreKey = "smsSignature"

        override val firestoreValue: String?
            get() {
                return HoundApplication.getGraph().getConfig().getSmsEmailSignature()
            }

        override fun setClientValue(firestoreValue: String) {
            val config = HoundApplication.getGraph().getConfig()
            config.setSmsEmailSignature(firestoreValue)
        }
    },

    SPOTIFY_REFRESH_TOKEN {
        // Each SPOTIFY entry looks up its own provider at enum initialization, and both read and
        // write through the userAuth of that provider's client.
        private val spotifyMediaProvider = HoundApplication.getGraph2().houndPlayerX.getSpotifyMediaProvider()

        // ACCOUNT entries are placed in the document's "accounts" map rather than in
        // "preferences".
        override val type = FirestorePreference.Type.ACCOUNT

        override val sharedPrefResId = R.string.pref_spotify_refresh_token
        override val firestoreKey = "spotifyRefreshToken"

        override val firestoreValue: String?
            get() = spotifyMediaProvider.houndSpotifyClient.userAuth.oAuthRefreshToken

        override fun setClientValue(firestoreValue: String) {
            spotifyMediaProvider.houndSpotifyClient.userAuth.saveOAuthRefreshToken(firestoreValue)
        }
    },

    SPOTIFY_USER_NAME {
        private val spotifyMediaProvider = HoundApplication.getGraph2().houndPlayerX.getSpotifyMediaProvider()

        override val type = FirestorePreference.Type.ACCOUNT

        override val sharedPrefResId = R.string.pref_spotify_user_name
        override val firestoreKey = "spotifyUserName"

        override val firestoreValue: String?
            get() = spotifyMediaProvider.houndSpotifyClient.userAuth.userLoginName

        override fun setClientValue(firestoreValue: String) {
            spotifyMediaProvider.houndSpotifyClient.userAuth.saveUserName(firestoreValue)
        }
    },

    UBER_REFRESH_TOKEN {
        override val type = FirestorePreference.Type.ACCOUNT

        override val sharedPrefResId = R.string.pref_uber_refresh_token
        override val firestoreKey = "uberRefreshToken"

        override val firestoreValue: String?
            get() {
                return HoundApplication.getGraph().config.uberRefreshToken
            }

        override fun setClientValue(firestoreValue: String) {
            HoundApplication.getGraph().config.uberRefreshToken = firestoreValue
        }
    },

    UBER_USER_DISPLAY_NAME {
        override val type = FirestorePreference.Type.ACCOUNT

        override val sharedPrefResId = R.string.pref_uber_user_display_name
        override val firestoreKey = "uberUserDisplayName"

        override val firestoreValue: String?
            get() {
                return HoundApplication.getGraph().config.uberUserDisplayName
            }

        override fun setClientValue(firestoreValue: String) {
            HoundApplication.getGraph().config.uberUserDisplayName = firestoreValue
        }
    },

    USER_ID {
        override val type = FirestorePreference.Type.ACCOUNT

        override val sharedPrefResId = R.string.pref_user_id
        override val firestoreKey = "houndifyUserId"

        // Sent up under houndifyUserId along with the account values, while setClientValue below
        // leaves the local id untouched on download.
        override val firestoreValue: String?
            get() = ConfigInterProc.get().userId

        override fun setClientValue(firestoreValue: String) {
            //the user id is never taken from Firestore
        }
    }
}
