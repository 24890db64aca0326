/*
 * Wraps an UberFare so it can travel through an Android Parcel, and holds the static write/read
 * pair that encodes and decodes it. write emits an identity int, then eight fields in a fixed
 * order. read consumes them in exactly that order, so the two methods must change together. Both
 * share an IdentityCollection with the nested UberServiceFee$$Parcelable calls. An object reached
 * twice in one graph is written in full once, then only by its identity. The reader maps that
 * identity back to the same instance.
 */
package com.landarix.core.model.uber;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UberFare$$Parcelable implements Parcelable, ParcelWrapper<UberFare> {

    /**
     * Android finds the decoder through this static field. It delegates to
     * UberFare$$Parcelable.read.
     */
    public static final Parcelable.Creator<UberFare$$Parcelable> CREATOR = new UberFare$$Parcelable$1();
    public final UberFare uberFare$$0;

    public UberFare$$Parcelable(UberFare fare) {
        uberFare$$0 = fare;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Each top-level write starts a new IdentityCollection, so identities are numbered only
        // within this one parcel.
        write(uberFare$$0, parcel, i, new IdentityCollection());
    }

    @Override
    public UberFare getParcel() {
        return uberFare$$0;
    }

    /**
     * Returns a shared instance when the identity was already decoded. Otherwise it builds a new
     * fare from the next fields in the parcel.
     */
    public static UberFare read(Parcel parcel, IdentityCollection collection) {
        int identity = parcel.readInt();
        // A reserved identity means that object is still being built higher up this same read.
        // Seeing it again is a loop this reader cannot finish, so it throws instead of returning a
        // half-filled fare.
        if(collection.containsKey(identity)) {
            if(collection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (UberFare)collection.get(identity);
            }
        } else {
            // The empty fare is put under a reservation before any field is read, so nested reads
            // within this call can detect the loop above.
            int reservation = collection.reserve();
            UberFare fare = new UberFare();
            collection.put(reservation, fare);
            fare.distanceUnit = parcel.readString();
            // Any negative marker means null. Otherwise a double follows. For example, a rate of
            // 1.5 is stored as 1 then 1.5, and a null rate is stored as -1 alone.
            fare.ratePerMinute = parcel.readInt() < 0?null:Double.valueOf(parcel.readDouble());
            fare.ratePerDistance = parcel.readInt() < 0?null:Double.valueOf(parcel.readDouble());
            fare.currency = parcel.readString();
            fare.cancellationFee = parcel.readInt() < 0?null:Double.valueOf(parcel.readDouble());
            // A size of -1 restores a null list. A size of 0 restores an empty list, so null and
            // empty survive the round trip as different values.
            int size = parcel.readInt();
            ArrayList list;
            if(size < 0) {
                list = null;
            } else {
                list = new ArrayList(size);

                for(int i = 0; i < size; ++i) {
                    list.add(UberServiceFee$$Parcelable.read(parcel, collection));
                }
            }

            fare.serviceFees = list;
            fare.minimumPrice = parcel.readInt() < 0?null:Double.valueOf(parcel.readDouble());
            fare.basePrice = parcel.readInt() < 0?null:Double.valueOf(parcel.readDouble());
            // Re-registering under the identity read from the parcel replaces the reservation.
            // Later references to this fare then resolve to this instance.
            collection.put(identity, fare);
            return fare;
        }
    }

    public static void write(UberFare fare, Parcel parcel, int flags, IdentityCollection collection) {
        // A key other than -1 means this fare was already written in this parcel. Only its
        // identity is emitted, and the reader resolves it back to the earlier instance.
        int key = collection.getKey(fare);
        if(key != -1) {
            parcel.writeInt(key);
        } else {
            // The int that put returns becomes this fare's identity and is written first, matching
            // the readInt at the start of read.
            parcel.writeInt(collection.put(fare));
            parcel.writeString(fare.distanceUnit);
            // Every nullable Double uses the same layout: -1 for null, or 1 followed by the value.
            if(fare.ratePerMinute == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble(fare.ratePerMinute.doubleValue());
            }

            if(fare.ratePerDistance == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble(fare.ratePerDistance.doubleValue());
            }

            parcel.writeString(fare.currency);
            if(fare.cancellationFee == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble(fare.cancellationFee.doubleValue());
            }

            // Each fee is written through the same collection, so a fee object that appears twice
            // is encoded once and then referenced by identity.
            List serviceFees = fare.serviceFees;
            if(serviceFees == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(fare.serviceFees.size());
                Iterator iterator = fare.serviceFees.iterator();

                while(iterator.hasNext()) {
                    UberServiceFee fee = (UberServiceFee)iterator.next();
                    UberServiceFee$$Parcelable.write(fee, parcel, flags, collection);
                }
            }

            if(fare.minimumPrice == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble(fare.minimumPrice.doubleValue());
            }

            if(fare.basePrice == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble(fare.basePrice.doubleValue());
            }

        }
    }
}
