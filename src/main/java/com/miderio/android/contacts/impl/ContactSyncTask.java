/*
 * Defines how contacts are uploaded to, or cleared from, a contact server, for subclasses to
 * implement. The two sync overloads call each other, so a subclass must override at least one of
 * them; otherwise either call recurses without end.
 */
package com.miderio.android.contacts.impl;

import android.content.Context;

import com.landarix.core.model.addressbook.Contact;
import com.miderio.android.contacts.ContactSyncConfig;

import java.util.Collection;
import java.util.UUID;

/**
 * One way of uploading the user's contacts to a contact server, or of clearing them there.
 * cloudSync picks the cloud contact server (true) or the local one (false). A task implements one
 * of the two sync forms; each form hands over to the other.
 */
public abstract class ContactSyncTask {

    /**
     * Uploads the contacts with a new request id.
     */
    public void sync(Context context, Collection<Contact> contacts, ContactSyncConfig config, boolean cloudSync)
            throws ContactSyncException {
        // A random UUID gives every upload that arrives without a caller-supplied id its own
        // distinct request id.
        sync(context, contacts, config, cloudSync, UUID.randomUUID().toString());
    }

    /**
     * Uploads the contacts under the given request id. Tasks that make their own request ids
     * implement the form without one instead; this form then ignores the id.
     */
    public void sync(Context context, Collection<Contact> contacts, ContactSyncConfig config, boolean cloudSync,
                     String requestId) throws ContactSyncException {
        // Drops requestId, so a subclass that needs the id must override this form.
        sync(context, contacts, config, cloudSync);
    }

    /**
     * Clears all of the user's contacts on the chosen server.
     */
    public abstract void clearAllContacts(Context context, ContactSyncConfig config, boolean cloudSync)
            throws ContactSyncException;
}
