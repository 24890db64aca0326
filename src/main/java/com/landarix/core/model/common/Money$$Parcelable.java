/*
 * Moves a Money through an Android Parcel and back. writeToParcel hands the wrapped Money to the
 * static write. On the first sight of an instance, write emits an identity int, a null flag, the
 * amount, the code and the symbol; read consumes that same sequence and rebuilds the Money. An
 * IdentityCollection carried through one call chain lets an instance seen twice be written once
 * and then referred to by its identity alone.
 */
package com.landarix.core.model.common;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for Money; read and write must consume and emit fields in the same order.
 */
public class Money$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.core.model.common.Money> {
    /**
     * Final, so getParcel always returns the instance this wrapper was built with.
     */
    public final com.landarix.core.model.common.Money money$$0;
    public static final Parcelable.Creator<Money$$Parcelable> CREATOR = new Money$$Parcelable$1();

    public Money$$Parcelable(com.landarix.core.model.common.Money money) {
        money$$0 = money;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(money$$0, parcel, flags, new IdentityCollection());
    }

    public static com.landarix.core.model.common.Money read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int is either a fresh identity or a back-reference to an instance already read
        // from this parcel.
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.core.model.common.Money) identityCollection.get(identity);
        }
        // The new Money is filed under a reserved key before its fields are read, and under its
        // parcel identity once they are, so later references in the same parcel return this same
        // object.
        int reservation = identityCollection.reserve();
        com.landarix.core.model.common.Money money = new com.landarix.core.model.common.Money();
        identityCollection.put(reservation, money);
        // write sends -1 for a null amount and 1 otherwise; read treats any negative as null and
        // reads the double only when the flag is non-negative, so the two sides must stay in step.
        // Example: amount 2.5 with code "USD" is sent as identity, 1, 2.5, "USD", then the symbol.
        money.amount = parcel.readInt() < 0 ? null : java.lang.Double.valueOf(parcel.readDouble());
        money.code = parcel.readString();
        money.symbol = parcel.readString();
        identityCollection.put(identity, money);
        return money;
    }

    public static void write(com.landarix.core.model.common.Money money, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(money);
        // getKey returns -1 for an instance not yet written; otherwise only its identity int goes
        // out, and read hands back the object it already built.
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(money));
        java.lang.Double v1 = money.amount;
        if (v1 == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(v1);
        }
        parcel.writeString(money.code);
        parcel.writeString(money.symbol);
    }

    public com.landarix.core.model.common.Money getParcel() {
        return money$$0;
    }
}
