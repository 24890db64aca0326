/*
 * Lists the podcast sub-nugget kinds, with Unknown as the fallback.
 */
package com.landarix.android.domain.podcast.nugget

enum class PodcastNuggetKind {
    PodcastQueryInformationNugget,
    PodcastCategoryInformationNugget,
    Unknown;

    companion object {

        /**
         * Needs the exact constant name. Null, empty or unmatched text, such as a lower-case name,
         * gives Unknown rather than throwing.
         */
        fun find(subCommandKind: String?): PodcastNuggetKind {
            return if (subCommandKind.isNullOrEmpty()) {
                Unknown
            } else {
                try {
                    valueOf(subCommandKind)
                } catch (e: IllegalArgumentException) {
                    Unknown
                }
            }
        }
    }
}
