/*
 * Models each chat deep link as a sealed subtype that builds its own broadcast Intent with a fixed
 * action and the extras it needs. Senders create a subtype and broadcast its intent. The receiver
 * matches the action constants and decodes extras through the companion getters, so extra keys and
 * encodings must agree on both sides.
 */
package com.landarix.android.two.screen.chat.deeplink

import android.content.Intent
import com.landarix.android.appcommon.app.Config
import com.landarix.android.two.experience.ExperienceType

sealed class ChatDeeplink {
    companion object {
        const val ACTION_TEXT_SEARCH_NOW = "com.landarix.android.action_text_search_now"
        const val ACTION_VOICE_SEARCH_NOW = "com.landarix.android.action_voice_search_now"
        const val ACTION_LAUNCH_EDUCATION = "com.landarix.android.action_launch_education"
        const val ACTION_LAUNCH_EXPERIENCE = "com.landarix.android.action_launch_experience"

        /**
         * A getter, so each access builds a new list; receivers subscribe only to the actions
         * listed here.
         */
        val actions: List<String>
            get() = listOf(
                ACTION_TEXT_SEARCH_NOW,
                ACTION_VOICE_SEARCH_NOW,
                ACTION_LAUNCH_EDUCATION,
                ACTION_LAUNCH_EXPERIENCE
            )
    }

    abstract val intent: Intent
    abstract val intentAction: String

    /**
     * Carries no extras, so a singleton object is enough.
     */
    object VoiceSearch : ChatDeeplink() {
        override val intentAction = ACTION_VOICE_SEARCH_NOW
        override val intent: Intent
            get() = Intent(intentAction)
    }


    data class LaunchExperience(private val experienceType: ExperienceType) : ChatDeeplink() {
        override val intentAction = ACTION_LAUNCH_EXPERIENCE
        override val intent: Intent
            get() = Intent(intentAction).apply { putExtra(EXTRA_EXPERIENCE_TYPE_ORDINAL, experienceType.ordinal) }

        companion object {
            const val EXTRA_EXPERIENCE_TYPE_ORDINAL = "EXTRA_EXPERIENCE_TYPE_ORDINAL"

            /**
             * Indexes ExperienceType.values() by the ordinal extra, using the default experience's
             * ordinal when the intent is null or lacks the extra; for example, an extra of 2
             * yields values()[2].
             */
            fun getDeeplinkExperienceType(intent: Intent?): ExperienceType =
                    ExperienceType.values()[intent?.getIntExtra(EXTRA_EXPERIENCE_TYPE_ORDINAL, ExperienceType.defaultExperience.ordinal) ?: ExperienceType.defaultExperience.ordinal]
        }
    }


    /**
     * The default URL is read from Config when an instance is created, not when its intent is
     * built.
     */
    data class LaunchEducation(private val deepLinkUrl: String? = Config.get().educationDeeplinkUrl) : ChatDeeplink() {
        override val intentAction = ACTION_LAUNCH_EDUCATION
        override val intent: Intent
            get() = Intent(intentAction).apply { putExtra(EXTRA_DEEPLINK_URL, deepLinkUrl) }

        companion object {
            private const val EXTRA_DEEPLINK_URL = "extra_deeplink_url"
        }
    }

    data class TextSearch(val query: String?,
                          val source: String?,
                          val populateAndPause: Boolean = false,
                          val iconUrl: String? = "") : ChatDeeplink() {

        override val intentAction = ACTION_TEXT_SEARCH_NOW

        /**
         * Builds a fresh Intent on each access holding all four extras, storing null when the
         * query, source or icon URL is null.
         */
        override val intent: Intent
            get() {
                val intent = Intent()
                intent.action = intentAction
                intent.putExtra(EXTRA_QUERY, query)
                intent.putExtra(EXTRA_SOURCE, source)
                intent.putExtra(EXTRA_POPULATE_AND_PAUSE, populateAndPause)
                intent.putExtra(EXTRA_ICON_URL, iconUrl)
                return intent
            }

        companion object {
            private const val EXTRA_QUERY = "text_search_intent_extra_query"
            private const val EXTRA_SOURCE = "text_search_intent_extra_source"
            private const val EXTRA_POPULATE_AND_PAUSE = "text_search_intent_extra_populate_and_pause"
            private const val EXTRA_ICON_URL = "text_search_intent_extra_icon_url"

            @JvmStatic
            fun getExtraQuery(intent: Intent?): String {
                return intent?.getStringExtra(ChatDeeplink.TextSearch.EXTRA_QUERY) ?: ""
            }

            @JvmStatic
            fun getExtraSource(intent: Intent?): String {
                return intent?.getStringExtra(ChatDeeplink.TextSearch.EXTRA_SOURCE) ?: ""
            }

            @JvmStatic
            fun getExtraPopulateAndPause(intent: Intent?): Boolean {
                return intent?.getBooleanExtra(ChatDeeplink.TextSearch.EXTRA_POPULATE_AND_PAUSE, false)
                        ?: false
            }

            @JvmStatic
            fun getExtraIconUrl(intent: Intent?): String {
                return intent?.getStringExtra(ChatDeeplink.TextSearch.EXTRA_ICON_URL) ?: ""
            }
        }

    }
}
