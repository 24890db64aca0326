/*
 * Android's creator for CommandHints.Written parcels: createFromParcel reads one Written through
 * the wrapper's static read and wraps it again, and newArray returns an array of nulls of the
 * requested length.
 */
package com.landarix.core.model.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class CommandHints$Written$$Parcelable$1
        implements Parcelable.Creator<CommandHints$Written$$Parcelable> {

    public final CommandHints$Written$$Parcelable createFromParcel(Parcel parcel) {
        // Each top-level unparcel starts with a fresh identity table, so shared references resolve
        // only within one parcel.
        return new CommandHints$Written$$Parcelable(CommandHints$Written$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public final CommandHints$Written$$Parcelable[] newArray(int size) {
        return new CommandHints$Written$$Parcelable[size];
    }
}
