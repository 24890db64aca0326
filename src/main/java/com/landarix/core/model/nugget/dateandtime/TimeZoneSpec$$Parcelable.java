/*
 * Parcels a TimeZoneSpec as an identity key followed by its olsonName string. writeToParcel and
 * the creator each start a fresh IdentityCollection for the static write and read, which other
 * parcelables call with their own shared collection. An instance met again is written as its key
 * alone and read back as that same object.
 */
package com.landarix.core.model.nugget.dateandtime;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TimeZoneSpec$$Parcelable implements Parcelable, ParcelWrapper {
    public static final Parcelable.Creator<TimeZoneSpec$$Parcelable> CREATOR = new TimeZoneSpec$$Parcelable$1();
    public final TimeZoneSpec timeZoneSpec$$0;

    public TimeZoneSpec$$Parcelable(TimeZoneSpec timeZoneSpec) {
        this.timeZoneSpec$$0 = timeZoneSpec;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        write(this.timeZoneSpec$$0, out, flags, new IdentityCollection());
    }

    public static void write(TimeZoneSpec timeZoneSpec, Parcel parcel, int flags, IdentityCollection identity) {
        // -1 means this instance has not been written yet; any other key means it was written
        // earlier in this parcel, so only the key goes out and no fields follow.
        int identityHash = identity.getKey(timeZoneSpec);
        if (identityHash != -1) {
            parcel.writeInt(identityHash);
            return;
        }
        int identityHash2 = identity.put(timeZoneSpec);
        parcel.writeInt(identityHash2);
        parcel.writeString(timeZoneSpec.olsonName);
    }

    public static TimeZoneSpec read(Parcel parcel, IdentityCollection identity) {
        int identityHash = parcel.readInt();
        if (identity.containsKey(identityHash)) {
            if (identity.isReserved(identityHash)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (TimeZoneSpec) identity.get(identityHash);
        }
        // Reserving marks the instance as under construction, so a key that loops back to it
        // mid-read throws instead of yielding a half-filled object.
        int identityHash2 = identity.reserve();
        TimeZoneSpec timeZoneSpec = new TimeZoneSpec();
        identity.put(identityHash2, timeZoneSpec);
        timeZoneSpec.olsonName = parcel.readString();
        identity.put(identityHash, timeZoneSpec);
        return timeZoneSpec;
    }

    @Override // org.parceler.ParcelWrapper
    public TimeZoneSpec getParcel() {
        return this.timeZoneSpec$$0;
    }
}
