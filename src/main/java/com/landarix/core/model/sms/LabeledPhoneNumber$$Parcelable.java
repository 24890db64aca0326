/*
 * Moves a LabeledPhoneNumber through an Android Parcel as an identity int followed by the number
 * and label strings. writeToParcel opens a fresh identity table for the static write, and the
 * Creator does the same for the static read. Both static methods take the table as a parameter, so
 * the SmsDisambiguationCandidate wrapper can pass one table through all its nested numbers. The
 * wrapped instance is fixed at construction and returned by getParcel.
 */
package com.landarix.core.model.sms;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for LabeledPhoneNumber; read and write must consume and emit fields in the same order.
 */
public class LabeledPhoneNumber$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.core.model.sms.LabeledPhoneNumber> {
    public final com.landarix.core.model.sms.LabeledPhoneNumber labeledPhoneNumber$$0;
    public static final Parcelable.Creator<LabeledPhoneNumber$$Parcelable> CREATOR = new LabeledPhoneNumber$$Parcelable$1();

    public LabeledPhoneNumber$$Parcelable(com.landarix.core.model.sms.LabeledPhoneNumber labeledPhoneNumber) {
        labeledPhoneNumber$$0 = labeledPhoneNumber;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(labeledPhoneNumber$$0, parcel, flags, new IdentityCollection());
    }

    public static com.landarix.core.model.sms.LabeledPhoneNumber read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int is either a fresh identity or a back-reference to an instance already read
        // from this parcel.
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.core.model.sms.LabeledPhoneNumber) identityCollection.get(identity);
        }
        // The new object is stored under a freshly reserved key before its fields are read, and
        // under the parcel's identity only after both strings are consumed.
        int reservation = identityCollection.reserve();
        com.landarix.core.model.sms.LabeledPhoneNumber labeledPhoneNumber = new com.landarix.core.model.sms.LabeledPhoneNumber();
        identityCollection.put(reservation, labeledPhoneNumber);
        // The number is read first and the label second, exactly as write emits them. Swapping
        // either side would put the label in the number field.
        labeledPhoneNumber.email = parcel.readString();
        labeledPhoneNumber.label = parcel.readString();
        identityCollection.put(identity, labeledPhoneNumber);
        return labeledPhoneNumber;
    }

    public static void write(com.landarix.core.model.sms.LabeledPhoneNumber labeledPhoneNumber, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(labeledPhoneNumber);
        // An instance already written with this table goes out as its key alone, and read returns
        // the stored object for that key, so one shared instance stays shared.
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // put registers the instance and returns its new key, which is the identity int read
        // consumes first.
        parcel.writeInt(identityCollection.put(labeledPhoneNumber));
        parcel.writeString(labeledPhoneNumber.email);
        parcel.writeString(labeledPhoneNumber.label);
    }

    public com.landarix.core.model.sms.LabeledPhoneNumber getParcel() {
        return labeledPhoneNumber$$0;
    }
}
