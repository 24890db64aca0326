/*
 * Parcelable base for message recipients. It writes and reads the three inherited core fields as
 * strings and leaves the address and the Parcelable creator to subclasses. Subclasses must keep
 * the same field order on the write side and the read side.
 */
package com.landarix.android.vertical.addressbook.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A contact chosen for a message, with one of its addresses; subclasses say which kind of address
 * (email, phone number) the value is. It is core's {@link com.landarix.core.model.common.ValidContact}
 * (the shared contact views take that type), made parcelable because the old message cards keep
 * their recipients in the saved state.
 */
public abstract class ValidContact extends com.landarix.core.model.common.ValidContact implements Parcelable {

    /**
     * Used when a contact is built in code rather than read from a parcel.
     */
    protected ValidContact() {
    }

    /**
     * Reads the fields in the order parentWriteToParcel writes them.
     */
    protected ValidContact(Parcel in) {
        // A subclass constructor must call this before reading its own address, or the parcel
        // position no longer lines up and every later field shifts.
        setContactName(in.readString());
        setContactId(in.readString());
        setLabel(in.readString());
    }

    /**
     * Writes this class's fields; subclasses call it first in writeToParcel and then add their
     * address.
     */
    protected void parentWriteToParcel(Parcel dest, int flags) {
        dest.writeString(getContactName());
        dest.writeString(getContactId());
        dest.writeString(getLabel());
    }
}
