/*
 * Holds the candidate contacts for an ambiguous call and carries them across Parcels. The list is
 * created once and handed out mutably by getContacts, which is how the parser fills it.
 * writeTypedList and readTypedList must stay paired: the private constructor appends into the
 * still-empty final list using ContactModel.CREATOR.
 */
package com.landarix.android.vertical.phone.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class WhichContactAmbiguous implements Parcelable {

    private final List<ContactModel> contacts = new ArrayList<ContactModel>();

    public WhichContactAmbiguous() {
    }

    public List<ContactModel> getContacts() {
        return contacts;
    }

    private WhichContactAmbiguous(Parcel in) {
        in.readTypedList(this.contacts, ContactModel.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeTypedList(contacts);
    }

    public static final Parcelable.Creator<WhichContactAmbiguous> CREATOR = new Parcelable.Creator<WhichContactAmbiguous>() {
        @Override
        public WhichContactAmbiguous createFromParcel(Parcel in) {
            return new WhichContactAmbiguous(in);
        }

        @Override
        public WhichContactAmbiguous[] newArray(int size) {
            return new WhichContactAmbiguous[size];
        }
    };

}
