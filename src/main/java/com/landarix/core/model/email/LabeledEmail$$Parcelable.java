/*
 * Writes a LabeledEmail as an int key followed by its email and label strings, and reads it back
 * in that order. An instance already seen in the same IdentityCollection is written and read as
 * the key alone. This lets EmailDisambigCandidate$$Parcelable share one collection across its
 * whole email list.
 */
package com.landarix.core.model.email;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for LabeledEmail; read and write must consume and emit fields in the same order.
 */
public class LabeledEmail$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.core.model.email.LabeledEmail> {
    public final com.landarix.core.model.email.LabeledEmail labeledEmail$$0;
    /**
     * Static field that Android looks up to rebuild this wrapper from a parcel.
     */
    public static final Parcelable.Creator<LabeledEmail$$Parcelable> CREATOR = new LabeledEmail$$Parcelable$1();

    public LabeledEmail$$Parcelable(com.landarix.core.model.email.LabeledEmail labeledEmail) {
        labeledEmail$$0 = labeledEmail;
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(labeledEmail$$0, parcel, flags, new IdentityCollection());
    }

    public static com.landarix.core.model.email.LabeledEmail read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int is either a fresh identity or a back-reference to an instance already read
        // from this parcel.
        int identity = parcel.readInt();
        // A known key means this email was already read from the parcel, so the stored instance is
        // returned and no strings are consumed.
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.core.model.email.LabeledEmail) identityCollection.get(identity);
        }
        int reservation = identityCollection.reserve();
        com.landarix.core.model.email.LabeledEmail labeledEmail = new com.landarix.core.model.email.LabeledEmail();
        identityCollection.put(reservation, labeledEmail);
        labeledEmail.email = parcel.readString();
        labeledEmail.label = parcel.readString();
        // Stores the built instance under the key the writer emitted.
        identityCollection.put(identity, labeledEmail);
        return labeledEmail;
    }

    public static void write(com.landarix.core.model.email.LabeledEmail labeledEmail, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // -1 means the object has not been written yet in this pass. A repeat writes only its key:
        // the same LabeledEmail listed twice costs its strings once.
        int identity = identityCollection.getKey(labeledEmail);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(labeledEmail));
        parcel.writeString(labeledEmail.email);
        parcel.writeString(labeledEmail.label);
    }

    public com.landarix.core.model.email.LabeledEmail getParcel() {
        return labeledEmail$$0;
    }
}
