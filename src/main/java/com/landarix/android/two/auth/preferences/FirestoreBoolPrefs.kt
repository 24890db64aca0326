/*
 * Links boolean client settings to remote keys. Each constant supplies the remote field name, the
 * SharedPreferences key resource, a category, and a getter and setter over local config.
 * firestoreValue reads the current client value, and setClientValue stores an incoming one. Most
 * constants go through the config object in HoundApplication's graph. USE_LONG_SPOKEN_RESPONSE and
 * ENABLE_OK_HOUND_ANYTIME go through ConfigInterProc instead.
 */
package com.landarix.android.two.auth.preferences

import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.preferences.ConfigInterProc

enum class FirestoreBoolPrefs : FirestorePreference<Boolean> {

    /**
     * Reads and writes ConfigInterProc.get(), not the graph config, so a change here goes to that
     * store.
     */
    USE_LONG_SPOKEN_RESPONSE {
        // The explicit type annotations on this constant and on SPOTIFY_IS_SUBSCRIBER match the
        // types the other constants leave inferred.
        override val type: FirestorePreference.Type get() = FirestorePreference.Type.PREFERENCE
        override val sharedPrefResId: Int get() = R.string.settings_long_response_key
        override val firestoreKey: String get() = "useLongSpokenResponse"
        override val firestoreValue: Boolean get() = ConfigInterProc.get().useSpokenResponseLong()
        override fun setClientValue(firestoreValue: Boolean) {
            ConfigInterProc.get().setUseSpokenResponseLong(firestoreValue)
        }
    },

    ENABLE_SPOKEN_RESPONSES {
        override val type get() = FirestorePreference.Type.PREFERENCE
        override val sharedPrefResId get() = R.string.pref_spoken_response_enabled_key
        override val firestoreKey get() = "enableSpokenResponses"
        // The getter runs on every access, so it returns the config value live at that moment
        // rather than a cached copy.
        override val firestoreValue get() = HoundApplication.getGraph().config.isSpokenResponseEnabled
        override fun setClientValue(firestoreValue: Boolean) {
            HoundApplication.getGraph().config.isSpokenResponseEnabled = firestoreValue
        }
    },

    ENABLE_PHRASE_SPOTTER {
        override val type get() = FirestorePreference.Type.PREFERENCE
        override val sharedPrefResId get() = R.string.pref_phone_phrase_spot_key
        override val firestoreKey get() = "enablePhraseSpotter"
        override val firestoreValue get() = HoundApplication.getGraph().config.isPhraseSpottingEnabled
        override fun setClientValue(firestoreValue: Boolean) {
            HoundApplication.getGraph().config.isPhraseSpottingEnabled = firestoreValue
        }
    },

    ENABLE_LISTEN_ON_START {
        override val type get() = FirestorePreference.Type.PREFERENCE
        override val sharedPrefResId get() = R.string.pref_listen_on_start_enabled_key
        override val firestoreKey get() = "enableListenOnStart"
        override val firestoreValue get() = HoundApplication.getGraph().config.isListenOnStartEnabled
        override fun setClientValue(firestoreValue: Boolean) {
            HoundApplication.getGraph().config.isListenOnStartEnabled = firestoreValue
        }
    },

    ENABLE_AUTO_ACTION {
        override val type get() = FirestorePreference.Type.PREFERENCE
        override val sharedPrefResId get() = R.string.pref_auto_action_key
        override val firestoreKey get() = "enableAutoAction"
        override val firestoreValue get() = HoundApplication.getGraph().config.autoActionEnabled
        override fun setClientValue(firestoreValue: Boolean) {
            HoundApplication.getGraph().config.autoActionEnabled = firestoreValue
        }
    },

    ENABLE_OK_HOUND_ANYTIME {
        override val type get() = FirestorePreference.Type.PREFERENCE
        override val sharedPrefResId get() = R.string.omni_hound_key
        override val firestoreKey get() = "enableOkHoundAnytime"
        // Like USE_LONG_SPOKEN_RESPONSE, this constant uses ConfigInterProc in both directions.
        override val firestoreValue get() = ConfigInterProc.get().isOmniHoundEnabled
        override fun setClientValue(firestoreValue: Boolean) {
            ConfigInterProc.get().setOmniHoundEnabled(firestoreValue)
        }
    },

    ENABLE_INTERRUPT_MODE {
        override val type get() = FirestorePreference.Type.PREFERENCE
        override val sharedPrefResId get() = R.string.pref_barge_in_enable_key
        override val firestoreKey get() = "enableInterruptMode"
        override val firestoreValue get() = HoundApplication.getGraph().config.isBargeInEnabled
        override fun setClientValue(firestoreValue: Boolean) {
            HoundApplication.getGraph().config.isBargeInEnabled = firestoreValue
        }
    },

    /**
     * This is the only boolean constant of type ACCOUNT, so code that filters by Type treats it
     * apart from the others.
     */
    SPOTIFY_IS_SUBSCRIBER {
        override val type: FirestorePreference.Type get() = FirestorePreference.Type.ACCOUNT
        override val sharedPrefResId: Int get() = R.string.pref_spotify_isSubscriber
        override val firestoreKey: String get() = "spotifyIsSubscriber"
        // The getter and setter touch the same config property, so setting a value and then
        // reading it returns that value.
        override val firestoreValue: Boolean get() = HoundApplication.getGraph().config.spotifyIsSubscriber
        override fun setClientValue(firestoreValue: Boolean) {
            HoundApplication.getGraph().config.spotifyIsSubscriber = firestoreValue
        }
    };

}
