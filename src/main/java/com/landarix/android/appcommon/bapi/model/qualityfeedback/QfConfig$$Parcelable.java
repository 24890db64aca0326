/*
 * Moves a QfConfig across an Android Parcel by passing its five nested parts to their own
 * wrappers, writing and then reading them in one fixed order. The static write and read do the
 * work. The constructor, writeToParcel and CREATOR start each pass with a fresh
 * IdentityCollection, which is shared down the whole nested walk, so an object met twice is
 * written once and then cited by its integer key.
 */
package com.landarix.android.appcommon.bapi.model.qualityfeedback;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class QfConfig$$Parcelable implements Parcelable, ParcelWrapper<com.landarix.android.appcommon.bapi.model.qualityfeedback.QfConfig> {
    private com.landarix.android.appcommon.bapi.model.qualityfeedback.QfConfig qfConfig$$0;
    public static final Parcelable.Creator<QfConfig$$Parcelable> CREATOR = new Parcelable.Creator<QfConfig$$Parcelable>() {
        @Override
        public QfConfig$$Parcelable createFromParcel(Parcel parcel) {
            // Each call starts a new identity table, so keys only refer to objects within this one
            // parcel.
            return new QfConfig$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public QfConfig$$Parcelable[] newArray(int size) {
            return new QfConfig$$Parcelable[size];
        }
    };

    public QfConfig$$Parcelable(com.landarix.android.appcommon.bapi.model.qualityfeedback.QfConfig qfConfig$$2) {
        qfConfig$$0 = qfConfig$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(qfConfig$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * Example: passing the same QfConfig twice under one collection writes a new key plus its five
     * parts the first time, and only that key the second time.
     */
    public static void write(com.landarix.android.appcommon.bapi.model.qualityfeedback.QfConfig qfConfig$$2, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int key = identityCollection.getKey(qfConfig$$2);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityCollection.put(qfConfig$$2));
            // This part order must match read exactly and differs from the field order in
            // QfConfig, so reordering either side would misread the stream.
            QfFreeFormQuestion$$Parcelable.write(qfConfig$$2.freeFormQuestion, parcel, flags, identityCollection);
            QfDisplayRules$$Parcelable.write(qfConfig$$2.displayRules, parcel, flags, identityCollection);
            QfSubmission$$Parcelable.write(qfConfig$$2.submissionThankYou, parcel, flags, identityCollection);
            QfInitialQuestion$$Parcelable.write(qfConfig$$2.initialQuestion, parcel, flags, identityCollection);
            QfFollowupQuestion$$Parcelable.write(qfConfig$$2.followupQuestion, parcel, flags, identityCollection);
        }
    }

    @Override
    public com.landarix.android.appcommon.bapi.model.qualityfeedback.QfConfig getParcel() {
        return qfConfig$$0;
    }

    public static com.landarix.android.appcommon.bapi.model.qualityfeedback.QfConfig read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            // A key still marked reserved points at an object whose building has not finished,
            // which is reported as an instance loop.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.android.appcommon.bapi.model.qualityfeedback.QfConfig) identityCollection.get(identity);
        } else {
            // The empty instance is registered before its parts are read, and again under the
            // parcel's key once filled, so later references to that key resolve to this object.
            int reservation = identityCollection.reserve();
            com.landarix.android.appcommon.bapi.model.qualityfeedback.QfConfig qfConfig$$1 = new com.landarix.android.appcommon.bapi.model.qualityfeedback.QfConfig();
            identityCollection.put(reservation, qfConfig$$1);
            qfConfig$$1.freeFormQuestion = QfFreeFormQuestion$$Parcelable.read(parcel, identityCollection);
            qfConfig$$1.displayRules = QfDisplayRules$$Parcelable.read(parcel, identityCollection);
            qfConfig$$1.submissionThankYou = QfSubmission$$Parcelable.read(parcel, identityCollection);
            qfConfig$$1.initialQuestion = QfInitialQuestion$$Parcelable.read(parcel, identityCollection);
            qfConfig$$1.followupQuestion = QfFollowupQuestion$$Parcelable.read(parcel, identityCollection);
            identityCollection.put(identity, qfConfig$$1);
            return qfConfig$$1;
        }
    }

    /**
     * Returning 0 declares that the contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
