/*
 * Records user profile attributes in Localytics and, for attributes that have an internal name,
 * also in the app's internal Hound logger. Each Attribute row ties a Localytics attribute name to
 * an optional internal name, and find looks a row up by its Localytics name. increment and set
 * write to Localytics at application scope and then call Localytics.upload right away, so every
 * call requests an upload. setLog builds on set, and its Long and Int overloads turn the value
 * into a string before delegating, so all three paths send text values.
 */
package com.landarix.android.two.logging

import android.util.Log

import com.landarix.android.appcommon.logging.HoundLoggerManager
import com.landarix.android.logger.Logger
import com.localytics.androidx.Localytics

class ProfileLogger {

    //Map logging profile attribute names to their localytics counterpart
    enum class Attribute(val localyticsName: String, val internalName: Logger.HoundEventGroup.ProfileAttributesAttributeName?) {
        /**
         * Each row pairs the exact Localytics name with the internal attribute name; three rows
         * carry null, and setLog sends those rows' values to Localytics only.
         */
        NPR_PLAYS("NPR Plays", Logger.HoundEventGroup.ProfileAttributesAttributeName.nprPlays),
        YOUTUBE_PLAYS("Youtube Plays", Logger.HoundEventGroup.ProfileAttributesAttributeName.youtubePlays),
        PREVIEW_PLAYS("Preview Plays", Logger.HoundEventGroup.ProfileAttributesAttributeName.previewPlays),
        SPOTIFY_PLAYS("Spotify Plays", Logger.HoundEventGroup.ProfileAttributesAttributeName.spotifyPlays),
        IHEARTRADIO_PLAYS("IHeartRadio Plays", Logger.HoundEventGroup.ProfileAttributesAttributeName.iHeartRadioPlays),
        TOTAL_PLAYS("Total Plays", Logger.HoundEventGroup.ProfileAttributesAttributeName.totalPlays),
        LAST_TRACK_PLAYED("Last Track Played Date", Logger.HoundEventGroup.ProfileAttributesAttributeName.lastTrackPlayed),
        LOCATION_ENABLED("Location Enabled", Logger.HoundEventGroup.ProfileAttributesAttributeName.locationEnabled),
        CALENDAR_ENABLED("Calendar Enabled", Logger.HoundEventGroup.ProfileAttributesAttributeName.calendarEnabled),
        HOUND_VOICE_SELECTED("Hound Voice Selected", Logger.HoundEventGroup.ProfileAttributesAttributeName.houndVoiceSelected),
        /**
         * Uses the same internal name as HOUND_VOICE_SELECTED, so internal logging records both
         * under houndVoiceSelected.
         */
        HOUND_TTS_PROVIDER_SELECTED("TTS Provider Selected", Logger.HoundEventGroup.ProfileAttributesAttributeName.houndVoiceSelected),
        HOUND_VOICE_SELECTED_DATE("Hound Voice Selected Date", Logger.HoundEventGroup.ProfileAttributesAttributeName.houndVoiceSelectedDate),
        WAKEUP_PHRASE_ENABLED("Wakeup Phrase Enabled", Logger.HoundEventGroup.ProfileAttributesAttributeName.wakeupPhraseEnabled),
        AUTO_ACTION_ENABLED("Auto Action Enabled", Logger.HoundEventGroup.ProfileAttributesAttributeName.autoActionEnabled),
        CONTACT_SYNC_ENABLED("Contact Sync Enabled", Logger.HoundEventGroup.ProfileAttributesAttributeName.contactSyncEnabled),
        UNIT_PREF("Unit Preference", Logger.HoundEventGroup.ProfileAttributesAttributeName.unitPreference),
        PUSH_NOTIF_ENABLED("Push Notifications Enabled", Logger.HoundEventGroup.ProfileAttributesAttributeName.pushEnabled),
        SPEECH_SPEED("Speech Speed", Logger.HoundEventGroup.ProfileAttributesAttributeName.speechSpeed),
        ONBOARDING_COMPLETE("Onboarding Complete", Logger.HoundEventGroup.ProfileAttributesAttributeName.onboardingComplete),
        SPOKEN_RESP_ENABLED("Spoken Response Enabled", Logger.HoundEventGroup.ProfileAttributesAttributeName.spokenResponseEnabled),
        LISTEN_ON_START_ENABLED("Listen On Start Enabled", Logger.HoundEventGroup.ProfileAttributesAttributeName.listenOnStartEnabled),
        UBER_CONNECTED("Uber Connected", Logger.HoundEventGroup.ProfileAttributesAttributeName.uberConnected),
        HOUND_DEV_INSTALLED("HoundDevInstalled", Logger.HoundEventGroup.ProfileAttributesAttributeName.houndDevInstalled),
        PLAYBACK_SETTING("Playback Setting", Logger.HoundEventGroup.ProfileAttributesAttributeName.playbackSetting),
        PUSH_NOTIF_VARIANT("Push Notification Variant", Logger.HoundEventGroup.ProfileAttributesAttributeName.pushNotifVariant),
        EMAIL_NOTIF_VARIANT("Email Variant", Logger.HoundEventGroup.ProfileAttributesAttributeName.emailNotifVariant),
        RATE_HOUND("Rate Hound", Logger.HoundEventGroup.ProfileAttributesAttributeName.rateHound),
        VARIANT_ONBOARDING("VariantOnboarding", Logger.HoundEventGroup.ProfileAttributesAttributeName.variantOnboarding),
        DEFAULT_MAP("Default Map", Logger.HoundEventGroup.ProfileAttributesAttributeName.defaultMap),
        BARGE_IN_ENABLED("Barge-In Enabled", Logger.HoundEventGroup.ProfileAttributesAttributeName.bargeInEnabled),
        DARK_MODE_ENABLED("Dark Mode Enabled", Logger.HoundEventGroup.ProfileAttributesAttributeName.darkModeEnabled),
        SMS_EMAIL_SIGNATURE_ENABLED("Signature Enabled", Logger.HoundEventGroup.ProfileAttributesAttributeName.signatureEnabled),
        OK_ANYTIME_ENABLED("Ok Anytime Enabled", Logger.HoundEventGroup.ProfileAttributesAttributeName.OkAnytimeEnabled),
        /**
         * No internal name, so values for this row never reach the internal logger.
         */
        NUM_SEARCH_RESULTS("Num Search Results", null),
        NUM_JUST_OK("Num Just Ok", Logger.HoundEventGroup.ProfileAttributesAttributeName.numJustOk),
        NUM_TEXT_QUERIES("Num Text Queries", Logger.HoundEventGroup.ProfileAttributesAttributeName.numTextQueries),
        NUM_VOICE_QUERIES("Num Voice Queries", Logger.HoundEventGroup.ProfileAttributesAttributeName.numVoiceQueries),
        NUM_TOTAL_QUERIES("Num Total Queries", Logger.HoundEventGroup.ProfileAttributesAttributeName.numTotalQueries),
        MUSIC_APP_CONNECTED("Music App Connected", Logger.HoundEventGroup.ProfileAttributesAttributeName.musicAppConnected),
        REGISTERED("Registered", Logger.HoundEventGroup.ProfileAttributesAttributeName.Registered),
        IN_CAR_BLUETOOTH_DEFINED("In Car Bluetooth defined", Logger.HoundEventGroup.ProfileAttributesAttributeName.inCarBluetoothDefined),
        SAVED_PLACES("Saved Places", Logger.HoundEventGroup.ProfileAttributesAttributeName.savedPlaces),
        NUM_IN_CAR_SHEET("Num In Car sheet", Logger.HoundEventGroup.ProfileAttributesAttributeName.numInCarSheet),
        LAST_IN_CAR_USED_DATE("Last In Car Used Date", Logger.HoundEventGroup.ProfileAttributesAttributeName.lastInCarUsedDate),
        NUM_RECIPES_AID_SEEN("Num Recipes Aid Seen", Logger.HoundEventGroup.ProfileAttributesAttributeName.numRecipesAidSeen),
        LAST_RECIPES_AID_USED_DATE("Last Recipes Aid Used Date", Logger.HoundEventGroup.ProfileAttributesAttributeName.lastRecipesAidUsedDate),
        VIEW_TUTORIAL("View Tutorial", null),
        SURVEY_SELECTED("Survey Selected", null);

        companion object {
            /*
            * Returns the attribute if it exists and null if it does not. Used to check if
            * an (Localytics) attribute name belongs to this interface.
            */
            @JvmStatic fun find(localyticsName: String): Attribute? {
                // found is tracked apart from foundAttr so the loop can tell a first match from a
                // second one.
                var found = false
                var foundAttr: Attribute? = null
                // Scans every row in declaration order; the comparison is exact and
                // case-sensitive, so "ok anytime enabled" would not match "Ok Anytime Enabled".
                Attribute.values().forEach { attr ->
                    if (attr.localyticsName == localyticsName) {
                        // A second row with the same Localytics name makes the lookup ambiguous,
                        // so it returns null at once rather than picking either row.
                        if (found) return null
                        found = true
                        foundAttr = attr

                    }
                }
                // No match leaves found false and yields null; a single match yields that row.
                return if (found) foundAttr else null
            }
        }
    }

    companion object {
        /**
         * Resolves to "ProfileLogger", used as the tag for the debug lines below.
         */
        private val LOG_TAG = ProfileLogger::class.java.simpleName

        @JvmStatic
        @JvmOverloads
        fun increment(attribute: Attribute, byValue: Long = 1) {
            Localytics.incrementProfileAttribute(attribute.localyticsName, byValue, Localytics.ProfileScope.APPLICATION)
            // The debug line shows the enum constant name, e.g. NUM_TOTAL_QUERIES, not the
            // Localytics name "Num Total Queries".
            Log.d(LOG_TAG, "LL_IncrementProfileAttribute: ${attribute.name}: $byValue")
            // Called after the write so the upload request follows the changed attribute.
            Localytics.upload()
        }

        /**
         * Takes any Localytics name as a raw string, so it can set attributes that have no
         * Attribute row; it never touches internal logging.
         */
        @JvmStatic
        fun set(attrLocalyticsName: String, attrValue: String) {
            // Logs before writing, unlike increment, which writes first.
            Log.d(LOG_TAG, "LL_SetProfileAttribute: $attrLocalyticsName: $attrValue")
            Localytics.setProfileAttribute(attrLocalyticsName, attrValue, Localytics.ProfileScope.APPLICATION)
            Localytics.upload()
        }


        /**
         * Sets a profile attribute and optionally logs it internally.
         *
         * @param attribute     The attribute to set.
         * @param attrValue     The value
         * @param logInternally Whether to concurrently log this profile attribute on internal logging.
         */
        @JvmStatic
        @JvmOverloads
        fun setLog(attribute: Attribute, attrValue: String, logInternally: Boolean = true) {
            set(attribute.localyticsName, attrValue)
            // Internal logging happens after the Localytics write and upload, and is further
            // skipped when the row's internal name is null.
            if (logInternally) {
                logProfileAttributeToInternalLogging(attribute, attrValue)
            }
        }

        /**
         * Converts with toString, so 42 is sent as "42"; logInternally keeps its default of true
         * when omitted.
         */
        @JvmStatic
        @JvmOverloads
        fun setLog(attribute: Attribute, attrValue: Long, logInternally: Boolean = true) {
            setLog(attribute, attrValue.toString(), logInternally)
        }

        @JvmStatic
        @JvmOverloads
        fun setLog(attribute: Attribute, attrValue: Int, logInternally: Boolean = true) {
            // Same conversion as the Long overload; an Int of -5 becomes "-5".
            setLog(attribute, attrValue.toString(), logInternally)
        }

        /**
         * Shared by every setLog overload; increment never calls it, so incremented counters go to
         * Localytics only.
         */
        private fun logProfileAttributeToInternalLogging(attribute: Attribute, attrValue: String) {
            // A null internal name is a no-op; otherwise the value is passed as the same string
            // sent to Localytics.
            when (attribute.internalName) {
                null -> Unit
                else -> HoundLoggerManager.defaultLogger.HoundEvent.profileAttributes(attribute.internalName, attrValue)
            }
        }
    }

}
