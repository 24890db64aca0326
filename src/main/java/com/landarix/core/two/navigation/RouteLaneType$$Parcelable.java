/*
 * Wraps a RouteLaneType so it can travel through an Android Parcel, using Parceler's
 * IdentityCollection to write each instance once and refer back to it by number after that. write
 * emits an identity int followed by the three strings, and read consumes them in the same order,
 * so the field order in the two methods must stay in step.
 */
package com.landarix.core.two.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RouteLaneType$$Parcelable
    implements Parcelable, ParcelWrapper<RouteLaneType>
{

    private RouteLaneType routeLaneType$$0;
    public static final Parcelable.Creator<RouteLaneType$$Parcelable> CREATOR = new Parcelable.Creator<RouteLaneType$$Parcelable>() {


        public RouteLaneType$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new RouteLaneType$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        public RouteLaneType$$Parcelable[] newArray(int size) {
            return new RouteLaneType$$Parcelable[size] ;
        }

    }
    ;

    public RouteLaneType$$Parcelable(RouteLaneType routeLaneType$$2) {
        routeLaneType$$0 = routeLaneType$$2;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(routeLaneType$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(RouteLaneType routeLaneType$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
        // A known instance (key other than -1) is written as its earlier identity alone. A new one
        // gets a fresh key, followed by its fields.
        int identity$$1 = identityMap$$1 .getKey(routeLaneType$$1);
        if (identity$$1 != -1) {
            parcel$$1 .writeInt(identity$$1);
        } else {
            parcel$$1 .writeInt(identityMap$$1 .put(routeLaneType$$1));
            parcel$$1 .writeString(routeLaneType$$1 .roadLaneKind);
            parcel$$1 .writeString(routeLaneType$$1 .spokenForm);
            parcel$$1 .writeString(routeLaneType$$1 .writtenForm);
        }
    }

    public RouteLaneType getParcel() {
        return routeLaneType$$0;
    }

    public static RouteLaneType read(Parcel parcel$$3, IdentityCollection identityMap$$4) {
        RouteLaneType routeLaneType$$4;
        // The identity is read first. A finished entry returns the shared instance. An entry that
        // is still reserved means the object refers back to itself before it is built, which
        // cannot be resolved.
        int identity$$4 = parcel$$3 .readInt();
        if (identityMap$$4 .containsKey(identity$$4)) {
            if (identityMap$$4 .isReserved(identity$$4)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return identityMap$$4 .get(identity$$4);
            }
        } else {
            // The new object is registered under a reserved key before its fields are read. It is
            // then stored under the parcel's identity so later references resolve to it.
            int newIdentity$$5 = identityMap$$4 .reserve();
            RouteLaneType routeLaneType$$5 = new RouteLaneType();
            identityMap$$4 .put(newIdentity$$5, routeLaneType$$5);
            routeLaneType$$5 .roadLaneKind = parcel$$3 .readString();
            routeLaneType$$5 .spokenForm = parcel$$3 .readString();
            routeLaneType$$5 .writtenForm = parcel$$3 .readString();
            routeLaneType$$4 = routeLaneType$$5;
            identityMap$$4 .put(identity$$4, routeLaneType$$4);
        }
        return routeLaneType$$4;
    }
}
