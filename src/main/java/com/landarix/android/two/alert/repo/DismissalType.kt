/*
 * Removed means the banner view goes away; Requested only hides it.
 */
package com.landarix.android.two.alert.repo

enum class DismissalType {
    Removed,
    Requested
}
