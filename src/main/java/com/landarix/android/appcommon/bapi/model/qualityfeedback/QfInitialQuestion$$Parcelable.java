/*
 * Writes a QfInitialQuestion into an Android Parcel and reads it back, passing each answer to
 * QfAnswer$$Parcelable with the same IdentityCollection. Every object is preceded by an int key,
 * and a repeat within one parcel is written as that key alone. The reader resolves a repeated key
 * to the instance it already built. The answers list is a size and its items, with -1 for null,
 * and write and read must stay in the same order.
 */
package com.landarix.android.appcommon.bapi.model.qualityfeedback;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parceler wrapper for QfInitialQuestion (as Parceler generates it), with the wire order question, then answers.
 */
public class QfInitialQuestion$$Parcelable implements Parcelable, ParcelWrapper<com.landarix.android.appcommon.bapi.model.qualityfeedback.QfInitialQuestion> {
    private com.landarix.android.appcommon.bapi.model.qualityfeedback.QfInitialQuestion qfInitialQuestion$$0;
    public static final Parcelable.Creator<QfInitialQuestion$$Parcelable> CREATOR = new Parcelable.Creator<QfInitialQuestion$$Parcelable>() {
        @Override
        public QfInitialQuestion$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh IdentityCollection per top-level parcel, so keys never carry across parcels.
            return new QfInitialQuestion$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public QfInitialQuestion$$Parcelable[] newArray(int size) {
            return new QfInitialQuestion$$Parcelable[size];
        }
    };

    public QfInitialQuestion$$Parcelable(com.landarix.android.appcommon.bapi.model.qualityfeedback.QfInitialQuestion qfInitialQuestion$$2) {
        qfInitialQuestion$$0 = qfInitialQuestion$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(qfInitialQuestion$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(com.landarix.android.appcommon.bapi.model.qualityfeedback.QfInitialQuestion qfInitialQuestion$$2, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // -1 means this instance is new to this parcel. Otherwise only its earlier key is written
        // and the fields are skipped.
        int key = identityCollection.getKey(qfInitialQuestion$$2);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // The key returned by put precedes the fields, so the reader can register the object
            // under it.
            parcel.writeInt(identityCollection.put(qfInitialQuestion$$2));
            parcel.writeString(qfInitialQuestion$$2.question);
            // Null answers become size -1, distinct from 0 for an empty list. For example, three
            // answers are written as 3 followed by three answer records.
            if (qfInitialQuestion$$2.answers == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(qfInitialQuestion$$2.answers.size());
                for (QfAnswer item : qfInitialQuestion$$2.answers) {
                    QfAnswer$$Parcelable.write(item, parcel, flags, identityCollection);
                }
            }
        }
    }

    @Override
    public com.landarix.android.appcommon.bapi.model.qualityfeedback.QfInitialQuestion getParcel() {
        return qfInitialQuestion$$0;
    }

    public static com.landarix.android.appcommon.bapi.model.qualityfeedback.QfInitialQuestion read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            // The key is known but still reserved, so the object refers back into its own
            // construction and reading stops.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.android.appcommon.bapi.model.qualityfeedback.QfInitialQuestion) identityCollection.get(identity);
        } else {
            int reservation = identityCollection.reserve();
            com.landarix.android.appcommon.bapi.model.qualityfeedback.QfInitialQuestion qfInitialQuestion$$1 = new com.landarix.android.appcommon.bapi.model.qualityfeedback.QfInitialQuestion();
            // The empty instance fills the reserved slot before any field is read.
            identityCollection.put(reservation, qfInitialQuestion$$1);
            qfInitialQuestion$$1.question = parcel.readString();
            int answersSize = parcel.readInt();
            java.util.ArrayList<QfAnswer> answersList;
            // Any negative size restores null, so null and empty lists both round-trip unchanged.
            if (answersSize < 0) {
                answersList = null;
            } else {
                answersList = new java.util.ArrayList<>(answersSize);
                for (int i = 0; i < answersSize; i++) {
                    // The shared IdentityCollection makes a repeated answer come back as the same
                    // instance.
                    answersList.add(QfAnswer$$Parcelable.read(parcel, identityCollection));
                }
            }
            qfInitialQuestion$$1.answers = answersList;
            // Later back-references with this key in the same parcel resolve to this instance.
            identityCollection.put(identity, qfInitialQuestion$$1);
            return qfInitialQuestion$$1;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
