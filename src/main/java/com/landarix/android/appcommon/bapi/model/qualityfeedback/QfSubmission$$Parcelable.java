/*
 * Carries a QfSubmission across a Parcel as a key, an answer count, and each answer through
 * QfAnswer's wrapper. The static write and read are exact mirrors. The wrapper instance and
 * CREATOR start each pass with a fresh IdentityCollection, which is passed to every answer, so one
 * answer object listed twice is written once and read back as the same instance.
 */
package com.landarix.android.appcommon.bapi.model.qualityfeedback;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class QfSubmission$$Parcelable implements Parcelable, ParcelWrapper<com.landarix.android.appcommon.bapi.model.qualityfeedback.QfSubmission> {
    private com.landarix.android.appcommon.bapi.model.qualityfeedback.QfSubmission qfSubmission$$0;
    public static final Parcelable.Creator<QfSubmission$$Parcelable> CREATOR = new Parcelable.Creator<QfSubmission$$Parcelable>() {
        @Override
        public QfSubmission$$Parcelable createFromParcel(Parcel parcel) {
            return new QfSubmission$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public QfSubmission$$Parcelable[] newArray(int size) {
            return new QfSubmission$$Parcelable[size];
        }
    };

    public QfSubmission$$Parcelable(com.landarix.android.appcommon.bapi.model.qualityfeedback.QfSubmission qfSubmission$$2) {
        qfSubmission$$0 = qfSubmission$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(qfSubmission$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(com.landarix.android.appcommon.bapi.model.qualityfeedback.QfSubmission qfSubmission$$2, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int key = identityCollection.getKey(qfSubmission$$2);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityCollection.put(qfSubmission$$2));
            // A null list is marked by count -1, distinct from an empty list's 0, so read can
            // restore null and empty separately.
            if (qfSubmission$$2.answers == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(qfSubmission$$2.answers.size());
                // Example: answers [x, y, x] are written as the key, 3, x in full, y in full, and
                // then only x's key for the second x.
                for (com.landarix.android.appcommon.bapi.model.qualityfeedback.QfAnswer answer : qfSubmission$$2.answers) {
                    QfAnswer$$Parcelable.write(answer, parcel, flags, identityCollection);
                }
            }
        }
    }

    @Override
    public com.landarix.android.appcommon.bapi.model.qualityfeedback.QfSubmission getParcel() {
        return qfSubmission$$0;
    }

    public static com.landarix.android.appcommon.bapi.model.qualityfeedback.QfSubmission read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.android.appcommon.bapi.model.qualityfeedback.QfSubmission) identityCollection.get(identity);
        } else {
            int reservation = identityCollection.reserve();
            com.landarix.android.appcommon.bapi.model.qualityfeedback.QfSubmission qfSubmission$$1 = new com.landarix.android.appcommon.bapi.model.qualityfeedback.QfSubmission();
            identityCollection.put(reservation, qfSubmission$$1);
            int answerCount = parcel.readInt();
            ArrayList<QfAnswer> answerList;
            // Any negative count yields null; the count must directly follow the key, as write
            // emits it.
            if (answerCount < 0) {
                answerList = null;
            } else {
                // The count presizes the list; a zero count gives an empty ArrayList, not null.
                answerList = new ArrayList<>(answerCount);
                for (int index = 0; index < answerCount; index++) {
                    answerList.add(QfAnswer$$Parcelable.read(parcel, identityCollection));
                }
            }
            // This replaces the empty list the constructor created, so a written null comes back
            // as null rather than empty.
            qfSubmission$$1.answers = answerList;
            // Registering under the parcel's key lets any later reference with that key return
            // this same object.
            identityCollection.put(identity, qfSubmission$$1);
            return qfSubmission$$1;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
