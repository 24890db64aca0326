/*
 * Writes a TipExpandable to a Parcel and reads it back for Parceler, in the fixed order title,
 * imageType, imageURL, imageBackgroundColor, collapsedBody, expandedBody, expandedByDefault. As
 * with the other wrappers, the first occurrence of an instance writes a fresh identity key
 * followed by its fields, and any repeat writes the key alone. The read side must follow the same
 * order, or every later field shifts.
 */
package com.landarix.android.appcommon.bapi.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parceler wrapper for TipExpandable (as Parceler generates it), with the wire order title, then imageType, then imageURL, then imageBackgroundColor, then collapsedBody, then expandedBody, then expandedByDefault.
 */
public class TipExpandable$$Parcelable implements Parcelable, ParcelWrapper<com.landarix.android.appcommon.bapi.model.TipExpandable> {
    private com.landarix.android.appcommon.bapi.model.TipExpandable tipExpandable$$0;
    public static final Parcelable.Creator<TipExpandable$$Parcelable> CREATOR = new Parcelable.Creator<TipExpandable$$Parcelable>() {
        @Override
        public TipExpandable$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh IdentityCollection per parcel, so repeats are recognised only within one
            // parcel.
            return new TipExpandable$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public TipExpandable$$Parcelable[] newArray(int size) {
            return new TipExpandable$$Parcelable[size];
        }
    };

    public TipExpandable$$Parcelable(com.landarix.android.appcommon.bapi.model.TipExpandable tipExpandable$$2) {
        tipExpandable$$0 = tipExpandable$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each write call starts its own collection of identity keys.
        write(tipExpandable$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(com.landarix.android.appcommon.bapi.model.TipExpandable tipExpandable$$2, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int key = identityCollection.getKey(tipExpandable$$2);
        // A repeat writes only its key; read turns it back into the same object.
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // The key is written before the fields, so read can tell a first occurrence from a
            // repeat.
            parcel.writeInt(identityCollection.put(tipExpandable$$2));
            parcel.writeString(tipExpandable$$2.title);
            parcel.writeString(tipExpandable$$2.imageType);
            parcel.writeString(tipExpandable$$2.imageURL);
            parcel.writeString(tipExpandable$$2.imageBackgroundColor);
            parcel.writeString(tipExpandable$$2.collapsedBody);
            parcel.writeString(tipExpandable$$2.expandedBody);
            // Written as 1 or 0; read treats only 1 as true.
            parcel.writeInt(tipExpandable$$2.expandedByDefault ? 1 : 0);
        }
    }

    @Override
    public com.landarix.android.appcommon.bapi.model.TipExpandable getParcel() {
        return tipExpandable$$0;
    }

    public static com.landarix.android.appcommon.bapi.model.TipExpandable read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            // A reserved identity belongs to an object still being read, so meeting it again is a
            // loop and reading stops.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.android.appcommon.bapi.model.TipExpandable) identityCollection.get(identity);
        } else {
            int reservation = identityCollection.reserve();
            // A plain TipExpandable is always created, so a TipExpandableCard written here comes
            // back as a TipExpandable with the same fields.
            com.landarix.android.appcommon.bapi.model.TipExpandable tipExpandable$$1 = new com.landarix.android.appcommon.bapi.model.TipExpandable();
            // Reserved under a placeholder first, so a reference back to this object during the
            // field reads counts as a loop.
            identityCollection.put(reservation, tipExpandable$$1);
            tipExpandable$$1.title = parcel.readString();
            tipExpandable$$1.imageType = parcel.readString();
            tipExpandable$$1.imageURL = parcel.readString();
            tipExpandable$$1.imageBackgroundColor = parcel.readString();
            tipExpandable$$1.collapsedBody = parcel.readString();
            tipExpandable$$1.expandedBody = parcel.readString();
            tipExpandable$$1.expandedByDefault = parcel.readInt() == 1;
            // Registered under its written key, so later repeats in the parcel resolve to this
            // object.
            identityCollection.put(identity, tipExpandable$$1);
            return tipExpandable$$1;
        }
    }

    @Override
    public int describeContents() {
        // Only strings and an int are written, with no file descriptors.
        return 0;
    }
}
