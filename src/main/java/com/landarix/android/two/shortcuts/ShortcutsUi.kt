/*
 * Lets callers ask whether shortcuts are shown and flip that state.
 */
package com.landarix.android.two.shortcuts

interface ShortcutsUi {
    fun isShortcutsShowing(): Boolean

    fun toggleShortcuts()
}
