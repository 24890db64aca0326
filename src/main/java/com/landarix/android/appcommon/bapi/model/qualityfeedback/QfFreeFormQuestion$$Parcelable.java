/*
 * Carries a QfFreeFormQuestion across a Parcel as a key followed by two strings and an int flag.
 * The static write and read mirror each other field by field. The wrapper constructor,
 * writeToParcel and CREATOR route through them with a new IdentityCollection per pass. A record
 * already written under the same collection is emitted as its key only.
 */
package com.landarix.android.appcommon.bapi.model.qualityfeedback;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class QfFreeFormQuestion$$Parcelable implements Parcelable, ParcelWrapper<com.landarix.android.appcommon.bapi.model.qualityfeedback.QfFreeFormQuestion> {
    private com.landarix.android.appcommon.bapi.model.qualityfeedback.QfFreeFormQuestion qfFreeFormQuestion$$0;
    public static final Parcelable.Creator<QfFreeFormQuestion$$Parcelable> CREATOR = new Parcelable.Creator<QfFreeFormQuestion$$Parcelable>() {
        @Override
        public QfFreeFormQuestion$$Parcelable createFromParcel(Parcel parcel) {
            return new QfFreeFormQuestion$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public QfFreeFormQuestion$$Parcelable[] newArray(int size) {
            return new QfFreeFormQuestion$$Parcelable[size];
        }
    };

    public QfFreeFormQuestion$$Parcelable(com.landarix.android.appcommon.bapi.model.qualityfeedback.QfFreeFormQuestion qfFreeFormQuestion$$2) {
        qfFreeFormQuestion$$0 = qfFreeFormQuestion$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(qfFreeFormQuestion$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * Example: a question with logLabel "a", includeFreeForm true and a null hint is first written
     * as a new key, "a", 1 and a null string; writing it again under the same collection emits
     * only the key.
     */
    public static void write(com.landarix.android.appcommon.bapi.model.qualityfeedback.QfFreeFormQuestion qfFreeFormQuestion$$2, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int key = identityCollection.getKey(qfFreeFormQuestion$$2);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityCollection.put(qfFreeFormQuestion$$2));
            // The order logLabel, flag, hint must match read exactly, since the parcel carries no
            // field names.
            parcel.writeString(qfFreeFormQuestion$$2.logLabel);
            // The flag travels as 1 or 0; read treats only 1 as true, so any other int becomes
            // false.
            parcel.writeInt(qfFreeFormQuestion$$2.includeFreeForm ? 1 : 0);
            parcel.writeString(qfFreeFormQuestion$$2.freeFormHint);
        }
    }

    @Override
    public com.landarix.android.appcommon.bapi.model.qualityfeedback.QfFreeFormQuestion getParcel() {
        return qfFreeFormQuestion$$0;
    }

    public static com.landarix.android.appcommon.bapi.model.qualityfeedback.QfFreeFormQuestion read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            // A reserved key points at an object still under construction and is reported as an
            // instance loop.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.android.appcommon.bapi.model.qualityfeedback.QfFreeFormQuestion) identityCollection.get(identity);
        } else {
            // The empty instance is registered before its fields are read, then again under the
            // parcel's key once it is filled.
            int reservation = identityCollection.reserve();
            com.landarix.android.appcommon.bapi.model.qualityfeedback.QfFreeFormQuestion qfFreeFormQuestion$$1 = new com.landarix.android.appcommon.bapi.model.qualityfeedback.QfFreeFormQuestion();
            identityCollection.put(reservation, qfFreeFormQuestion$$1);
            qfFreeFormQuestion$$1.logLabel = parcel.readString();
            qfFreeFormQuestion$$1.includeFreeForm = parcel.readInt() == 1;
            qfFreeFormQuestion$$1.freeFormHint = parcel.readString();
            identityCollection.put(identity, qfFreeFormQuestion$$1);
            return qfFreeFormQuestion$$1;
        }
    }

    /**
     * Returning 0 declares no file descriptors in the contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
