/*
 * Android calls this through CommandHints$$Parcelable.CREATOR. createFromParcel reads one
 * CommandHints, including its nested Written, and wraps it; newArray gives a typed array whose
 * slots are all null.
 */
package com.landarix.core.model.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class CommandHints$$Parcelable$1
        implements Parcelable.Creator<CommandHints$$Parcelable> {

    public final CommandHints$$Parcelable createFromParcel(Parcel parcel) {
        // Each top-level unparcel starts with a fresh identity table, so shared references resolve
        // only within one parcel.
        return new CommandHints$$Parcelable(CommandHints$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public final CommandHints$$Parcelable[] newArray(int size) {
        return new CommandHints$$Parcelable[size];
    }
}
