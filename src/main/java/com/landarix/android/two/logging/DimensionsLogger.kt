/*
 * Sends custom dimension values to Localytics, with each Attribute fixing the dimension slot its
 * value goes to.
 */
package com.landarix.android.two.logging

import android.util.Log
import com.localytics.androidx.Localytics

class DimensionsLogger {

    /**
     * llIndex is the Localytics custom dimension index; changing it moves the value to another
     * slot.
     */
    enum class Attribute(val llIndex: Int) {
        HOUND_VOICE(0),
        MUSIC_APP_CONNECTED(1),
    }

    companion object {
        private val LOG_TAG: String = DimensionsLogger::class.java.simpleName

        fun setDimension(attribute: Attribute, value: String) {
            Log.d(LOG_TAG, "LL_SetCustomDimensions: ${attribute.llIndex} $value")
            Localytics.setCustomDimension(attribute.llIndex, value);
        }
    }

}
