package com.landarix.android.domain.clientmatch

/**
 * Identify and define the different kinds of results returned by ClientMatch domain.
 */
enum class ClientMatchResult {

    CLEAR_HISTORY,
    IN_CAR_NAVIGATE,
    LAUNCH_DEEPLINK,
    LAUNCH_URL,
    PERFORM_SEARCH,
    SHOW_IMAGE,
    VPA_MOCK,
    /**
     * Variation of a VpaAlert within the VpaResolver.
     */
    VPA_MODAL, // Variation of a VpaAlert within the VpaResolver
    VPA_MOCK_LIST, // Small chat list to demo's the VPA scroll chat view
    VPA_ALERT, // Actual Vpa Alert used by domains within resolvers to create a VpaModal
    VPA_ALERT_ACTION, // Actual Vpa Alert Action which holds Url/Possible Action customizations
    SHOW_INGREDIENTS,
    HIDE_INGREDIENTS,
    SET_CONFIG,
    CHAT_RECENTLY_PLAYED,
    SHOW_CLICKABLE_LINKS,
    /**
     * Fallback for a missing or unrecognised result name.
     */
    UNKNOWN;

    companion object {

        /**
         * Key used both for the extra-field node and for the type name inside that node.
         */
        const val NODE_KEY: String = "Result"

        /**
         * Names must match a constant exactly, case included; null or unknown names give UNKNOWN
         * instead of throwing.
         */
        fun find(name: String?): ClientMatchResult {
            return try {
                if (name != null) {
                    valueOf(name)
                } else {
                    UNKNOWN
                }
            } catch (e: IllegalArgumentException) {
                UNKNOWN
            }
        }
    }
}
