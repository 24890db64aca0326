package com.miderio.android.contacts.util

import android.content.Context
import com.landarix.core.model.addressbook.Contact
import com.miderio.android.contacts.impl.ContactSyncException

/**
 * a contact repository that retrieves address book data via the
 * ContentResolver
 * OFFLOAD THIS INTO A BACKGROUND THREAD BEFORE USING
 */
class ContentResolverContactRepository(val context: Context): IContactRepository {
    @Throws(ContactSyncException::class)
    override fun queryAll(): Collection<Contact> {
        return ContactFactory.queryAll(context)
    }
}
