/*
 * Converts a DisambiguateEmail to and from an Android Parcel: first the candidate list as a count
 * followed by each candidate's record, then the contact query name. writeToParcel begins a fresh
 * IdentityCollection, and the static write and read share that collection with
 * EmailDisambigCandidate$$Parcelable. When this object is nested inside an EmailAddressField, one
 * collection therefore spans the whole graph. Write and read must list fields in the same order,
 * or every later value is misread.
 */
package com.landarix.core.model.email;

import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;

public class DisambiguateEmail$$Parcelable implements Parcelable, org.parceler.ParcelWrapper<com.landarix.core.model.email.DisambiguateEmail> {
    public final com.landarix.core.model.email.DisambiguateEmail disambiguateEmail$$0;
    public static final Parcelable.Creator<DisambiguateEmail$$Parcelable> CREATOR = new DisambiguateEmail$$Parcelable$1();

    public DisambiguateEmail$$Parcelable(com.landarix.core.model.email.DisambiguateEmail disambiguateEmail$$2) {
        this.disambiguateEmail$$0 = disambiguateEmail$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$3, int flags) {
        write(this.disambiguateEmail$$0,parcel$$3,flags, new IdentityCollection());
    }

    public static void write(com.landarix.core.model.email.DisambiguateEmail disambiguateEmail$$2, android.os.Parcel parcel$$4, int flags$$0, IdentityCollection identityMap$$0) {
        // An instance already written to this parcel is written again only as its index. A
        // first-time instance gets a new index from put, and its fields follow.
        int weakIndex$$0 = identityMap$$0.getKey(disambiguateEmail$$2);
        if (weakIndex$$0 != -1)  {
            parcel$$4.writeInt(weakIndex$$0);
        } else {
            parcel$$4.writeInt(identityMap$$0.put(disambiguateEmail$$2));

            if (disambiguateEmail$$2.disambiguateCandidates == null) {
                // -1 marks a null list so read can restore null rather than an empty list. An
                // empty list writes 0 and reads back as an empty ArrayList.
                parcel$$4.writeInt(-1);
            } else {
                parcel$$4.writeInt(disambiguateEmail$$2.disambiguateCandidates.size());
                for (EmailDisambigCandidate arg_stash$$1 : disambiguateEmail$$2.disambiguateCandidates) {
                    // Each candidate shares the identity map, so the same candidate object
                    // appearing twice in the graph is written in full only once.
                    EmailDisambigCandidate$$Parcelable.write(arg_stash$$1,parcel$$4,flags$$0,identityMap$$0);
                }
            }
            parcel$$4.writeString(disambiguateEmail$$2.contactQueryName);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.landarix.core.model.email.DisambiguateEmail getParcel() {
        return this.disambiguateEmail$$0;
    }

    public static com.landarix.core.model.email.DisambiguateEmail read(android.os.Parcel parcel$$5, IdentityCollection identityMap$$1) {
        List<EmailDisambigCandidate> disambiguateCandidates$$0$$converted;
        String queryName$$0$$converted;
        int weakIndex$$1 = parcel$$5.readInt();
        if (identityMap$$1.containsKey(weakIndex$$1))  {
            // A reserved index cannot hand back a finished object, so the read fails with an
            // exception.
            if (identityMap$$1.isReserved(weakIndex$$1))  {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.core.model.email.DisambiguateEmail) identityMap$$1.get(weakIndex$$1);
        }
        // Registering the empty object first lets candidate reads that refer back to it receive
        // this same instance.
        int weakIndex$$2$$converted = identityMap$$1.reserve();
        com.landarix.core.model.email.DisambiguateEmail disambiguateEmail$$1 = new com.landarix.core.model.email.DisambiguateEmail();
        identityMap$$1.put(weakIndex$$2$$converted, disambiguateEmail$$1);
        int size$$1$$converted = parcel$$5.readInt();
        List<EmailDisambigCandidate> list$$1$$converted;
        // Any negative count gives null, matching the -1 written for a null list. A count of 3,
        // for example, reads three candidate records in order.
        if (size$$1$$converted < 0) {
            list$$1$$converted = null;
        } else {
            list$$1$$converted = new ArrayList<EmailDisambigCandidate>(size$$1$$converted);
            for (int i$$1$$converted = 0;i$$1$$converted < size$$1$$converted;i$$1$$converted++) {
                com.landarix.core.model.email.EmailDisambigCandidate arg$$converted = EmailDisambigCandidate$$Parcelable.read(parcel$$5,identityMap$$1);
                list$$1$$converted.add(arg$$converted);
            }
        }
        disambiguateCandidates$$0$$converted = list$$1$$converted;
        disambiguateEmail$$1.disambiguateCandidates = disambiguateCandidates$$0$$converted;
        String arg$$2$$converted = parcel$$5.readString();
        queryName$$0$$converted = arg$$2$$converted;
        disambiguateEmail$$1.contactQueryName = queryName$$0$$converted;
        // The object is stored again under the index taken from the parcel, the one later
        // back-references carry.
        identityMap$$1.put(weakIndex$$1,disambiguateEmail$$1);
        return disambiguateEmail$$1;
    }
}
