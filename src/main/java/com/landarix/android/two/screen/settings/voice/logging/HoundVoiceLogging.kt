/*
 * Groups the analytics calls made by the voice settings screen as companion functions that need no
 * instance. One tags the current screen for page-flow tracking, one stores today's date as a
 * profile attribute when a voice is chosen, and one turns a voice display name into a fixed
 * analytics key.
 */
package com.landarix.android.two.screen.settings.voice.logging

import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.logger.Logger
import com.landarix.android.two.logging.PageFlowLogger
import com.landarix.android.two.logging.ProfileLogger

import java.util.Calendar

class HoundVoiceLogging{
    companion object {

        fun setHoundVoicePageName() {
            PageFlowLogger.setCurrentScreen(Logger.HoundEventGroup.PageName.settingsHoundVoice,
                HoundApplication.getGraph().context)
        }

        fun logHoundVoiceSelectedDate() {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = System.currentTimeMillis()
            // Calendar.MONTH is zero-based, so one is added; %d applies no padding, so the ninth
            // day of the first month formats as 1/9/ followed by the year.
            val dateString = String.format("%d/%d/%d",
                calendar[Calendar.MONTH] + 1,
                calendar[Calendar.DATE],
                calendar[Calendar.YEAR])
            // The date comes from Calendar.getInstance(), so it is in the device's default time
            // zone.
            ProfileLogger.setLog(ProfileLogger.Attribute.HOUND_VOICE_SELECTED_DATE, dateString)
        }

        /**
         * Used for localytics logging
         */
        fun getLocalyticsVoiceValue(voiceName: String): String {
            val resources = HoundApplication.getInstance().resources
            // Branches are tested top to bottom against resource strings resolved at call time, so
            // the input must be the display name in the current locale; the first match wins, and
            // any unlisted name returns voiceOS.
            return when {
                voiceName == resources.getString(R.string.tts_laura) ->
                    "voiceAmericanFemaleLaura"

                voiceName == resources.getString(R.string.tts_karen) ->
                    "voiceAmericanFemaleKaren"

                voiceName == resources.getString(R.string.tts_lily) ->
                    "voiceAmericanFemaleLily"

                voiceName == resources.getString(R.string.tts_ryan) ->
                    "voiceAmericanMaleRyan"

                voiceName == resources.getString(R.string.tts_rod) ->
                    "voiceAmericanMaleRod"
                voiceName == resources.getString(R.string.tts_micah) ->
                    "voiceAmericanMaleMicah"

                voiceName == resources.getString(R.string.tts_richard) ->
                    "voiceAmericaMaleRichard"

                voiceName == resources.getString(R.string.tts_lucy) ->
                    "voiceBritishFemaleLucy"

                voiceName == resources.getString(R.string.tts_rachel) ->
                    "voiceBritishFemaleRachel"
                voiceName == resources.getString(R.string.tts_graham) ->
                    "voiceBritishMaleGraham"

                voiceName == resources.getString(R.string.tts_peter) ->
                    "voiceBritishMalePeter"
                voiceName == resources.getString(R.string.tts_lisa) ->
                    "voiceAustralianFemaleLisa"

                voiceName == resources.getString(R.string.tts_tyler) ->
                    "voiceAustralianMaleTyler"
                voiceName == resources.getString(R.string.tts_deepa) ->
                    "voiceIndianFemaleDeepa"
                else -> "voiceOS"
            }
        }

    }
}
