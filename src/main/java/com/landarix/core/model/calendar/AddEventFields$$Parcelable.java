/*
 * Moves AddEventFields across an Android parcel using Parceler's identity table. write first looks
 * the object up in the table. An object already written becomes just its identity int, while a new
 * one gets a new identity followed by startTime and endTime. read mirrors this, so the layout is
 * one int identity and then, on first appearance only, two ints. writeToParcel and the creator
 * each start with a fresh table.
 */
package com.landarix.core.model.calendar;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for AddEventFields; read and write must consume and emit fields in the same order.
 */
public class AddEventFields$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.core.model.calendar.AddEventFields> {
    public final com.landarix.core.model.calendar.AddEventFields addEventFields$$0;
    public static final Parcelable.Creator<AddEventFields$$Parcelable> CREATOR = new AddEventFields$$Parcelable$1();

    public AddEventFields$$Parcelable(com.landarix.core.model.calendar.AddEventFields addEventFields) {
        addEventFields$$0 = addEventFields;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(addEventFields$$0, parcel, flags, new IdentityCollection());
    }

    public static com.landarix.core.model.calendar.AddEventFields read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int is either a fresh identity or a back-reference to an instance already read
        // from this parcel.
        int identity = parcel.readInt();
        // An identity already in the table means this object was read earlier in the same parcel,
        // so the same instance is returned and no fields are read.
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.core.model.calendar.AddEventFields) identityCollection.get(identity);
        }
        // The reserved slot marks the object as under construction, so a reference back to it
        // while it is being built is caught as a loop by isReserved above.
        int reservation = identityCollection.reserve();
        com.landarix.core.model.calendar.AddEventFields addEventFields = new com.landarix.core.model.calendar.AddEventFields();
        identityCollection.put(reservation, addEventFields);
        addEventFields.startTime = parcel.readInt();
        addEventFields.endTime = parcel.readInt();
        // Registers the finished object under the identity from the parcel, so a later
        // back-reference with that int returns this instance.
        identityCollection.put(identity, addEventFields);
        return addEventFields;
    }

    public static void write(com.landarix.core.model.calendar.AddEventFields addEventFields, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(addEventFields);
        // -1 means the object has not been written yet with this table.
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // put registers the object and returns its identity, which goes first so read can key the
        // instance by it.
        parcel.writeInt(identityCollection.put(addEventFields));
        // These two ints must stay in the same order read takes them, or the start and end values
        // swap on the other side.
        parcel.writeInt(addEventFields.startTime);
        parcel.writeInt(addEventFields.endTime);
    }

    public com.landarix.core.model.calendar.AddEventFields getParcel() {
        return addEventFields$$0;
    }
}
