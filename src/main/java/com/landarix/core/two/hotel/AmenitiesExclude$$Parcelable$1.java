/*
 * Rebuilds an AmenitiesExclude wrapper from a Parcel for Android's Parcelable machinery. Each read
 * starts with a fresh IdentityCollection, so shared references resolve only within that one
 * parcel.
 */
package com.landarix.core.two.hotel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class AmenitiesExclude$$Parcelable$1
		implements Parcelable.Creator<AmenitiesExclude$$Parcelable> {
	@Override
	public AmenitiesExclude$$Parcelable createFromParcel(
			Parcel parcel) {
		return new AmenitiesExclude$$Parcelable(AmenitiesExclude$$Parcelable.read(parcel,
				new IdentityCollection()));
	}

	@Override
	public AmenitiesExclude$$Parcelable[] newArray(int size) {
		return new AmenitiesExclude$$Parcelable[size];
	}
}
