/*
 * Converts a BingFacts to and from an Android Parcel so it can be passed as a Parcelable. write
 * emits an integer id and then each of the three lists as a length followed by its elements; read
 * consumes that sequence in the same order, so the two methods must change together. One
 * IdentityCollection is shared across a whole write or read, so an object met again is written as
 * its id alone and restored as the instance already built.
 */
package com.landarix.core.model.web;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BingFacts$$Parcelable
        implements Parcelable, ParcelWrapper {

    /**
     * Platform entry point for rebuilding the wrapper; it delegates to read.
     */
    public static final Parcelable.Creator<BingFacts$$Parcelable> CREATOR = new BingFacts$$Parcelable$1();
    /**
     * The wrapped model, handed out unchanged by getParcel.
     */
    public final BingFacts bingFacts$$0;

    public BingFacts$$Parcelable(
            BingFacts bingFacts) {
        bingFacts$$0 = bingFacts;
    }

    /**
     * Returns the stored instance when the leading id was seen earlier in this parcel. It throws
     * when that id belongs to an object still being built. Otherwise it builds a new BingFacts,
     * list by list.
     */
    public static BingFacts read(
            Parcel parcel,
            IdentityCollection identityCollection) {
        int identity;
        BingFacts bingfacts;
        identity = parcel.readInt();
        // A key that is present but still reserved means this object's own fields led back to it
        // before it was finished.
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException( "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (BingFacts) identityCollection.get(identity);
            }
        }
        // Reserve a slot first so instance loops are detected while reading
        int reservation = identityCollection.reserve();
        bingfacts = new BingFacts();
        identityCollection.put(reservation, bingfacts);
        // A negative size marks a null list. For example, -1 gives null, 0 gives an empty list,
        // and 2 gives a list filled by two nested reads.
        int contractualRulesSize = parcel.readInt();
        ArrayList<BingFactContractualRule> contractualRules;
        if (contractualRulesSize < 0) {
            contractualRules = null;
        } else {
            contractualRules = new ArrayList<BingFactContractualRule>(contractualRulesSize);
            for (int index = 0;  index < contractualRulesSize ;  index++) {
                // Nested reads get the same collection, so every object in one parcel shares one
                // id space.
                contractualRules.add(BingFactContractualRule$$Parcelable.read(parcel, identityCollection));
            }

        }
        bingfacts.contractualRules = contractualRules;
        int valueSize = parcel.readInt();
        ArrayList<BingFactValue> values;
        if (valueSize < 0) {
            values = null;
        } else {
            values = new ArrayList<BingFactValue>(valueSize);
            for (int index = 0;  index < valueSize ;  index++) {
                values.add(BingFactValue$$Parcelable.read(parcel, identityCollection));
            }

        }
        bingfacts.value = values;
        int attributionsSize = parcel.readInt();
        ArrayList<BingFactAttribution> attributions;
        if (attributionsSize < 0) {
            attributions = null;
        } else {
            attributions = new ArrayList<BingFactAttribution>(attributionsSize);
            for (int index = 0;  index < attributionsSize ;  index++) {
                attributions.add(BingFactAttribution$$Parcelable.read(parcel, identityCollection));
            }

        }
        bingfacts.attributions = attributions;
        // Registers the finished object under the id from the parcel, so later references to that
        // id return it.
        identityCollection.put(identity, bingfacts);
        return bingfacts;
    }

    /**
     * Writes only the id when the object was already written in this pass. Otherwise it assigns a
     * new id and writes the lists in the exact order read expects: rules, values, attributions.
     */
    public static void write(
            BingFacts bingfacts,
            Parcel parcel,
            int i,
            IdentityCollection identityCollection) {
        int key;
        key = identityCollection.getKey(bingfacts);
        // getKey returns -1 for an object not yet seen in this collection.
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityCollection.put(bingfacts));
        // A null list is written as size -1, so read restores null instead of an empty list.
        if (bingfacts.contractualRules != null) {
            parcel.writeInt(bingfacts.contractualRules.size());
            BingFactContractualRule bingfactcontractualrule;
            // The loop body only fetches the next element. The write call sits in the update
            // clause, so each element is written right after it is fetched.
            for (java.util.Iterator iterator = bingfacts.contractualRules.iterator();
                    iterator.hasNext(); BingFactContractualRule$$Parcelable.write(bingfactcontractualrule, parcel, i, identityCollection)) {
                bingfactcontractualrule = (BingFactContractualRule) iterator.next();
            }

        } else {
            parcel.writeInt(-1);
        }
        if (bingfacts.value != null) {
            parcel.writeInt(bingfacts.value.size());
            BingFactValue bingfactvalue;
            for (java.util.Iterator iterator1 = bingfacts.value.iterator();
                    iterator1.hasNext(); BingFactValue$$Parcelable.write(bingfactvalue, parcel, i, identityCollection)) {
                bingfactvalue = (BingFactValue) iterator1.next();
            }

        } else {
            parcel.writeInt(-1);
        }
        if (bingfacts.attributions != null) {
            parcel.writeInt(bingfacts.attributions.size());
            BingFactAttribution bingfactattribution;
            for (java.util.Iterator iterator = bingfacts.attributions.iterator();
                    iterator.hasNext(); BingFactAttribution$$Parcelable.write(bingfactattribution, parcel, i, identityCollection))
                bingfactattribution = (BingFactAttribution) iterator.next();

        } else {
            parcel.writeInt(-1);
        }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    public int describeContents() {
        return 0;
    }

    public BingFacts getParcel() {
        return bingFacts$$0;
    }

    public void writeToParcel(
            Parcel parcel,
            int i) {
        // Each top-level write uses a fresh collection, so ids are scoped to this one parcel.
        write(bingFacts$$0, parcel, i, new IdentityCollection());
    }


}
