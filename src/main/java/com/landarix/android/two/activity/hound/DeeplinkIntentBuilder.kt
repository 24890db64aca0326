/*
 * Builds the Intent that starts HoundActivity for a deep link, and reads its extras back on the
 * receiving side. Each with-method sets the intent action and some also attach a wrapped parcel
 * extra. Methods taking a nullable argument do nothing when it is null. Chained calls overwrite
 * the action, so the last one wins, while extras from earlier calls stay on the intent. The static
 * getters return null for a null intent or a missing extra.
 */
package com.landarix.android.two.activity.hound

import android.content.Context
import android.content.Intent

import com.landarix.android.two.activity.hound.model.Search
import com.landarix.android.two.activity.hound.model.SearchButtonTipInfo
import com.landarix.android.two.activity.hound.model.VideoSource
import com.landarix.android.two.experience.ExperienceType
import com.landarix.android.vertical.common.parcel.HoundParcels

class DeeplinkIntentBuilder(context: Context) {
    /**
     * One Intent is mutated by every with-call. build returns this same instance, so calls made
     * after build still change it.
     */
    private val result: Intent

    init {
        result = Intent(context, HoundActivity::class.java)
    }

    fun withTextSearch(search: Search?) = apply {
        // A null search returns the builder untouched, keeping whatever action was set before.
        search ?: return@apply
        result.action = ACTION_SEARCH_TEXT
        result.putExtra(EXTRA_SEARCH_TEXT, HoundParcels.wrap(search))
    }

    fun withVoiceSearch() = apply {
        result.action = ACTION_SEARCH_VOICE
    }

    fun withVideoSource(videoSource: VideoSource?) = apply {
        videoSource ?: return@apply
        result.action = ACTION_VIDEO_SOURCE
        result.putExtra(EXTRA_VIDEO_SOURCE, HoundParcels.wrap(videoSource))
    }

    fun withEmailSignup() = apply {
        result.action = ACTION_EMAIL_SIGNUP
    }

    fun withSearchTooltip(tipInfo: SearchButtonTipInfo?) = apply {
        tipInfo ?: return@apply
        result.action = ACTION_SEARCH_TOOLTIP
        result.putExtra(EXTRA_SEARCH_TOOLTIP, HoundParcels.wrap(tipInfo))
    }

    fun withEducation() = apply {
        result.action = ACTION_EDUCATION
    }

    fun withExperienceType(experienceType: ExperienceType) = apply {
        result.action = ACTION_EXPERIENCE
        // Stores the ordinal rather than the enum. getExperienceTypeArg indexes
        // ExperienceType.values() with it, so sender and receiver must share the same constant
        // order; for example, ordinal 2 maps back to values()[2].
        result.putExtra(EXTRA_EXPERIENCE_TYPE, experienceType.ordinal)
    }

    fun build() = result

    companion object {
        private const val EXTRA_SEARCH_TEXT = "EXTRA_SEARCH_TEXT"
        private const val EXTRA_VIDEO_SOURCE = "EXTRA_VIDEO_SOURCE"
        private const val EXTRA_SEARCH_TOOLTIP = "EXTRA_SEARCH_TOOLTIP"
        /**
         * The key string differs from the constant's name; sender and reader both use this
         * constant.
         */
        private const val EXTRA_EXPERIENCE_TYPE = "EXTRA_EXPERIENCE"
        const val ACTION_SEARCH_VOICE = "ACTION_SEARCH_VOICE"
        const val ACTION_SEARCH_TEXT = "ACTION_SEARCH_TEXT"
        const val ACTION_EMAIL_SIGNUP = "ACTION_EMAIL_SIGNUP"
        const val ACTION_VIDEO_SOURCE = "ACTION_VIDEO_SOURCE"
        const val ACTION_SEARCH_TOOLTIP = "ACTION_SEARCH_TOOLTIP"
        const val ACTION_EDUCATION = "ACTION_EDUCATION"
        const val ACTION_EXPERIENCE = "ACTION_EXPERIENCE"

        @JvmStatic
        fun getTextSearchArg(intent: Intent?): Search? {
            if (intent == null)
                return null

            var search: Search? = null

            // Without the extra the result stays null, the same as for a null intent.
            if (intent.hasExtra(EXTRA_SEARCH_TEXT)) {
                search = HoundParcels.unwrap<Search>(intent.getParcelableExtra<android.os.Parcelable>(EXTRA_SEARCH_TEXT))
            }
            return search
        }

        @JvmStatic
        fun getVideoSourceArg(intent: Intent?): VideoSource? {
            if (intent == null)
                return null

            var videoSource: VideoSource? = null

            if (intent.hasExtra(EXTRA_VIDEO_SOURCE)) {
                videoSource = HoundParcels.unwrap<VideoSource>(intent.getParcelableExtra<android.os.Parcelable>(EXTRA_VIDEO_SOURCE))
            }
            return videoSource
        }

        @JvmStatic
        fun getSearchTooltipArg(intent: Intent?): SearchButtonTipInfo? {
            if (intent == null)
                return null

            var tipInfo: SearchButtonTipInfo? = null

            if (intent.hasExtra(EXTRA_SEARCH_TOOLTIP)) {
                tipInfo = HoundParcels.unwrap<SearchButtonTipInfo>(intent.getParcelableExtra<android.os.Parcelable>(EXTRA_SEARCH_TOOLTIP))
            }
            return tipInfo
        }

        @JvmStatic
        fun getExperienceTypeArg(intent: Intent?): ExperienceType? =
                if (intent?.hasExtra(EXTRA_EXPERIENCE_TYPE) ?: false) {
                    // The SHORTCUTS default applies only if getIntExtra finds no int under the
                    // key, since presence was already checked.
                    ExperienceType.values()[intent?.getIntExtra(EXTRA_EXPERIENCE_TYPE, ExperienceType.SHORTCUTS.ordinal)!!]
                } else null
    }
}
