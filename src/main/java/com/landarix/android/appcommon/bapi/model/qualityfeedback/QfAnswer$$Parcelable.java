/*
 * Moves a QfAnswer through an Android Parcel as an identity int followed by its three strings. The
 * instance methods start a new IdentityCollection and call the static write and read. Callers can
 * also use those statics with a shared collection, so the same answer is written once and
 * afterwards referenced by its key.
 */
package com.landarix.android.appcommon.bapi.model.qualityfeedback;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parceler wrapper for QfAnswer (as Parceler generates it), with the wire order type, then displayText, then logLabel.
 */
public class QfAnswer$$Parcelable implements Parcelable, ParcelWrapper<com.landarix.android.appcommon.bapi.model.qualityfeedback.QfAnswer> {
    private com.landarix.android.appcommon.bapi.model.qualityfeedback.QfAnswer qfAnswer$$0;
    /**
     * Android's Parcelable contract needs this public static field; each parcel read gets its own
     * IdentityCollection.
     */
    public static final Parcelable.Creator<QfAnswer$$Parcelable> CREATOR = new Parcelable.Creator<QfAnswer$$Parcelable>() {
        @Override
        public QfAnswer$$Parcelable createFromParcel(Parcel parcel) {
            return new QfAnswer$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public QfAnswer$$Parcelable[] newArray(int size) {
            return new QfAnswer$$Parcelable[size];
        }
    };

    public QfAnswer$$Parcelable(com.landarix.android.appcommon.bapi.model.qualityfeedback.QfAnswer qfAnswer$$2) {
        qfAnswer$$0 = qfAnswer$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(qfAnswer$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * An answer already seen in this collection is written as its key alone. A new one gets its
     * key from put, written ahead of type, displayText and logLabel. Null strings pass through
     * writeString and read back as null.
     */
    public static void write(com.landarix.android.appcommon.bapi.model.qualityfeedback.QfAnswer qfAnswer$$2, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int key = identityCollection.getKey(qfAnswer$$2);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityCollection.put(qfAnswer$$2));
            parcel.writeString(qfAnswer$$2.type);
            parcel.writeString(qfAnswer$$2.displayText);
            parcel.writeString(qfAnswer$$2.logLabel);
        }
    }

    @Override
    public com.landarix.android.appcommon.bapi.model.qualityfeedback.QfAnswer getParcel() {
        return qfAnswer$$0;
    }

    /**
     * Mirrors write: a known identity returns the object built earlier, a reserved one throws, and
     * a new one is read field by field in write's order.
     */
    public static com.landarix.android.appcommon.bapi.model.qualityfeedback.QfAnswer read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.android.appcommon.bapi.model.qualityfeedback.QfAnswer) identityCollection.get(identity);
        } else {
            // Stores the blank answer under a reservation before reading, then under the parcel's
            // identity once the three strings are set.
            int reservation = identityCollection.reserve();
            com.landarix.android.appcommon.bapi.model.qualityfeedback.QfAnswer qfAnswer$$1 = new com.landarix.android.appcommon.bapi.model.qualityfeedback.QfAnswer();
            identityCollection.put(reservation, qfAnswer$$1);
            qfAnswer$$1.type = parcel.readString();
            qfAnswer$$1.displayText = parcel.readString();
            qfAnswer$$1.logLabel = parcel.readString();
            identityCollection.put(identity, qfAnswer$$1);
            return qfAnswer$$1;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
