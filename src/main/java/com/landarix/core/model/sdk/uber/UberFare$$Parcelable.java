/*
 * Turns an UberFare, with its list of service fees, into Android Parcel data and back, so it can
 * pass between components. writeToParcel writes an outer null marker and then calls writeUberFare,
 * which writes the fields and any nested fees in a fixed order. The Parcel constructor reads that
 * outer marker and calls readUberFare, which reads them back in exactly the same order. Parcel
 * values carry no field names, so a change to the order on one side must be made on the other side
 * as well.
 */
package com.landarix.core.model.sdk.uber;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

/**
 * Parcelable wrapper for {@link UberFare}. Nullable values are preceded by a
 * marker int: -1 for null, otherwise 1 (or the list size).
 */
public class UberFare$$Parcelable implements Parcelable, ParcelWrapper<UberFare>{

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances from a Parcel,
     * so the name and static modifier must stay.
     */
    public static final Creator CREATOR = new Creator();
    private final UberFare uberFare;

    @Override
    public int describeContents() {
        return 0;
    }

    public UberFare$$Parcelable(UberFare uberFare) {
        this.uberFare = uberFare;
    }

    @Override
    public UberFare getParcel() {
        return uberFare;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (uberFare == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeUberFare(uberFare, parcel, flags);
        }
    }

    public UberFare$$Parcelable(Parcel parcel) {
        // Only a marker of exactly -1 gives a null fare; any other value goes on to read the
        // fields.
        uberFare = (parcel.readInt() == -1) ? null : readUberFare(parcel);
    }

    /**
     * Reads in the same order as writeUberFare: distanceUnit, ratePerMinute, ratePerDistance,
     * currency, cancellationFee, serviceFees, minimumPrice, basePrice. A swap shifts every later
     * read onto the wrong bytes.
     */
    private UberFare readUberFare(Parcel parcel) {
        UberFare uberFare = new UberFare();
        uberFare.distanceUnit = parcel.readString();

        {
            int size = parcel.readInt();
            // A double is read only when the marker is not negative; a marker of -1 consumes no
            // further data.
            uberFare.ratePerMinute = (size < 0) ? null : parcel.readDouble();
        }

        {
            int size = parcel.readInt();
            uberFare.ratePerDistance = (size < 0) ? null : parcel.readDouble();
        }

        uberFare.currency = parcel.readString();

        {
            int size = parcel.readInt();
            uberFare.cancellationFee = (size < 0) ? null : parcel.readDouble();
        }

        {
            int size = parcel.readInt();
            // Example: the fees [a, null] were written as 2, 1, a's data, -1, so they read back as
            // a two-element list whose second element is null. An empty list writes 0 and comes
            // back empty, not null.
            ArrayList<UberServiceFee> uberServiceFeeArr = (size < 0) ? null : new ArrayList<UberServiceFee>();
            for(int i = 0; (i < size); i++) {
                UberServiceFee uberServiceFee = (parcel.readInt() == -1) ? null : readUberServiceFee(parcel);
                uberServiceFeeArr.add(uberServiceFee);
            }
            uberFare.serviceFees = uberServiceFeeArr;
        }

        {
            int size = parcel.readInt();
            uberFare.minimumPrice = (size < 0) ? null : parcel.readDouble();
        }

        {
            int size = parcel.readInt();
            uberFare.basePrice = (size < 0) ? null : parcel.readDouble();
        }
        return uberFare;
    }

    /**
     * Reads fee and then name, mirroring writeUberServiceFee.
     */
    private UberServiceFee readUberServiceFee(Parcel parcel) {
        UberServiceFee uberServiceFee = new UberServiceFee();
        {
            int size = parcel.readInt();
            uberServiceFee.fee = (size < 0) ? null : parcel.readDouble();
        }
        uberServiceFee.name = parcel.readString();
        return uberServiceFee;
    }

    private void writeUberFare(UberFare uberFare, Parcel parcel, int flags) {
        parcel.writeString(uberFare.distanceUnit);
        if (uberFare.ratePerMinute == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(uberFare.ratePerMinute);
        }

        if (uberFare.ratePerDistance == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(uberFare.ratePerDistance);
        }

        parcel.writeString(uberFare.currency);

        if (uberFare.cancellationFee == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(uberFare.cancellationFee);
        }

        if (uberFare.serviceFees == null) {
            parcel.writeInt(-1);
        } else {
            // The list size also serves as the non-null marker, so the reader knows how many
            // entries follow.
            parcel.writeInt(uberFare.serviceFees.size());
            for(UberServiceFee uberServiceFee : uberFare.serviceFees) {
                if (uberServiceFee == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeUberServiceFee(uberServiceFee, parcel, flags);
                }
            }
        }

        if (uberFare.minimumPrice == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(uberFare.minimumPrice);
        }

        if (uberFare.basePrice == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(uberFare.basePrice);
        }
    }

    private void writeUberServiceFee(UberServiceFee uberServiceFee, Parcel parcel, int flags) {
        if (uberServiceFee.fee == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(uberServiceFee.fee);
        }
        parcel.writeString(uberServiceFee.name);
    }

    /**
     * Used by the framework; newArray only allocates an array of the given size with null slots.
     */
    private static final class Creator implements Parcelable.Creator<UberFare$$Parcelable> {
        @Override
        public UberFare$$Parcelable createFromParcel(Parcel parcel) {
            return new UberFare$$Parcelable(parcel);
        }

        @Override
        public UberFare$$Parcelable[] newArray(int size) {
            return new UberFare$$Parcelable[size];
        }
    }
}
