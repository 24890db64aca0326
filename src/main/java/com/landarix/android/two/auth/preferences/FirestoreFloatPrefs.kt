/*
 * Syncs the text-to-speech speed, converting between the config's integer slider level and a float
 * remote value.
 */
package com.landarix.android.two.auth.preferences

import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import kotlin.math.roundToInt

enum class FirestoreFloatPrefs : FirestorePreference<Float> {

    SPEECH_SPEED {
        override val type: FirestorePreference.Type get() = FirestorePreference.Type.PREFERENCE
        override val sharedPrefResId: Int get() = R.string.pref_tts_speed_slider_level
        override val firestoreKey: String get() = "speechSpeed"
        override val firestoreValue: Float
            get() = HoundApplication.getGraph().config.ttsSeekbarSpeedLevel / 100F
        override fun setClientValue(firestoreValue: Float) {
            // This is the inverse scaling with rounding: 1.234F becomes 123.4 and is stored as
            // 123, so only two decimals survive a round trip.
            HoundApplication.getGraph().config.ttsSeekbarSpeedLevel = (firestoreValue * 100).roundToInt()
        }
    }
}
