/*
 * Rebuilds an AmenitiesInclude wrapper from a Parcel for Android's Parcelable machinery. Each read
 * starts with a fresh IdentityCollection, so shared references resolve only within that one
 * parcel.
 */
package com.landarix.core.two.hotel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class AmenitiesInclude$$Parcelable$1
		implements Parcelable.Creator<AmenitiesInclude$$Parcelable> {
	@Override
	public AmenitiesInclude$$Parcelable createFromParcel(
			Parcel parcel) {
		return new AmenitiesInclude$$Parcelable(AmenitiesInclude$$Parcelable.read(parcel,
				new IdentityCollection()));
	}

	@Override
	public AmenitiesInclude$$Parcelable[] newArray(int size) {
		return new AmenitiesInclude$$Parcelable[size];
	}
}
