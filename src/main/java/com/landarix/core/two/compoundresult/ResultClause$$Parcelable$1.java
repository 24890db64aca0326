/*
 * Android creator for ResultClause$$Parcelable: each rebuild reads a ResultClause with its own
 * fresh IdentityCollection, so identities never carry over between parcels, and newArray sizes
 * typed arrays.
 */
package com.landarix.core.two.compoundresult;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class ResultClause$$Parcelable$1
    implements Parcelable.Creator
{
    public final Object createFromParcel(Parcel parcel)
    {
        return new ResultClause$$Parcelable(ResultClause$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public final Object[] newArray(int i) {
        return new ResultClause$$Parcelable[i];
    }
}
