/*
 * Moves an SmsDisambiguationCandidate through an Android Parcel. The order is an identity int,
 * name, contactId, a list count, and then one LabeledPhoneNumber record per item. writeToParcel
 * and the Creator each start a fresh identity table. The same table is passed into
 * LabeledPhoneNumber's static read and write, so the phone numbers share one identity space with
 * the candidate. getParcel returns the instance given at construction.
 */
package com.landarix.core.model.sms;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for SmsDisambiguationCandidate; read and write must consume and emit fields in the same order.
 */
public class SmsDisambiguationCandidate$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.core.model.sms.SmsDisambiguationCandidate> {
    public final com.landarix.core.model.sms.SmsDisambiguationCandidate smsDisambiguationCandidate$$0;
    public static final Parcelable.Creator<SmsDisambiguationCandidate$$Parcelable> CREATOR = new SmsDisambiguationCandidate$$Parcelable$1();

    public SmsDisambiguationCandidate$$Parcelable(com.landarix.core.model.sms.SmsDisambiguationCandidate smsDisambiguationCandidate) {
        smsDisambiguationCandidate$$0 = smsDisambiguationCandidate;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(smsDisambiguationCandidate$$0, parcel, flags, new IdentityCollection());
    }

    public static com.landarix.core.model.sms.SmsDisambiguationCandidate read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int is either a fresh identity or a back-reference to an instance already read
        // from this parcel.
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.core.model.sms.SmsDisambiguationCandidate) identityCollection.get(identity);
        }
        // The candidate is stored under a reserved key before its fields and list are read. It is
        // stored under the parcel's identity only once everything is consumed.
        int reservation = identityCollection.reserve();
        com.landarix.core.model.sms.SmsDisambiguationCandidate smsDisambiguationCandidate = new com.landarix.core.model.sms.SmsDisambiguationCandidate();
        identityCollection.put(reservation, smsDisambiguationCandidate);
        smsDisambiguationCandidate.name = parcel.readString();
        smsDisambiguationCandidate.contactId = parcel.readString();
        // The count doubles as a null marker. write sends -1 for a null list, so any negative
        // count restores null and 0 gives an empty list. For example, a count of 2 is followed by
        // two phone-number records.
        int size3 = parcel.readInt();
        java.util.ArrayList<com.landarix.core.model.sms.LabeledPhoneNumber> list4;
        if (size3 < 0) {
            list4 = null;
        } else {
            list4 = new java.util.ArrayList<com.landarix.core.model.sms.LabeledPhoneNumber>(size3);
            for (int i5 = 0; i5 < size3; i5++) {
                com.landarix.core.model.sms.LabeledPhoneNumber item6;
                // Each item is read with the candidate's identity table. A number that write sent
                // as a bare key therefore comes back as the same instance read earlier.
                item6 = com.landarix.core.model.sms.LabeledPhoneNumber$$Parcelable.read(parcel, identityCollection);
                list4.add(item6);
            }
        }
        smsDisambiguationCandidate.labeledPhoneNumbers = list4;
        // Registering under the parcel's identity last means a later back-reference to this
        // candidate returns the fully filled object.
        identityCollection.put(identity, smsDisambiguationCandidate);
        return smsDisambiguationCandidate;
    }

    public static void write(com.landarix.core.model.sms.SmsDisambiguationCandidate smsDisambiguationCandidate, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(smsDisambiguationCandidate);
        // A candidate already written with this table is emitted as its key only, and none of its
        // fields follow.
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(smsDisambiguationCandidate));
        parcel.writeString(smsDisambiguationCandidate.name);
        parcel.writeString(smsDisambiguationCandidate.contactId);
        java.util.List<com.landarix.core.model.sms.LabeledPhoneNumber> list1 = smsDisambiguationCandidate.labeledPhoneNumbers;
        // Writing -1 here, rather than 0, is what lets read tell a null list from an empty one.
        if (list1 == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(list1.size());
            for (com.landarix.core.model.sms.LabeledPhoneNumber item2 : list1) {
                // Each number goes through LabeledPhoneNumber's write with this same table,
                // emitting either its full record or just its key if that instance appeared
                // earlier.
                com.landarix.core.model.sms.LabeledPhoneNumber$$Parcelable.write(item2, parcel, flags, identityCollection);
            }
        }
    }

    public com.landarix.core.model.sms.SmsDisambiguationCandidate getParcel() {
        return smsDisambiguationCandidate$$0;
    }
}
