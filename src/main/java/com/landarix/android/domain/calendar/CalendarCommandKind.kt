/*
 * Lists calendar command kinds and what each needs: write permission, a default calendar, or
 * neither.
 */
package com.landarix.android.domain.calendar

enum class CalendarCommandKind(val requiresWritePermission: Boolean = false, val requiresDefaultCalendar: Boolean = false) {
    CreateItem(requiresWritePermission = true, requiresDefaultCalendar = true),
    DisplayItem,
    DisplayItems,
    ModifyItem(requiresWritePermission = true),
    CancelItem(requiresWritePermission = true),
    CancelItems(requiresWritePermission = true),
    Unknown;

    companion object {

        /**
         * Matches the exact constant name, so "createItem", an unknown name or null all give
         * Unknown instead of throwing.
         */
        fun find(commandKind: String?): CalendarCommandKind {
            return try {
                if (commandKind != null) {
                    CalendarCommandKind.valueOf(commandKind)
                } else {
                    Unknown
                }
            } catch (e: IllegalArgumentException) {
                Unknown
            }
        }
    }
}
