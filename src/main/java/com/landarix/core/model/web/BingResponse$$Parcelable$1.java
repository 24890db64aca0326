/*
 * Android's creator for the BingResponse wrapper: each unparcel starts a fresh identity
 * collection, reads one BingResponse with its nested objects, and wraps it, while newArray makes
 * wrapper arrays of the requested size.
 */
package com.landarix.core.model.web;

import android.os.Parcel;

/**
* Creator for BingResponse$$Parcelable.
*/
final public class BingResponse$$Parcelable$1 extends Object implements android.os.Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		return new BingResponse$$Parcelable(BingResponse$$Parcelable.read(parcel, new org.parceler.IdentityCollection()));
	}
	@Override
	public final Object[] newArray(int i) {
		return new BingResponse$$Parcelable[i];
		}
	}
