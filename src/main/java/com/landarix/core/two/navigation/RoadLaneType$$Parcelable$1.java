/*
 * Android creator for the RoadLaneType wrapper. It reads each top-level parcel with a new
 * IdentityCollection, so repeated references resolve only inside that read.
 */
package com.landarix.core.two.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class RoadLaneType$$Parcelable$1 implements Parcelable.Creator<RoadLaneType$$Parcelable> {
    public final RoadLaneType$$Parcelable createFromParcel(final Parcel parcel) {
        return new RoadLaneType$$Parcelable(RoadLaneType$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public final RoadLaneType$$Parcelable[] newArray(final int n) {
        return new RoadLaneType$$Parcelable[n];
    }
}
