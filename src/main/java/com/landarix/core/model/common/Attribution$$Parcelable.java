/*
 * Moves an Attribution through an Android Parcel. writeToParcel and the creator each start a new
 * IdentityCollection and pass it to the static write or read, which callers holding a shared table
 * can also call directly. One instance is sent as an identity int, then logoUrl, grayLogoUrl,
 * logoLabel, textOnlyLabel and providerUrl as strings, then the flag as 1 or 0. An instance
 * already written under the same table is sent as its identity int alone.
 */
package com.landarix.core.model.common;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for Attribution; read and write must consume and emit fields in the same order.
 */
public class Attribution$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.core.model.common.Attribution> {
    public final com.landarix.core.model.common.Attribution attribution$$0;
    public static final Parcelable.Creator<Attribution$$Parcelable> CREATOR = new Attribution$$Parcelable$1();

    public Attribution$$Parcelable(com.landarix.core.model.common.Attribution attribution) {
        attribution$$0 = attribution;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(attribution$$0, parcel, flags, new IdentityCollection());
    }

    public static com.landarix.core.model.common.Attribution read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int is either a fresh identity or a back-reference to an instance already read
        // from this parcel.
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            // A key that is still only reserved belongs to an instance whose fields are still
            // being read, so returning it would hand out a half-built object; reading fails
            // instead.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.core.model.common.Attribution) identityCollection.get(identity);
        }
        // The new instance is registered under a reservation before its fields are read and under
        // the parcel's identity after them, so a later reference to that identity in this parcel
        // returns this same object.
        int reservation = identityCollection.reserve();
        com.landarix.core.model.common.Attribution attribution = new com.landarix.core.model.common.Attribution();
        identityCollection.put(reservation, attribution);
        attribution.logoUrl = parcel.readString();
        attribution.grayLogoUrl = parcel.readString();
        attribution.logoLabel = parcel.readString();
        attribution.textOnlyLabel = parcel.readString();
        attribution.providerUrl = parcel.readString();
        // Any int other than 1 reads as false, matching the 1 or 0 that write emits.
        attribution.requiredToIncludeInline = (parcel.readInt() == 1);
        identityCollection.put(identity, attribution);
        return attribution;
    }

    public static void write(com.landarix.core.model.common.Attribution attribution, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // getKey gives -1 for an instance this table has not seen, so only a repeat takes the
        // short path below.
        int identity = identityCollection.getKey(attribution);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(attribution));
        parcel.writeString(attribution.logoUrl);
        parcel.writeString(attribution.grayLogoUrl);
        parcel.writeString(attribution.logoLabel);
        parcel.writeString(attribution.textOnlyLabel);
        parcel.writeString(attribution.providerUrl);
        parcel.writeInt(attribution.requiredToIncludeInline ? 1 : 0);
    }

    public com.landarix.core.model.common.Attribution getParcel() {
        return attribution$$0;
    }
}
