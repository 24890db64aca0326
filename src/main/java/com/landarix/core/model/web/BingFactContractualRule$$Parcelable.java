/*
 * Moves a BingFactContractualRule through an Android Parcel as an identity int followed by text
 * and url. writeToParcel and createFromParcel each start a fresh IdentityCollection, so a rule
 * repeated within one parcel is written once and restored as one shared object.
 */
package com.landarix.core.model.web;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for BingFactContractualRule; read and write must consume and emit fields in the same order.
 */
public class BingFactContractualRule$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.core.model.web.BingFactContractualRule> {
    /**
     * The wrapped rule, held by reference and returned by getParcel.
     */
    public final com.landarix.core.model.web.BingFactContractualRule bingFactContractualRule$$0;
    /**
     * Android locates the unparcel factory by this exact public static field name, so it must not
     * be renamed.
     */
    public static final Parcelable.Creator<BingFactContractualRule$$Parcelable> CREATOR = new BingFactContractualRule$$Parcelable$1();

    public BingFactContractualRule$$Parcelable(com.landarix.core.model.web.BingFactContractualRule bingFactContractualRule) {
        bingFactContractualRule$$0 = bingFactContractualRule;
    }

    /**
     * Zero means no special objects such as file descriptors are flagged.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(bingFactContractualRule$$0, parcel, flags, new IdentityCollection());
    }

    public static com.landarix.core.model.web.BingFactContractualRule read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int is either a fresh identity or a back-reference to an instance already read
        // from this parcel.
        int identity = parcel.readInt();
        // For a seen identity, return the earlier instance, unless it is still reserved, which
        // means reading has looped back into a rule under construction.
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.core.model.web.BingFactContractualRule) identityCollection.get(identity);
        }
        // Registered under a reserved key before text and url are read, and under the parcel
        // identity once both are set.
        int reservation = identityCollection.reserve();
        com.landarix.core.model.web.BingFactContractualRule bingFactContractualRule = new com.landarix.core.model.web.BingFactContractualRule();
        identityCollection.put(reservation, bingFactContractualRule);
        bingFactContractualRule.text = parcel.readString();
        bingFactContractualRule.url = parcel.readString();
        identityCollection.put(identity, bingFactContractualRule);
        return bingFactContractualRule;
    }

    public static void write(com.landarix.core.model.web.BingFactContractualRule bingFactContractualRule, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(bingFactContractualRule);
        // -1 from getKey means the rule is new to this collection; any other value is written
        // alone as a back-reference.
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // put returns the identity that read will consume first for this rule.
        parcel.writeInt(identityCollection.put(bingFactContractualRule));
        parcel.writeString(bingFactContractualRule.text);
        parcel.writeString(bingFactContractualRule.url);
    }

    public com.landarix.core.model.web.BingFactContractualRule getParcel() {
        return bingFactContractualRule$$0;
    }
}
