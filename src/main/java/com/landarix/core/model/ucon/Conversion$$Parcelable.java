/*
 * Moves a Conversion through an Android Parcel, including its two lists of MeasuredAmount and its
 * single reference point. write emits the two display strings, the output list, the input list,
 * the conversion type and the reference point, and read consumes them in that same order. Every
 * MeasuredAmount goes through the same IdentityCollection as the Conversion. An amount that
 * appears in both lists, or also as the reference point, is written once and comes back as one
 * shared object.
 */
package com.landarix.core.model.ucon;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Conversion$$Parcelable implements Parcelable, ParcelWrapper<Conversion> {
    public static final Parcelable.Creator<Conversion$$Parcelable> CREATOR = new Conversion$$Parcelable$1();
    public final Conversion conversion$$0;

    public Conversion$$Parcelable(Conversion conversion) {
        this.conversion$$0 = conversion;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(this.conversion$$0, parcel, flags, new IdentityCollection());
    }

    public Conversion getParcel() {
        return this.conversion$$0;
    }

    public static Conversion read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A key that is still only reserved means the stream refers back to an object that is
            // still being built.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (Conversion) identityMap.get(identity);
            }
        } else {
            // Placing the new Conversion in a reserved slot first lets nested reads that point
            // back to it resolve to this same instance.
            int reservation = identityMap.reserve();
            Conversion conversion = new Conversion();
            identityMap.put(reservation, conversion);
            conversion.displayDescription = parcel.readString();
            conversion.displayTitle = parcel.readString();
            List<MeasuredAmount> outputValue;
            int size;
            // A negative size means the list was null when written, while zero gives an empty list
            // rather than null. For example, size 2 creates an ArrayList with capacity 2 and reads
            // two amounts.
            if ((size = parcel.readInt()) < 0) {
                outputValue = null;
            } else {
                outputValue = new ArrayList<MeasuredAmount>(size);

                for (int index = 0; index < size; ++index) {
                    outputValue.add(MeasuredAmount$$Parcelable.read(parcel, identityMap));
                }
            }

            conversion.outputValue = outputValue;
            List<MeasuredAmount> inputValue;
            if ((size = parcel.readInt()) < 0) {
                inputValue = null;
            } else {
                inputValue = new ArrayList<MeasuredAmount>(size);

                for (int index = 0; index < size; ++index) {
                    inputValue.add(MeasuredAmount$$Parcelable.read(parcel, identityMap));
                }
            }

            conversion.inputValue = inputValue;
            // Read after both lists and before the reference point, mirroring write.
            conversion.conversionType = parcel.readString();
            conversion.referencePoint = MeasuredAmount$$Parcelable.read(parcel, identityMap);
            identityMap.put(identity, conversion);
            return conversion;
        }
    }

    public static void write(Conversion conversion, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(conversion);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityMap.put(conversion));
            parcel.writeString(conversion.displayDescription);
            parcel.writeString(conversion.displayTitle);
            // A null list is written as -1 alone. Otherwise the size comes first, so read can
            // preallocate and loop exactly that many times, followed by each element in iteration
            // order.
            if (conversion.outputValue == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(conversion.outputValue.size());
                Iterator<MeasuredAmount> outputAmounts = conversion.outputValue.iterator();

                while (outputAmounts.hasNext()) {
                    MeasuredAmount$$Parcelable.write(outputAmounts.next(), parcel, flags, identityMap);
                }
            }

            if (conversion.inputValue == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(conversion.inputValue.size());
                Iterator<MeasuredAmount> inputAmounts = conversion.inputValue.iterator();

                while (inputAmounts.hasNext()) {
                    MeasuredAmount$$Parcelable.write(inputAmounts.next(), parcel, flags, identityMap);
                }
            }

            parcel.writeString(conversion.conversionType);
            // The reference point is written last and may reuse a key already assigned to an
            // amount in either list.
            MeasuredAmount$$Parcelable.write(conversion.referencePoint, parcel, flags, identityMap);
        }
    }
}
