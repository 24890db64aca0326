package com.miderio.android.contacts.util

import com.landarix.core.model.addressbook.Contact
import com.miderio.android.contacts.impl.ContactSyncException

/**
 * defines the requirements for a component that exposes an address book
 */
interface IContactRepository {
    /**
     * Implementations signal an unreadable address book with ContactSyncException instead of
     * returning a partial result.
     */
    @Throws(ContactSyncException::class)
    fun queryAll(): Collection<Contact>
}
