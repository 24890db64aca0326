/*
 * Moves a Visibility through an Android Parcel as an identity int followed by its UnitValue,
 * written by write and consumed in the same order by read. The IdentityCollection handed through
 * every nested call lets an instance that is referenced twice be stored once and rebuilt as one
 * object. getParcel hands back the wrapped instance after Android recreates the wrapper through
 * CREATOR.
 */
package com.landarix.core.model.weather;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.common.UnitValue$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Visibility$$Parcelable
        implements Parcelable, ParcelWrapper<Visibility> {
    public final Visibility visibility$$0;
    /**
     * Must stay public, static and named CREATOR, because Android looks up that exact field when
     * unparcelling.
     */
    public static final Parcelable.Creator<Visibility$$Parcelable> CREATOR = new Visibility$$Parcelable$1();

    public Visibility$$Parcelable(Visibility visibility) {
        visibility$$0 = visibility;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(visibility$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * Order must match write: identity, then value.
     */
    public static Visibility read(Parcel parcel, IdentityCollection identityCollection) {
        Visibility visibility;
        int identity = parcel.readInt();
        // Seeing the identity again returns the instance already built in this pass; an identity
        // that is only reserved marks an instance still under construction, and the read throws.
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Visibility) identityCollection.get(identity);
        }
        // Stores the new instance under a reserved slot first; it gets its parcel identity key
        // only once value is read.
        int reservation = identityCollection.reserve();
        visibility = new Visibility();
        identityCollection.put(reservation, visibility);
        visibility.value = UnitValue$$Parcelable.read(parcel, identityCollection);
        identityCollection.put(identity, visibility);
        return visibility;
    }

    public static void write(Visibility visibility, Parcel parcel, int i, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(visibility);
        // -1 means this Visibility has not been written in this pass yet; otherwise only the known
        // identity is written and the fields are skipped.
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(visibility));
        UnitValue$$Parcelable.write(visibility.value, parcel, i, identityCollection);
    }

    public Visibility getParcel() {
        return visibility$$0;
    }
}
