/*
 * Android's creator for the BingVideo wrapper, reading each video with a fresh identity collection
 * and making wrapper arrays of the requested size.
 */
package com.landarix.core.model.web;

import android.os.Parcel;

/**
* Creator for BingVideo$$Parcelable.
*/
final public class BingVideo$$Parcelable$1 extends Object implements android.os.Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		return new BingVideo$$Parcelable(BingVideo$$Parcelable.read(parcel, new org.parceler.IdentityCollection()));
	}
	@Override
	public final Object[] newArray(int i) {
		return new BingVideo$$Parcelable[i];
		}
	}
