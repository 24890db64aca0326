package com.landarix.android.domain.homeautomation

/**
 * For the various HomeAutomation subKinds we can handle in the app.
 */
enum class HomeAutomationCommandKind {
    HomeAutomationBasicControlCommand,
    HomeAutomationSetColorCommand,
    HomeAutomationSetBrightnessCommand,
    HomeAutomationSetBrightnessDeltaCommand,
    Unknown;

    companion object {
        fun find(commandKind: String?): HomeAutomationCommandKind {
            return try {
                // Matching is by exact, case-sensitive constant name; null and unknown names both
                // give Unknown.
                commandKind?.let { HomeAutomationCommandKind.valueOf(it) } ?: Unknown
            } catch (illegalArgument: IllegalArgumentException) {
                // if we don't have a valid homeAutomationCommandKind, we don't care.
                Unknown
            }
        }
    }

}
