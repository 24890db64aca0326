/*
 * Android's creator for the CreativeOverride wrapper: each call reads one instance with a fresh
 * identity collection and wraps it, and newArray makes arrays of the requested size.
 */
package com.landarix.core.model.web;

import android.os.Parcel;

/**
* Creator for CreativeOverride$$Parcelable.
*/
final public class CreativeOverride$$Parcelable$1 extends Object implements android.os.Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		return new CreativeOverride$$Parcelable(CreativeOverride$$Parcelable.read(parcel, new org.parceler.IdentityCollection()));
	}
	@Override
	public final Object[] newArray(int i) {
		return new CreativeOverride$$Parcelable[i];
		}
	}
