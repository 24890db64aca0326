/*
 * Lets a CommandHints.Hint cross Android component boundaries with the Parceler library. write
 * tags the Hint with an int identity, then writes text, priority and plainText; if the Hint was
 * already written with the same IdentityCollection, only its identity is written. read consumes
 * the identity and the three strings in the same order.
 */
package com.landarix.core.model.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for CommandHints.Hint; read and write must consume and emit fields in the same order.
 */
public class CommandHints$Hint$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.core.model.sdk.CommandHints.Hint> {
    public final com.landarix.core.model.sdk.CommandHints.Hint hint$$0;
    public static final Parcelable.Creator<CommandHints$Hint$$Parcelable> CREATOR = new CommandHints$Hint$$Parcelable$1();

    public CommandHints$Hint$$Parcelable(com.landarix.core.model.sdk.CommandHints.Hint hint) {
        hint$$0 = hint;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(hint$$0, parcel, flags, new IdentityCollection());
    }

    public static com.landarix.core.model.sdk.CommandHints.Hint read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int is either a fresh identity or a back-reference to an instance already read
        // from this parcel.
        int identity = parcel.readInt();
        // A known identity that is still only reserved names a Hint not yet built, so reading
        // stops with an exception.
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.core.model.sdk.CommandHints.Hint) identityCollection.get(identity);
        }
        int reservation = identityCollection.reserve();
        com.landarix.core.model.sdk.CommandHints.Hint hint = new com.landarix.core.model.sdk.CommandHints.Hint();
        identityCollection.put(reservation, hint);
        // All three fields are strings, so swapping the order on only one side would not fail; it
        // would put each value in the wrong field, for example text read as priority.
        hint.text = parcel.readString();
        hint.priority = parcel.readString();
        hint.plainText = parcel.readString();
        identityCollection.put(identity, hint);
        return hint;
    }

    public static void write(com.landarix.core.model.sdk.CommandHints.Hint hint, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // -1 means this Hint is not yet in the table. A Hint already written in this parcel costs
        // only one int.
        int identity = identityCollection.getKey(hint);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(hint));
        parcel.writeString(hint.text);
        parcel.writeString(hint.priority);
        parcel.writeString(hint.plainText);
    }

    public com.landarix.core.model.sdk.CommandHints.Hint getParcel() {
        return hint$$0;
    }
}
