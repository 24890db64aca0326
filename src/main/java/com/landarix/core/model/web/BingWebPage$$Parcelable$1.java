/*
 * Android's creator for the BingWebPage wrapper, reading each page with a fresh identity
 * collection and making wrapper arrays of the requested size.
 */
package com.landarix.core.model.web;

import android.os.Parcel;

/**
* Creator for BingWebPage$$Parcelable.
*/
final public class BingWebPage$$Parcelable$1 extends Object implements android.os.Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		return new BingWebPage$$Parcelable(BingWebPage$$Parcelable.read(parcel, new org.parceler.IdentityCollection()));
	}
	@Override
	public final Object[] newArray(int i) {
		return new BingWebPage$$Parcelable[i];
		}
	}
