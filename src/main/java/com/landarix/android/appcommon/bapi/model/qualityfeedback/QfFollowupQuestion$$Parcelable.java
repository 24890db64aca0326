/*
 * Flattens a QfFollowupQuestion into an Android Parcel and rebuilds it from one. Each answer is
 * passed to QfAnswer$$Parcelable with the same IdentityCollection. Every object is written behind
 * an int key, and an object already written in this parcel is written as its key alone. The reader
 * returns the instance it already built for that key, so shared answers come back shared. Each
 * list is written as a size and then its items, with -1 marking null. write and read must consume
 * exactly the same sequence of values, so a field change must be made in both.
 */
package com.landarix.android.appcommon.bapi.model.qualityfeedback;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parceler wrapper for QfFollowupQuestion (as Parceler generates it), with the wire order question, then imageUrls, then answers.
 */
public class QfFollowupQuestion$$Parcelable implements Parcelable, ParcelWrapper<com.landarix.android.appcommon.bapi.model.qualityfeedback.QfFollowupQuestion> {
    /**
     * The wrapped question, which writeToParcel serializes and getParcel hands back.
     */
    private com.landarix.android.appcommon.bapi.model.qualityfeedback.QfFollowupQuestion qfFollowupQuestion$$0;
    public static final Parcelable.Creator<QfFollowupQuestion$$Parcelable> CREATOR = new Parcelable.Creator<QfFollowupQuestion$$Parcelable>() {
        @Override
        public QfFollowupQuestion$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level parcel gets a fresh IdentityCollection, so keys only match within a
            // single parcel.
            return new QfFollowupQuestion$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public QfFollowupQuestion$$Parcelable[] newArray(int size) {
            return new QfFollowupQuestion$$Parcelable[size];
        }
    };

    public QfFollowupQuestion$$Parcelable(com.landarix.android.appcommon.bapi.model.qualityfeedback.QfFollowupQuestion qfFollowupQuestion$$2) {
        qfFollowupQuestion$$0 = qfFollowupQuestion$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(qfFollowupQuestion$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(com.landarix.android.appcommon.bapi.model.qualityfeedback.QfFollowupQuestion qfFollowupQuestion$$2, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // -1 means this exact instance has not been written to this parcel yet. Any other value is
        // its earlier key, and the fields are skipped.
        int key = identityCollection.getKey(qfFollowupQuestion$$2);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // put registers the instance and returns its new key. The key goes out before the
            // fields, so the reader can register the object under it.
            parcel.writeInt(identityCollection.put(qfFollowupQuestion$$2));
            parcel.writeString(qfFollowupQuestion$$2.question);
            // A null list is written as size -1, unlike an empty list's 0. For example, two image
            // URLs are written as 2 followed by both strings.
            if (qfFollowupQuestion$$2.imageUrls == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(qfFollowupQuestion$$2.imageUrls.size());
                for (String item : qfFollowupQuestion$$2.imageUrls) {
                    parcel.writeString(item);
                }
            }
            if (qfFollowupQuestion$$2.answers == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(qfFollowupQuestion$$2.answers.size());
                for (QfAnswer item : qfFollowupQuestion$$2.answers) {
                    QfAnswer$$Parcelable.write(item, parcel, flags, identityCollection);
                }
            }
        }
    }

    @Override
    public com.landarix.android.appcommon.bapi.model.qualityfeedback.QfFollowupQuestion getParcel() {
        return qfFollowupQuestion$$0;
    }

    public static com.landarix.android.appcommon.bapi.model.qualityfeedback.QfFollowupQuestion read(Parcel parcel, IdentityCollection identityCollection) {
        // The key that write emitted first. It decides whether this is a back-reference or a new
        // object.
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            // A reserved key belongs to an object whose fields are still being read, so reaching
            // it again means the object refers back into its own construction.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.android.appcommon.bapi.model.qualityfeedback.QfFollowupQuestion) identityCollection.get(identity);
        } else {
            // The slot is reserved and filled with the empty instance before any field is read.
            // The fields then follow in the order write emitted them.
            int reservation = identityCollection.reserve();
            com.landarix.android.appcommon.bapi.model.qualityfeedback.QfFollowupQuestion qfFollowupQuestion$$1 = new com.landarix.android.appcommon.bapi.model.qualityfeedback.QfFollowupQuestion();
            identityCollection.put(reservation, qfFollowupQuestion$$1);
            qfFollowupQuestion$$1.question = parcel.readString();
            int imageUrlsSize = parcel.readInt();
            java.util.ArrayList<String> imageUrlsList;
            // Any negative size restores null, so -1 comes back as a null list and 0 as an empty
            // one.
            if (imageUrlsSize < 0) {
                imageUrlsList = null;
            } else {
                imageUrlsList = new java.util.ArrayList<>(imageUrlsSize);
                for (int i = 0; i < imageUrlsSize; i++) {
                    imageUrlsList.add(parcel.readString());
                }
            }
            qfFollowupQuestion$$1.imageUrls = imageUrlsList;
            int answersSize = parcel.readInt();
            java.util.ArrayList<QfAnswer> answersList;
            if (answersSize < 0) {
                answersList = null;
            } else {
                answersList = new java.util.ArrayList<>(answersSize);
                for (int i = 0; i < answersSize; i++) {
                    // Answers share this IdentityCollection, so an answer seen earlier in the
                    // parcel comes back as the same instance.
                    answersList.add(QfAnswer$$Parcelable.read(parcel, identityCollection));
                }
            }
            qfFollowupQuestion$$1.answers = answersList;
            // Registering under the parcel's key lets later back-references in the same parcel
            // resolve to this instance.
            identityCollection.put(identity, qfFollowupQuestion$$1);
            return qfFollowupQuestion$$1;
        }
    }

    @Override
    public int describeContents() {
        // 0 declares no special contents, such as file descriptors.
        return 0;
    }
}
