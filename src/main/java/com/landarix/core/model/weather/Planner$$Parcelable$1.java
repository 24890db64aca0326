/*
 * Parcelable.Creator for Planner$$Parcelable. createFromParcel decodes a Planner with a fresh
 * IdentityCollection, so instance keys from one parcel never carry over into another.
 */
package com.landarix.core.model.weather;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class Planner$$Parcelable$1 implements Parcelable.Creator<Planner$$Parcelable> {
    public Planner$$Parcelable$1() {
    }

    public Planner$$Parcelable createFromParcel(Parcel parcel) {
        return new Planner$$Parcelable(Planner$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public Planner$$Parcelable[] newArray(int size) {
        return new Planner$$Parcelable[size];
    }
}
