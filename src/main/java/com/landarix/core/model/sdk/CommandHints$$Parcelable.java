/*
 * Lets a CommandHints cross Android component boundaries with the Parceler library. write tags the
 * object with an int identity and then hands its written field to
 * CommandHints$Written$$Parcelable.write. read mirrors that order, so the nested Written is
 * consumed at exactly the point where it was emitted. One IdentityCollection is threaded through
 * both levels, so an instance shared within one parcel comes back as one instance.
 */
package com.landarix.core.model.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for CommandHints; read and write must consume and emit fields in the same order.
 */
public class CommandHints$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.core.model.sdk.CommandHints> {
    public final com.landarix.core.model.sdk.CommandHints commandHints$$0;
    public static final Parcelable.Creator<CommandHints$$Parcelable> CREATOR = new CommandHints$$Parcelable$1();

    public CommandHints$$Parcelable(com.landarix.core.model.sdk.CommandHints commandHints) {
        commandHints$$0 = commandHints;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(commandHints$$0, parcel, flags, new IdentityCollection());
    }

    public static com.landarix.core.model.sdk.CommandHints read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int is either a fresh identity or a back-reference to an instance already read
        // from this parcel.
        int identity = parcel.readInt();
        // A known identity that is still only reserved names an instance not yet built, so reading
        // stops with an exception instead of returning it.
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.core.model.sdk.CommandHints) identityCollection.get(identity);
        }
        int reservation = identityCollection.reserve();
        com.landarix.core.model.sdk.CommandHints commandHints = new com.landarix.core.model.sdk.CommandHints();
        identityCollection.put(reservation, commandHints);
        // Passing the same identityCollection lets the nested Written resolve back-references
        // against objects already read from this parcel.
        commandHints.written = com.landarix.core.model.sdk.CommandHints$Written$$Parcelable.read(parcel, identityCollection);
        identityCollection.put(identity, commandHints);
        return commandHints;
    }

    public static void write(com.landarix.core.model.sdk.CommandHints commandHints, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(commandHints);
        // -1 means this CommandHints is not yet in the table. Otherwise only its identity is
        // written, and the nested Written is not written again.
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(commandHints));
        com.landarix.core.model.sdk.CommandHints$Written$$Parcelable.write(commandHints.written, parcel, flags, identityCollection);
    }

    public com.landarix.core.model.sdk.CommandHints getParcel() {
        return commandHints$$0;
    }
}
