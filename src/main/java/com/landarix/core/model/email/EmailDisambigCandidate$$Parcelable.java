/*
 * Flattens an EmailDisambigCandidate into an Android Parcel and rebuilds it from one. Each
 * LabeledEmail in its list is handed to LabeledEmail$$Parcelable with the same IdentityCollection.
 * write and read follow one scheme: every object is preceded by an int key, and an object already
 * seen in the same pass is written as that key alone. Shared instances therefore come back as a
 * single instance. The Creator and writeToParcel each start a new IdentityCollection, so a key
 * means something only within one parcel.
 */
package com.landarix.core.model.email;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for EmailDisambigCandidate; read and write must consume and emit fields in the same order.
 */
public class EmailDisambigCandidate$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.core.model.email.EmailDisambigCandidate> {
    /**
     * The wrapped candidate is held by reference as passed to the constructor, so later changes to
     * it show up in what writeToParcel emits.
     */
    public final com.landarix.core.model.email.EmailDisambigCandidate emailDisambigCandidate$$0;
    /**
     * Android looks up this static field to unparcel the wrapper; it calls read with a fresh
     * IdentityCollection.
     */
    public static final Parcelable.Creator<EmailDisambigCandidate$$Parcelable> CREATOR = new EmailDisambigCandidate$$Parcelable$1();

    public EmailDisambigCandidate$$Parcelable(com.landarix.core.model.email.EmailDisambigCandidate emailDisambigCandidate) {
        emailDisambigCandidate$$0 = emailDisambigCandidate;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(emailDisambigCandidate$$0, parcel, flags, new IdentityCollection());
    }

    public static com.landarix.core.model.email.EmailDisambigCandidate read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int is either a fresh identity or a back-reference to an instance already read
        // from this parcel.
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.core.model.email.EmailDisambigCandidate) identityCollection.get(identity);
        }
        // The empty instance is registered under a reserved key before its fields are read, so a
        // nested item that refers back to this candidate resolves to this same object instead of a
        // rebuilt one.
        int reservation = identityCollection.reserve();
        com.landarix.core.model.email.EmailDisambigCandidate emailDisambigCandidate = new com.landarix.core.model.email.EmailDisambigCandidate();
        identityCollection.put(reservation, emailDisambigCandidate);
        emailDisambigCandidate.name = parcel.readString();
        emailDisambigCandidate.contactId = parcel.readString();
        // Size -1 marks a null list and 0 an empty one; a size of 2, for example, is followed by
        // two LabeledEmail records, each with its own key check.
        int size3 = parcel.readInt();
        java.util.ArrayList<com.landarix.core.model.email.LabeledEmail> list4;
        if (size3 < 0) {
            list4 = null;
        } else {
            list4 = new java.util.ArrayList<com.landarix.core.model.email.LabeledEmail>(size3);
            for (int i5 = 0; i5 < size3; i5++) {
                com.landarix.core.model.email.LabeledEmail item6;
                item6 = com.landarix.core.model.email.LabeledEmail$$Parcelable.read(parcel, identityCollection);
                list4.add(item6);
            }
        }
        emailDisambigCandidate.emails = list4;
        // Keys the finished instance under the identity the writer emitted, so later
        // back-references in this parcel return it.
        identityCollection.put(identity, emailDisambigCandidate);
        return emailDisambigCandidate;
    }

    public static void write(com.landarix.core.model.email.EmailDisambigCandidate emailDisambigCandidate, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // getKey gives -1 for an object not yet written in this pass; any other value means it was
        // written earlier, and only that key is emitted.
        int identity = identityCollection.getKey(emailDisambigCandidate);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // put registers the object and returns its new key, which read later uses to spot
        // back-references; the fields follow in the fixed order name, contactId, emails.
        parcel.writeInt(identityCollection.put(emailDisambigCandidate));
        parcel.writeString(emailDisambigCandidate.name);
        parcel.writeString(emailDisambigCandidate.contactId);
        java.util.List<com.landarix.core.model.email.LabeledEmail> list1 = emailDisambigCandidate.emails;
        // Writes -1 for null so that read can tell a missing list from an empty one.
        if (list1 == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(list1.size());
            for (com.landarix.core.model.email.LabeledEmail item2 : list1) {
                com.landarix.core.model.email.LabeledEmail$$Parcelable.write(item2, parcel, flags, identityCollection);
            }
        }
    }

    public com.landarix.core.model.email.EmailDisambigCandidate getParcel() {
        return emailDisambigCandidate$$0;
    }
}
