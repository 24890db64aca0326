/*
 * Lists the calendar command kinds with the write-permission and default-calendar needs of each;
 * CreateItem alone requires a default calendar.
 */
package com.landarix.android.two.resolver.appnative.calendar

enum class CalendarCommandKind(
    val requiresWritePermission: Boolean = false,
    val requiresDefaultCalendar: Boolean = false
) {
    CreateItem(
        requiresWritePermission = true,
        requiresDefaultCalendar = true
    ),

    DisplayItem,

    DisplayItems,

    ModifyItem(
        requiresWritePermission = true
    ),

    CancelItem(
        requiresWritePermission = true
    ),

    CancelItems(
        requiresWritePermission = true
    ),

    Unknown;

    companion object {
        fun find(commandKind: String?): CalendarCommandKind {
            return try {
                // Lookup is by exact, case-sensitive name, so null or "createItem" gives Unknown
                // rather than throwing.
                commandKind?.let { CalendarCommandKind.valueOf(commandKind) } ?: Unknown
            } catch (e: IllegalArgumentException) {
                Unknown
            }
        }
    }
}
