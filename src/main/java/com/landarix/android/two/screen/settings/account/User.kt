/*
 * Account details shown by the card; any of them may be null.
 */
package com.landarix.android.two.screen.settings.account

import android.net.Uri

internal data class User(
    val name: String?,
    val email: String?,
    val photoUri: Uri?
)
