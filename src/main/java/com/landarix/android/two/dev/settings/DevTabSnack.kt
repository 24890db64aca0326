/*
 * Bundles a snackbar message and optional action with its target tab.
 */
package com.landarix.android.two.dev.settings

data class DevTabSnack(
        val devTab: DevTab,
        val message: String,
        val action: SnackAction?
)
