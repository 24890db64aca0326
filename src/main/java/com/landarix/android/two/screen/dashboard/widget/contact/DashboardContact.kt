/*
 * Holds one contact's display name and optional photo URI for the pager.
 */
package com.landarix.android.two.screen.dashboard.widget.contact

data class DashboardContact(
    val displayName: String,
    val imageUri: String? = null
)
