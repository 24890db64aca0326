/*
 * Copies a CommandHints.Written into an Android parcel and back as an identity int followed by the
 * hints list, with each hint handled by the Hint parcel code using the same identity table. The
 * table lets one Written appear twice in a parcel: the second time only its identity is written,
 * and read returns the instance built the first time. writeToParcel and CREATOR each start a new
 * table, while the static read and write let enclosing parcel code pass its own table through.
 */
package com.landarix.core.model.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for CommandHints.Written; read and write must consume and emit fields in the same order.
 */
public class CommandHints$Written$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.core.model.sdk.CommandHints.Written> {
    public final com.landarix.core.model.sdk.CommandHints.Written written$$0;
    public static final Parcelable.Creator<CommandHints$Written$$Parcelable> CREATOR = new CommandHints$Written$$Parcelable$1();

    public CommandHints$Written$$Parcelable(com.landarix.core.model.sdk.CommandHints.Written written) {
        written$$0 = written;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(written$$0, parcel, flags, new IdentityCollection());
    }

    public static com.landarix.core.model.sdk.CommandHints.Written read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int is either a fresh identity or a back-reference to an instance already read
        // from this parcel.
        int identity = parcel.readInt();
        // A known identity is a back-reference to a Written already read from this parcel; a
        // reserved one is the loop case the exception names, and reading stops there.
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.core.model.sdk.CommandHints.Written) identityCollection.get(identity);
        }
        // The new instance goes into the table before its hints are read, because the nested Hint
        // reads use this same table.
        int reservation = identityCollection.reserve();
        com.landarix.core.model.sdk.CommandHints.Written written = new com.landarix.core.model.sdk.CommandHints.Written();
        identityCollection.put(reservation, written);
        int size3 = parcel.readInt();
        java.util.ArrayList<com.landarix.core.model.sdk.CommandHints.Hint> list4;
        // Any negative size reads as a null list, matching the -1 that write emits for null; a
        // size of 0 gives an empty list, so null and empty stay distinct, and the constructor's
        // default list is always replaced.
        if (size3 < 0) {
            list4 = null;
        } else {
            list4 = new java.util.ArrayList<com.landarix.core.model.sdk.CommandHints.Hint>(size3);
            for (int i5 = 0; i5 < size3; i5++) {
                com.landarix.core.model.sdk.CommandHints.Hint item6;
                item6 = com.landarix.core.model.sdk.CommandHints$Hint$$Parcelable.read(parcel, identityCollection);
                list4.add(item6);
            }
        }
        written.hints = list4;
        identityCollection.put(identity, written);
        return written;
    }

    public static void write(com.landarix.core.model.sdk.CommandHints.Written written, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(written);
        // A result of -1 from getKey means this Written is not yet in this parcel; any other value
        // is written alone, as a back-reference.
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(written));
        java.util.List<com.landarix.core.model.sdk.CommandHints.Hint> list1 = written.hints;
        if (list1 == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(list1.size());
            for (com.landarix.core.model.sdk.CommandHints.Hint item2 : list1) {
                com.landarix.core.model.sdk.CommandHints$Hint$$Parcelable.write(item2, parcel, flags, identityCollection);
            }
        }
    }

    public com.landarix.core.model.sdk.CommandHints.Written getParcel() {
        return written$$0;
    }
}
