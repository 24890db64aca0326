/*
 * Android calls this through CommandHints$Hint$$Parcelable.CREATOR. createFromParcel reads one
 * Hint and wraps it, and newArray gives a typed array whose slots are all null.
 */
package com.landarix.core.model.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class CommandHints$Hint$$Parcelable$1
        implements Parcelable.Creator<CommandHints$Hint$$Parcelable> {

    public final CommandHints$Hint$$Parcelable createFromParcel(Parcel parcel) {
        // Each top-level unparcel starts with a fresh identity table, so shared references resolve
        // only within one parcel.
        return new CommandHints$Hint$$Parcelable(CommandHints$Hint$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public final CommandHints$Hint$$Parcelable[] newArray(int size) {
        return new CommandHints$Hint$$Parcelable[size];
    }
}
