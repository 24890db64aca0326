/*
 * Maps a sub-command string to a navigation command kind.
 */
package com.landarix.android.domain.navigation

/**
 * This enum represents the subCommand kind of a navigation command.
 */
enum class NavigationCommandKind {
    NavigationV2StartCommand,
    StartNavigationCommand,
    Unknown;

    companion object {
        /**
         * Matching is by exact, case-sensitive enum name; null, empty or unmatched input such as
         * "startNavigationCommand" yields Unknown instead of throwing.
         */
        fun find(subCommandKind: String?): NavigationCommandKind {
            if (subCommandKind.isNullOrEmpty()) {
                return Unknown
            }
            return try {
                valueOf(subCommandKind)
            } catch (e: IllegalArgumentException) {
                Unknown
            }
        }
    }
}
