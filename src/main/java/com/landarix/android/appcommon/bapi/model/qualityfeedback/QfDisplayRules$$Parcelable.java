/*
 * Moves a QfDisplayRules through an Android Parcel: an identity int, then the percent, then the
 * domainsIn list as a size followed by that many strings. writeToParcel and the CREATOR each start
 * a new IdentityCollection and call the static write and read, which keep sharing and
 * back-references within one pass. read takes the values in write's order, so the two must change
 * together.
 */
package com.landarix.android.appcommon.bapi.model.qualityfeedback;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parceler wrapper for QfDisplayRules (as Parceler generates it), with the wire order percent, then domainsIn.
 */
public class QfDisplayRules$$Parcelable implements Parcelable, ParcelWrapper<com.landarix.android.appcommon.bapi.model.qualityfeedback.QfDisplayRules> {
    private com.landarix.android.appcommon.bapi.model.qualityfeedback.QfDisplayRules qfDisplayRules$$0;
    /**
     * Android's Parcelable contract requires this public static field to rebuild the wrapper.
     */
    public static final Parcelable.Creator<QfDisplayRules$$Parcelable> CREATOR = new Parcelable.Creator<QfDisplayRules$$Parcelable>() {
        @Override
        public QfDisplayRules$$Parcelable createFromParcel(Parcel parcel) {
            return new QfDisplayRules$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public QfDisplayRules$$Parcelable[] newArray(int size) {
            return new QfDisplayRules$$Parcelable[size];
        }
    };

    public QfDisplayRules$$Parcelable(com.landarix.android.appcommon.bapi.model.qualityfeedback.QfDisplayRules qfDisplayRules$$2) {
        qfDisplayRules$$0 = qfDisplayRules$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(qfDisplayRules$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * A rules object already in the collection is written as its key only; a new one gets its key
     * from put, then the percent, then the list.
     */
    public static void write(com.landarix.android.appcommon.bapi.model.qualityfeedback.QfDisplayRules qfDisplayRules$$2, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int key = identityCollection.getKey(qfDisplayRules$$2);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityCollection.put(qfDisplayRules$$2));
            parcel.writeInt(qfDisplayRules$$2.percent);
            // A null list is written as size -1 so read can restore null rather than an empty
            // list, and an empty list writes 0. For ["a", "b"] the parcel gets 2, "a", "b".
            if (qfDisplayRules$$2.domainsIn == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(qfDisplayRules$$2.domainsIn.size());
                for (String item : qfDisplayRules$$2.domainsIn) {
                    parcel.writeString(item);
                }
            }
        }
    }

    @Override
    public com.landarix.android.appcommon.bapi.model.qualityfeedback.QfDisplayRules getParcel() {
        return qfDisplayRules$$0;
    }

    public static com.landarix.android.appcommon.bapi.model.qualityfeedback.QfDisplayRules read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.android.appcommon.bapi.model.qualityfeedback.QfDisplayRules) identityCollection.get(identity);
        } else {
            int reservation = identityCollection.reserve();
            com.landarix.android.appcommon.bapi.model.qualityfeedback.QfDisplayRules qfDisplayRules$$1 = new com.landarix.android.appcommon.bapi.model.qualityfeedback.QfDisplayRules();
            identityCollection.put(reservation, qfDisplayRules$$1);
            qfDisplayRules$$1.percent = parcel.readInt();
            // A negative size means the list was null; any other size reads that many strings, so
            // 0 gives an empty ArrayList.
            int domainsInSize = parcel.readInt();
            java.util.ArrayList<String> domainsInList;
            if (domainsInSize < 0) {
                domainsInList = null;
            } else {
                // The list comes back as an ArrayList sized to the count, whatever List type was
                // written.
                domainsInList = new java.util.ArrayList<>(domainsInSize);
                for (int i = 0; i < domainsInSize; i++) {
                    domainsInList.add(parcel.readString());
                }
            }
            // The object is registered under the parcel's identity only after the list is set,
            // once every value has been read.
            qfDisplayRules$$1.domainsIn = domainsInList;
            identityCollection.put(identity, qfDisplayRules$$1);
            return qfDisplayRules$$1;
        }
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }
}
