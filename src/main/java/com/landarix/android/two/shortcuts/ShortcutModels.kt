/*
 * Gives the shortcuts screen short local names for the experience module's shortcut model types.
 */
package com.landarix.android.two.shortcuts

/*
 * The shortcuts screen's names for the shortcuts model that Bloodhound serves.
 */

typealias Shortcuts = com.landarix.android.two.experience.shortcuts.model.Shortcuts

typealias ShortcutEntry = com.landarix.android.two.experience.shortcuts.model.Shortcut
