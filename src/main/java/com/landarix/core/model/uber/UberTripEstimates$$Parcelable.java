/*
 * Moves an UberTripEstimates through an Android Parcel. write flattens its five Double fields and
 * one String, and read rebuilds them in the same order, so the two methods must change together.
 * Each nullable Double goes out as a marker int, followed by the double itself only when present.
 * A shared IdentityCollection lets an instance already written in this parcel be sent as just its
 * key and come back as the same object.
 */
package com.landarix.core.model.uber;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UberTripEstimates$$Parcelable implements Parcelable, ParcelWrapper<UberTripEstimates> {
    public static final Parcelable.Creator<UberTripEstimates$$Parcelable> CREATOR = new UberTripEstimates$$Parcelable$1();
    public final UberTripEstimates uberTripEstimates$$0;

    public UberTripEstimates$$Parcelable(UberTripEstimates estimates) {
        this.uberTripEstimates$$0 = estimates;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(this.uberTripEstimates$$0, parcel, flags, new IdentityCollection());
    }

    public UberTripEstimates getParcel() {
        return this.uberTripEstimates$$0;
    }

    public static UberTripEstimates read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A key that is only reserved means the stream refers to an estimates object still
            // being filled in, which cannot be returned yet.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (UberTripEstimates) identityMap.get(identity);
            }
        } else {
            // The instance sits in a reserved slot while its fields are read, and is bound to the
            // key read from the parcel once it is complete.
            int reservation = identityMap.reserve();
            UberTripEstimates estimates = new UberTripEstimates();
            identityMap.put(reservation, estimates);
            // One Double local is reused for every nullable field; each block reads a marker, then
            // reads a double only if that marker is not negative.
            Double value;
            if (parcel.readInt() < 0) {
                value = null;
            } else {
                value = parcel.readDouble();
            }

            estimates.distanceEstimateInMiles = value;
            if (parcel.readInt() < 0) {
                value = null;
            } else {
                value = parcel.readDouble();
            }

            estimates.durationEstimateInSeconds = value;
            // The String needs no marker, since Parcel.readString returns null for a string that
            // was written as null.
            estimates.priceEstimateRange = parcel.readString();
            if (parcel.readInt() < 0) {
                value = null;
            } else {
                value = parcel.readDouble();
            }

            estimates.surgeMultiplier = value;
            if (parcel.readInt() < 0) {
                value = null;
            } else {
                value = parcel.readDouble();
            }

            estimates.lowPriceEstimate = value;
            if (parcel.readInt() < 0) {
                value = null;
            } else {
                value = parcel.readDouble();
            }

            estimates.highPriceEstimate = value;
            identityMap.put(identity, estimates);
            return estimates;
        }
    }

    public static void write(UberTripEstimates estimates, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(estimates);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityMap.put(estimates));
            // Marker -1 stands for null and 1 for present. For example, a surgeMultiplier of 1.5
            // writes 1 then 1.5, while null writes only -1, which read maps back to null.
            if (estimates.distanceEstimateInMiles == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble(estimates.distanceEstimateInMiles);
            }

            if (estimates.durationEstimateInSeconds == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble(estimates.durationEstimateInSeconds);
            }

            // Written between duration and surge to match the read order; a null string
            // round-trips as null through Parcel.writeString.
            parcel.writeString(estimates.priceEstimateRange);
            if (estimates.surgeMultiplier == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble(estimates.surgeMultiplier);
            }

            if (estimates.lowPriceEstimate == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble(estimates.lowPriceEstimate);
            }

            if (estimates.highPriceEstimate == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble(estimates.highPriceEstimate);
            }
        }
    }
}
