/*
 * Holds the account fields that AuthenticatedViewHolder shows, and any of them may be null.
 */
package com.landarix.android.two.screen.chat.settings.account

import android.net.Uri

internal data class User(
    val name: String?,
    val email: String?,
    val photoUri: Uri?
)
