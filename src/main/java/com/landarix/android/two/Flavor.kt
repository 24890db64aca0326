package com.landarix.android.two

import java.util.Locale

/**
 * Definitions for Product Flavors. Flavor can be retrieved via [getFlavor].
 *
 * @param isAuto indicates whether the flavor is an 'Auto' flavor.
 */
enum class Flavor(val isAuto: Boolean = false) {
    DEVELOPER,
    NORMAL,
    HOUNDAUTO(true),
    HOUNDAUTODASH(true),
    /**
     * Constants passing true are the auto flavors; the rest default to false.
     */
    NVPA(true);

    companion object {
        @JvmStatic
        val flavor: Flavor
            /**
             * Retrieve the flavor that the product was compiled for.
             */
            get() {
                // The flavor name is a fixed literal, so this always yields NORMAL and every
                // flavor check below is false.
                val flavorName = "normal".uppercase(Locale.US)
                // valueOf throws IllegalArgumentException if the upper-cased name matches no
                // constant.
                return valueOf(flavorName)
            }

        @JvmStatic
        val isVpa: Boolean
            /**
             * @return true when [Flavor] is [NVPA]
             */
            get() = flavor === NVPA

        @JvmStatic
        val isTabletLayout: Boolean
            /**
             * Used to determine should we use the Tablet style UI.
             *
             * @return true when [Flavor] is either [HOUNDAUTODASH] or [NVPA]
             */
            get() {
                val current = flavor
                // HOUNDAUTO is excluded, so it keeps the phone layout.
                return current === HOUNDAUTODASH || current === NVPA
            }

        @JvmStatic
        val isHoundAutoDashboard: Boolean
            /**
             * If the currently used flavor is HoundAutoDashboard.
             *
             * @return true if HoundAuto Dashboard
             */
            get() = flavor === HOUNDAUTODASH

        /**
         * @return true when the status bar should be shown, which is whenever the flavor is not [NVPA]
         */
        @JvmStatic
        fun showStatusBar(): Boolean = !isVpa

        @JvmStatic
        val isAnyHoundAutoFlavor: Boolean
            /**
             * Returns true if the current flavor is any of the HoundAuto variants
             */
            get() = flavor === HOUNDAUTODASH || flavor === NVPA || flavor === HOUNDAUTO
    }
}
