/*
 * Rebuilds a SetEventFields$$Parcelable from a Parcel by reading with a fresh IdentityCollection,
 * and makes arrays of the wrapper, as Android's Parcelable.Creator contract requires.
 */
package com.landarix.core.model.calendar;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class SetEventFields$$Parcelable$1 implements Parcelable.Creator {
    public final Object createFromParcel(Parcel _in) {
        return new SetEventFields$$Parcelable(SetEventFields$$Parcelable.read(_in, new IdentityCollection()));
    }

    public final Object[] newArray(int _size) {
        return new SetEventFields$$Parcelable[_size];
    }
}
