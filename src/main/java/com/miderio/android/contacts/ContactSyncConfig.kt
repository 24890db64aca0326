/*
 * Settings a contact sync reads: the account, client credentials, user, server endpoints, input
 * language and debug flags, plus lastSyncCrc, the only writable property.
 */
package com.miderio.android.contacts

import android.accounts.Account

interface ContactSyncConfig : ContactSyncDelegate {

    val account: Account

    var lastSyncCrc: Long

    val clientKey: String
    val clientId: String

    val userId: String?

    val cloudContactServerEndpoint: String?
    val localContactServerEndpoint: String?

    val inputLanguageIetfTag: String
    val inputLanguageName: String

    val isDebug: Boolean

    val isLoggedInToFirebaseTestAcct: Boolean
}
