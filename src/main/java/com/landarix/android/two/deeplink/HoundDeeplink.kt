/*
 * Builds and reads the Intents that open the app's main activity in a particular mode. Each
 * subclass of the sealed HoundDeeplink fixes one action string from the shared companion and
 * writes its own extras in getIntent. Its companion offers static readers that pull those same
 * extras back out of a received Intent, falling back to defaults when the intent or the extra is
 * missing. Writer and reader share private key constants, so a key changes in one place for both.
 * isDeepLinkIntent lets a receiver check whether an incoming action belongs to any of these links
 * before dispatching on it.
 */
package com.landarix.android.two.deeplink

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.domain.reminder.model.ReminderModel
import com.landarix.android.logger.Logger.HoundEventGroup.PageName
import com.landarix.android.two.activity.hound.HoundActivity
import com.landarix.android.two.activity.hound.model.Search
import com.landarix.android.two.activity.hound.model.SearchButtonTipInfo
import com.landarix.android.two.activity.hound.model.VideoSource
import com.landarix.android.two.experience.ExperienceType
import com.landarix.android.two.search.plan.VoiceSearchPlan
import com.landarix.android.vertical.common.parcel.HoundParcels

sealed class HoundDeeplink {
    /**
     * Each subclass returns a distinct constant from the companion below, and its getIntent sets
     * that value as the Intent action.
     */
    abstract fun getIntentAction(): String
    /**
     * The default target class is declared only here, because Kotlin overrides cannot restate it.
     * Every call made without clazz therefore builds an explicit Intent for HoundActivity.
     */
    abstract fun getIntent(context: Context, clazz: Class<*> = HoundActivity::class.java): Intent

    /**
     * Home, SpeechSpeedDialog, History and EmailSignup carry no extras, so a receiver can only
     * tell them apart by action.
     */
    data object Home : HoundDeeplink() {
        override fun getIntentAction(): String = ACTION_GO_TO_HOME_PAGE

        override fun getIntent(context: Context, clazz: Class<*>): Intent {
            return Intent(context, clazz).apply {
                action = getIntentAction()
            }
        }
    }

    object SpeechSpeedDialog : HoundDeeplink() {
        override fun getIntentAction(): String = ACTION_LAUNCH_SPEECH_SPEED_DIALOG

        override fun getIntent(context: Context, clazz: Class<*>): Intent {
            return Intent(context, clazz).apply {
                action = getIntentAction()
            }
        }
    }

    object History : HoundDeeplink() {
        override fun getIntentAction(): String = ACTION_LAUNCH_HISTORY

        override fun getIntent(context: Context, clazz: Class<*>): Intent {
            return Intent(context, clazz).apply {
                action = getIntentAction()
            }
        }
    }

    object EmailSignup : HoundDeeplink() {
        override fun getIntentAction(): String = ACTION_EMAIL_SIGNUP

        override fun getIntent(context: Context, clazz: Class<*>): Intent {
            return Intent(context, clazz).apply {
                action = getIntentAction()
            }
        }
    }

    /**
     * searchMethod is an Int code. When the receiver finds no value, it uses
     * VoiceSearchPlan.DEEPLINK instead.
     */
    data class VoiceSearch(
        val searchMethod: Int,
        val searchPageName: PageName? = null,
    ) : HoundDeeplink() {
        override fun getIntentAction(): String = ACTION_VOICE_SEARCH_NOW

        override fun getIntent(context: Context, clazz: Class<*>): Intent {
            return Intent(context, clazz).apply {
                action = getIntentAction()
                putExtra(EXTRA_SEARCH_METHOD, searchMethod)
                // The page name is written only when present. A missing key reads back as null
                // through the nullable cast in getExtraSearchPageName.
                searchPageName?.let { putExtra(EXTRA_SEARCH_PAGE_NAME, it) }
            }
        }

        companion object {
            private const val EXTRA_SEARCH_METHOD = "extra_search_method"
            private const val EXTRA_SEARCH_PAGE_NAME = "extra_search_page_name"

            // Default search method
            private const val DEFAULT_SEARCH = VoiceSearchPlan.DEEPLINK

            /**
             * Returns DEFAULT_SEARCH both for a null intent and for an intent without the extra,
             * so a receiver always gets a method code.
             */
            fun getExtraSearchMethod(intent: Intent?): Int {
                return intent?.getIntExtra(EXTRA_SEARCH_METHOD, DEFAULT_SEARCH) ?: DEFAULT_SEARCH
            }

            fun getExtraSearchPageName(intent: Intent?): PageName? {
                return intent?.getSerializableExtra(EXTRA_SEARCH_PAGE_NAME) as PageName?
            }
        }

    }

    /**
     * A null search makes getIntent return a bare Intent with no action or component, and
     * isDeepLinkIntent reports false for it.
     */
    data class TextSearch(val search: Search?) : HoundDeeplink() {
        override fun getIntentAction(): String = ACTION_TEXT_SEARCH_NOW

        override fun getIntent(context: Context, clazz: Class<*>): Intent {
            return if (search != null) {
                Intent(context, clazz).apply {
                    action = getIntentAction()
                    // Set the extras
                    putExtra(EXTRA_QUERY, search.query)
                    putExtra(EXTRA_SOURCE, search.source)
                    putExtra(EXTRA_POPULATE_AND_PAUSE, search.isPopulateAndPause)
                    putExtra(EXTRA_ICON_URL, search.iconUrl)
                }
            } else {
                Intent()
            }
        }

        companion object {
            private const val EXTRA_QUERY = "text_search_intent_extra_query"
            private const val EXTRA_SOURCE = "text_search_intent_extra_source"
            private const val EXTRA_POPULATE_AND_PAUSE =
                "text_search_intent_extra_populate_and_pause"
            private const val EXTRA_ICON_URL = "text_search_intent_extra_icon_url"

            @JvmStatic
            fun getSearch(intent: Intent?): Search? {
                val query = getExtraQuery(intent)
                // An empty query is treated like a missing one, so the whole Search is dropped
                // even if source or icon extras are present. Otherwise source and icon default to
                // empty strings and populate-and-pause defaults to false.
                return if (query.isEmpty()) {
                    null
                } else {
                    Search(
                        query,
                        getExtraSource(intent),
                        getExtraIconUrl(intent),
                        getExtraPopulateAndPause(intent)
                    )
                }
            }

            /**
             * All three string readers return an empty string instead of null, whether the intent
             * is null or the extra is missing.
             */
            @JvmStatic
            fun getExtraQuery(intent: Intent?): String = intent?.getStringExtra(EXTRA_QUERY) ?: ""

            @JvmStatic
            fun getExtraSource(intent: Intent?): String = intent?.getStringExtra(EXTRA_SOURCE) ?: ""

            @JvmStatic
            fun getExtraPopulateAndPause(intent: Intent?): Boolean {
                return intent?.getBooleanExtra(EXTRA_POPULATE_AND_PAUSE, false) ?: false
            }

            @JvmStatic
            fun getExtraIconUrl(intent: Intent?): String {
                return intent?.getStringExtra(EXTRA_ICON_URL) ?: ""
            }
        }
    }

    /**
     * The default URL is read from the application graph each time an Education is built without
     * an argument, so the graph must exist by then. A null URL is still written as an extra.
     */
    data class Education(
        private val deepLinkUrl: String? = HoundApplication.graph.config.educationDeeplinkUrl
    ) : HoundDeeplink() {
        override fun getIntentAction(): String = ACTION_LAUNCH_EDUCATION

        override fun getIntent(context: Context, clazz: Class<*>): Intent {
            return Intent(context, clazz).apply {
                action = getIntentAction()
                putExtra(EXTRA_DEEPLINK_URL, deepLinkUrl)
            }
        }

        companion object {
            private const val EXTRA_DEEPLINK_URL = "extra_deeplink_url"
        }

    }

    data class Experience(
        private val experienceType: ExperienceType,
        private val experienceAction: String? = null,
        private val triggerBtDeviceAddress: String? = null,
    ) : HoundDeeplink() {
        override fun getIntentAction(): String = ACTION_LAUNCH_EXPERIENCE

        override fun getIntent(context: Context, clazz: Class<*>): Intent {
            return Intent(context, clazz).apply {
                action = getIntentAction()
                // Only the ordinal travels in the Intent. The sender and getDeeplinkExperienceType
                // must therefore agree on the ExperienceType declaration order.
                putExtra(EXTRA_EXPERIENCE_TYPE_ORDINAL, experienceType.ordinal)
                // The Bluetooth address key is added only when an address is given. The experience
                // action key is always written, possibly with a null value. Both read back as null
                // when unset.
                triggerBtDeviceAddress?.let {
                    putExtra(EXTRA_TRIGGER_BT_ADDRESS, triggerBtDeviceAddress)
                }
                putExtra(EXTRA_TRIGGER_EXPERIENCE_ACTION, experienceAction)
            }
        }

        companion object {

            private const val EXTRA_EXPERIENCE_TYPE_ORDINAL = "EXTRA_EXPERIENCE_TYPE_ORDINAL"
            private const val EXTRA_TRIGGER_EXPERIENCE_ACTION = "EXTRA_TRIGGER_EXPERIENCE_ACTION"
            private const val EXTRA_TRIGGER_BT_ADDRESS = "EXTRA_TRIGGER_BT_ADDRESS"
            /**
             * These strings equal ChatSheetLayer's ACTION_OPEN and ACTION_CLOSE values.
             */
            const val EXPERIENCE_ACTION_OPEN = "open"
            const val EXPERIENCE_ACTION_CLOSE = "close"

            fun getDeeplinkExperienceType(intent: Intent?): ExperienceType {
                val ordinal = intent?.getIntExtra(
                    EXTRA_EXPERIENCE_TYPE_ORDINAL,
                    ExperienceType.defaultExperience.ordinal
                ) ?: ExperienceType.defaultExperience.ordinal

                // Indexes the enum by the stored ordinal; for example, an ordinal of 2 gives the
                // third declared ExperienceType. A null intent or a missing extra falls back to
                // the ordinal of defaultExperience. A stored value outside the enum's range throws
                // on this index.
                return ExperienceType.values()[ordinal]
            }

            fun getTriggerBtDeviceAddress(intent: Intent?): String? {
                return intent?.getStringExtra(EXTRA_TRIGGER_BT_ADDRESS)
            }

            fun getExperienceAction(intent: Intent?): String? {
                return intent?.getStringExtra(EXTRA_TRIGGER_EXPERIENCE_ACTION)
            }
        }
    }

    /**
     * Unlike Experience, this link requires a non-null action string.
     */
    data class ChatSheetLayer(private val experienceAction: String) : HoundDeeplink() {
        override fun getIntentAction(): String = ACTION_CHAT_LAYER

        override fun getIntent(context: Context, clazz: Class<*>): Intent {
            return Intent(context, clazz).apply {
                action = getIntentAction()
                putExtra(EXTRA_CHAT_LAYER_ACTION, experienceAction)
            }
        }

        companion object {
            private const val EXTRA_CHAT_LAYER_ACTION = "EXTRA_CHAT_LAYER_ACTION"
            const val ACTION_OPEN = "open"
            const val ACTION_CLOSE = "close"

            /**
             * A missing extra or a null intent is read as ACTION_OPEN, so a chat layer Intent
             * without this extra opens the layer.
             */
            fun getExperienceAction(intent: Intent?): String {
                return intent?.getStringExtra(EXTRA_CHAT_LAYER_ACTION) ?: ACTION_OPEN
            }
        }
    }

    /**
     * CarSetup is a plain class rather than a data class, so two instances with the same screen
     * are not equal. No reader function is provided here. The public key reads the extra back, and
     * the two value constants are the screen choices it is meant to carry.
     */
    class CarSetup(private val screen: String) : HoundDeeplink() {
        override fun getIntentAction(): String = ACTION_LAUNCH_CAR_SETUP

        override fun getIntent(context: Context, clazz: Class<*>): Intent {
            return Intent(context, clazz).apply {
                action = getIntentAction()
                putExtra(INTENT_EXTRA_SCREEN_KEY, screen)
            }
        }

        companion object {
            const val INTENT_EXTRA_SCREEN_KEY = "INTENT_EXTRA_SCREEN_KEY"

            const val INTENT_EXTRA_SCREEN_VALUE_DIALOG = "INTENT_EXTRA_SCREEN_VALUE_DIALOG"
            const val INTENT_EXTRA_SCREEN_VALUE_PAGE = "INTENT_EXTRA_SCREEN_VALUE_PAGE"
        }
    }

    /**
     * The reminder is stored as an extra as it is. getReminder reads it back with
     * getParcelableExtra, which relies on ReminderModel being Parcelable.
     */
    data class OpenReminder(val reminder: ReminderModel) : HoundDeeplink() {
        override fun getIntentAction(): String = ACTION_OPEN_REMINDER

        override fun getIntent(context: Context, clazz: Class<*>): Intent {
            return Intent(context, clazz).apply {
                action = getIntentAction()
                putExtra(INTENT_EXTRA_REMINDER_MODEL, reminder)
            }
        }

        companion object {
            const val INTENT_EXTRA_REMINDER_MODEL = "INTENT_EXTRA_REMINDER_MODEL"

            /**
             * Returns null for a null intent or when no reminder was attached. The element type of
             * getParcelableExtra is inferred from the declared return type.
             */
            fun getReminder(intent: Intent?): ReminderModel? {
                return intent?.getParcelableExtra(INTENT_EXTRA_REMINDER_MODEL)
            }
        }
    }

    data class VideoPlayback(val videoSource: VideoSource?) : HoundDeeplink() {
        override fun getIntentAction(): String = ACTION_VIDEO_PLAYBACK

        override fun getIntent(context: Context, clazz: Class<*>): Intent {
            // Same fallback as TextSearch: a null source yields a bare Intent that
            // isDeepLinkIntent rejects.
            return if (videoSource != null) {
                Intent(context, clazz).apply {
                    action = getIntentAction()
                    putExtra(EXTRA_VIDEO_SOURCE, videoSource)
                }
            } else {
                Intent()
            }
        }


        companion object {
            private const val EXTRA_VIDEO_SOURCE = "EXTRA_VIDEO_SOURCE"

            @JvmStatic
            fun getVideoSource(intent: Intent?): VideoSource? {
                // The hasExtra guard returns null for a missing key before the cast is reached.
                // The cast expects a VideoSource stored under this key by getIntent.
                return if (intent?.hasExtra(EXTRA_VIDEO_SOURCE) == true) {
                    intent.getParcelableExtra<Parcelable>(EXTRA_VIDEO_SOURCE) as VideoSource
                } else {
                    null
                }
            }
        }
    }

    data class SearchTooltip(val tipInfo: SearchButtonTipInfo?) : HoundDeeplink() {
        override fun getIntentAction(): String = ACTION_SEARCH_TOOLTIP

        override fun getIntent(context: Context, clazz: Class<*>): Intent {
            // A null tip yields a bare Intent without action or extras, matching the VideoPlayback
            // and TextSearch fallbacks.
            return if (tipInfo != null) {
                Intent(context, clazz).apply {
                    action = getIntentAction()
                    // The tip info is stored through HoundParcels.wrap, so getSearchTooltip has to
                    // pass the extra through HoundParcels.unwrap. Reading it directly as
                    // SearchButtonTipInfo would not match what was written.
                    putExtra(EXTRA_SEARCH_TOOLTIP, HoundParcels.wrap(tipInfo))
                }
            } else {
                Intent()
            }
        }

        companion object {
            private const val EXTRA_SEARCH_TOOLTIP = "EXTRA_SEARCH_TOOLTIP"

            @JvmStatic
            fun getSearchTooltip(intent: Intent?): SearchButtonTipInfo? {
                // Returns null when the key is absent. Otherwise the stored Parcelable is
                // unwrapped and cast to SearchButtonTipInfo.
                return if (intent?.hasExtra(EXTRA_SEARCH_TOOLTIP) == true) {
                    HoundParcels.unwrap<SearchButtonTipInfo>(
                        intent.getParcelableExtra<Parcelable>(
                            EXTRA_SEARCH_TOOLTIP
                        )
                    ) as SearchButtonTipInfo
                } else {
                    null
                }
            }
        }
    }

    companion object {
        const val ACTION_TEXT_SEARCH_NOW = "com.landarix.android.ACTION_TEXT_SEARCH_NOW"
        const val ACTION_VOICE_SEARCH_NOW = "com.landarix.android.ACTION_VOICE_SEARCH_NOW"
        const val ACTION_LAUNCH_EDUCATION = "com.landarix.android.ACTION_LAUNCH_EDUCATION"
        const val ACTION_LAUNCH_EXPERIENCE = "com.landarix.android.ACTION_LAUNCH_EXPERIENCE"
        const val ACTION_EMAIL_SIGNUP = "com.landarix.android.ACTION_EMAIL_SIGNUP"
        const val ACTION_SEARCH_TOOLTIP = "com.landarix.android.ACTION_SEARCH_TOOLTIP"
        const val ACTION_LAUNCH_SPEECH_SPEED_DIALOG =
            "com.landarix.android.ACTION_LAUNCH_SPEED_SPEED_DIALOG"
        const val ACTION_LAUNCH_CAR_SETUP = "com.landarix.android.ACTION_LAUNCH_CAR_SETUP"
        const val ACTION_VIDEO_PLAYBACK = "com.landarix.android.ACTION_VIDEO_PLAYBACK"
        const val ACTION_OPEN_REMINDER = "com.landarix.android.ACTION_OPEN_REMINDER"
        const val ACTION_GO_TO_HOME_PAGE = "com.landarix.android.ACTION_GO_TO_HOME_PAGE"
        const val ACTION_LAUNCH_HISTORY = "com.landarix.android.ACTION_LAUNCH_HISTORY"
        const val ACTION_CHAT_LAYER = "com.landarix.android.ACTION_CHAT_LAYER"

        /**
         * Holds the action of each of the thirteen subclasses. A new link type must add its action
         * here, or isDeepLinkIntent will not recognise it.
         */
        val getActions = setOf(
            ACTION_TEXT_SEARCH_NOW,
            ACTION_VOICE_SEARCH_NOW,
            ACTION_LAUNCH_EDUCATION,
            ACTION_LAUNCH_EXPERIENCE,
            ACTION_EMAIL_SIGNUP,
            ACTION_SEARCH_TOOLTIP,
            ACTION_LAUNCH_SPEECH_SPEED_DIALOG,
            ACTION_LAUNCH_CAR_SETUP,
            ACTION_VIDEO_PLAYBACK,
            ACTION_OPEN_REMINDER,
            ACTION_GO_TO_HOME_PAGE,
            ACTION_LAUNCH_HISTORY,
            ACTION_CHAT_LAYER
        )

        /**
         * A null intent or an intent with no action compares null against the set. Since no entry
         * is null, the result is false.
         */
        @JvmStatic
        fun isDeepLinkIntent(intent: Intent?): Boolean {
            // Return true if the intent action matches any of the deeplink actions.
            return getActions.any { it == intent?.action }
        }
    }
}
