/*
 * Maps a sub-command kind string onto a reminder command by exact, case-sensitive constant name.
 */
package com.landarix.android.domain.reminder

enum class ReminderCommandKind {
    ChangeReminderStateCommand,
    DisambiguateReminderCommand,
    ReminderConversationCommand,
    Unknown;

    companion object {
        /**
         * Null, empty or unmatched names, such as a lowercase first letter, give Unknown instead
         * of throwing.
         */
        fun find(subCommandKind: String?): ReminderCommandKind {
            return try {
                if (subCommandKind !=null && subCommandKind.isNotEmpty())
                    valueOf(subCommandKind)
                else
                    Unknown
            } catch (e: IllegalArgumentException) {
                Unknown
            }
        }
    }
}
