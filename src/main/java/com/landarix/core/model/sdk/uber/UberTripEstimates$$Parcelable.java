/*
 * Carries an UberTripEstimates across an Android Parcel by writing a -1/1 presence flag, then the
 * fields in a fixed order: distance, duration, price range, surge, low price, high price. The
 * parcel constructor reads back in that same order, so the two private helpers must stay in step.
 * getParcel hands back the wrapped estimates, or null if null was wrapped.
 */
package com.landarix.core.model.sdk.uber;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class UberTripEstimates$$Parcelable implements Parcelable, ParcelWrapper<UberTripEstimates> {

    private UberTripEstimates tripEstimates;

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<UberTripEstimates$$Parcelable> CREATOR = new Parcelable.Creator<UberTripEstimates$$Parcelable>() {
        @Override
        public UberTripEstimates$$Parcelable createFromParcel(Parcel parcel) {
            return new UberTripEstimates$$Parcelable(parcel);
        }

        @Override
        public UberTripEstimates$$Parcelable[] newArray(int size) {
            return new UberTripEstimates$$Parcelable[size];
        }
    };

    public UberTripEstimates$$Parcelable(Parcel parcel) {
        // A flag of -1 means null was written; any other value means the six fields follow in the
        // order writeUberTripEstimates emits them.
        tripEstimates = parcel.readInt() == -1 ? null : readUberTripEstimates(parcel);
    }

    public UberTripEstimates$$Parcelable(UberTripEstimates uberTripEstimates) {
        tripEstimates = uberTripEstimates;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (tripEstimates == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeUberTripEstimates(tripEstimates, parcel, flags);
        }
    }

    /**
     * Builds a fresh UberTripEstimates and fills its package-private fields directly, which works
     * because both classes share a package.
     */
    private UberTripEstimates readUberTripEstimates(Parcel parcel) {
        UberTripEstimates uberTripEstimates = new UberTripEstimates();
        // Each Double is preceded by an int flag, and any negative flag reads as null without
        // consuming a double. For example, a null surge is written as just -1, so readDouble is
        // skipped and the next int read is the low-price flag.
        uberTripEstimates.distanceEstimateInMiles = parcel.readInt() < 0 ? null : parcel.readDouble();
        uberTripEstimates.durationEstimateInSeconds = parcel.readInt() < 0 ? null : parcel.readDouble();
        // The range string has no flag of its own, because Parcel.writeString and readString carry
        // null themselves.
        uberTripEstimates.priceEstimateRange = parcel.readString();
        uberTripEstimates.surgeMultiplier = parcel.readInt() < 0 ? null : parcel.readDouble();
        uberTripEstimates.lowPriceEstimate = parcel.readInt() < 0 ? null : parcel.readDouble();
        uberTripEstimates.highPriceEstimate = parcel.readInt() < 0 ? null : parcel.readDouble();
        return uberTripEstimates;
    }

    /**
     * Moving, adding or removing one field here without the same change in readUberTripEstimates
     * shifts every later read onto the wrong bytes.
     */
    private void writeUberTripEstimates(UberTripEstimates uberTripEstimates, Parcel parcel, int flags) {
        if (uberTripEstimates.distanceEstimateInMiles == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(uberTripEstimates.distanceEstimateInMiles);
        }
        if (uberTripEstimates.durationEstimateInSeconds == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(uberTripEstimates.durationEstimateInSeconds);
        }
        parcel.writeString(uberTripEstimates.priceEstimateRange);
        if (uberTripEstimates.surgeMultiplier == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(uberTripEstimates.surgeMultiplier);
        }
        if (uberTripEstimates.lowPriceEstimate == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(uberTripEstimates.lowPriceEstimate);
        }
        if (uberTripEstimates.highPriceEstimate == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(uberTripEstimates.highPriceEstimate);
        }
    }

    @Override
    public int describeContents() {
        // Zero reports that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public UberTripEstimates getParcel() {
        return tripEstimates;
    }
}
