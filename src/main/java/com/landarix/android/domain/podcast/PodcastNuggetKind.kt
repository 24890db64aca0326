/*
 * Turns a sub-nugget kind string into a podcast nugget kind, using Unknown for anything without a
 * match.
 */
package com.landarix.android.domain.podcast

enum class PodcastNuggetKind {
    PodcastQueryInformationNugget,
    PodcastCategoryInformationNugget,
    Unknown;

    companion object {

        fun find(subCommandKind: String?): PodcastNuggetKind {
            return when (subCommandKind.isNullOrEmpty()) {
                true -> PodcastNuggetKind.Unknown
                else -> try {
                    // valueOf needs the exact, case-sensitive constant name; any other string
                    // throws and maps to Unknown.
                    valueOf(subCommandKind!!)
                } catch (e: IllegalArgumentException) {
                    PodcastNuggetKind.Unknown
                }
            }
        }
    }

}
