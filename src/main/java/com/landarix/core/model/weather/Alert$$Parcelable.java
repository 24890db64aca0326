/*
 * Moves an Alert through an Android Parcel as an identity int, five strings in fixed order, then
 * the start and end DateAndTime. Each top-level write and read uses its own IdentityCollection, so
 * an Alert met twice in one parcel is written once and restored as one object. The two DateAndTime
 * values travel as separate Parcelables through their own CREATOR, outside that table.
 */
package com.landarix.core.model.weather;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for Alert; read and write must consume and emit fields in the same order.
 */
public class Alert$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.core.model.weather.Alert> {
    /**
     * The wrapped alert, which getParcel returns unchanged.
     */
    public final com.landarix.core.model.weather.Alert alert$$0;
    /**
     * Android finds the unparcel factory through this exact public static field name.
     */
    public static final Parcelable.Creator<Alert$$Parcelable> CREATOR = new Alert$$Parcelable$1();

    public Alert$$Parcelable(com.landarix.core.model.weather.Alert alert) {
        alert$$0 = alert;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * A fresh collection per top-level write matches the fresh one that createFromParcel uses on
     * the way back.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        write(alert$$0, parcel, flags, new IdentityCollection());
    }

    public static com.landarix.core.model.weather.Alert read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int is either a fresh identity or a back-reference to an instance already read
        // from this parcel.
        int identity = parcel.readInt();
        // For an identity already seen, return the shared instance, or fail if it is still only
        // reserved, which means a loop back into an alert being read.
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.core.model.weather.Alert) identityCollection.get(identity);
        }
        // The instance is registered under a reserved key before its fields are read, and under
        // the parcel identity once they are all set.
        int reservation = identityCollection.reserve();
        com.landarix.core.model.weather.Alert alert = new com.landarix.core.model.weather.Alert();
        identityCollection.put(reservation, alert);
        alert.phenomena = parcel.readString();
        alert.significance = parcel.readString();
        alert.type = parcel.readString();
        alert.description = parcel.readString();
        alert.message = parcel.readString();
        // The DateAndTime class loader lets the platform resolve the class name stored by
        // writeParcelable. A null written there reads back as null.
        alert.startDateAndTime = (com.landarix.core.model.common.DateAndTime) parcel.readParcelable(com.landarix.core.model.common.DateAndTime.class.getClassLoader());
        alert.endDateAndTime = (com.landarix.core.model.common.DateAndTime) parcel.readParcelable(com.landarix.core.model.common.DateAndTime.class.getClassLoader());
        identityCollection.put(identity, alert);
        return alert;
    }

    public static void write(com.landarix.core.model.weather.Alert alert, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(alert);
        // An alert already written with this collection gets only its identity, as a
        // back-reference.
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(alert));
        parcel.writeString(alert.phenomena);
        parcel.writeString(alert.significance);
        parcel.writeString(alert.type);
        parcel.writeString(alert.description);
        parcel.writeString(alert.message);
        // flags are passed on to the nested Parcelable. Both times must follow message, as they do
        // in read.
        parcel.writeParcelable(alert.startDateAndTime, flags);
        parcel.writeParcelable(alert.endDateAndTime, flags);
    }

    public com.landarix.core.model.weather.Alert getParcel() {
        return alert$$0;
    }
}
