/*
 * Parcels a RoadLaneType through Parceler's identity scheme. write always emits an id, followed by
 * the three strings only on an instance's first appearance; read reverses this and reuses
 * instances it has already built.
 */
package com.landarix.core.two.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RoadLaneType$$Parcelable implements Parcelable, ParcelWrapper<RoadLaneType> {
    public static final Parcelable.Creator<RoadLaneType$$Parcelable> CREATOR;
    public final RoadLaneType roadLaneType$$0;

    static {
        CREATOR = new RoadLaneType$$Parcelable$1();
    }

    public RoadLaneType$$Parcelable(final RoadLaneType roadLaneType$$0) {
        this.roadLaneType$$0 = roadLaneType$$0;
    }

    public static RoadLaneType read(final Parcel parcel, final IdentityCollection identityCollection) {
        final int int1 = parcel.readInt();
        // Reserved ids mark objects still being built, so meeting one again is a reference loop,
        // and reading stops with an exception.
        if (identityCollection.containsKey(int1)) {
            if (identityCollection.isReserved(int1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityCollection.get(int1);
        }
        else {
            final int reserve = identityCollection.reserve();
            final RoadLaneType roadLaneType = new RoadLaneType();
            // The new object is registered under the reserved slot before its fields are read, and
            // under the parcel's id once complete.
            identityCollection.put(reserve, roadLaneType);
            // Order must match write: roadLaneKind, spokenForm, writtenForm. Swapping either side
            // shifts every string into the wrong field.
            roadLaneType.roadLaneKind = parcel.readString();
            roadLaneType.spokenForm = parcel.readString();
            roadLaneType.writtenForm = parcel.readString();
            identityCollection.put(int1, roadLaneType);
            return roadLaneType;
        }
    }

    public static void write(final RoadLaneType roadLaneType, final Parcel parcel, final int n, final IdentityCollection identityCollection) {
        final int key = identityCollection.getKey(roadLaneType);
        if (key != -1) {
            parcel.writeInt(key);
        }
        else {
            parcel.writeInt(identityCollection.put(roadLaneType));
            parcel.writeString(roadLaneType.roadLaneKind);
            parcel.writeString(roadLaneType.spokenForm);
            parcel.writeString(roadLaneType.writtenForm);
        }
    }

    public int describeContents() {
        return 0;
    }

    public RoadLaneType getParcel() {
        return this.roadLaneType$$0;
    }

    /**
     * A fresh collection per call means sharing is tracked only within this one write.
     */
    public void writeToParcel(final Parcel parcel, final int n) {
        write(this.roadLaneType$$0, parcel, n, new IdentityCollection());
    }
}
