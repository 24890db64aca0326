/*
 * Parcelable.Creator used as Timer$$Parcelable.CREATOR; it reads a Timer with a fresh identity
 * map, wraps it, and allocates arrays of wrappers.
 */
package com.landarix.core.model.timer;

public final class Timer$$Parcelable$1 implements android.os.Parcelable.Creator<com.landarix.core.model.timer.Timer$$Parcelable>
{

	@Override
	public final com.landarix.core.model.timer.Timer$$Parcelable createFromParcel(android.os.Parcel parcel$$1)
	{
	return new com.landarix.core.model.timer.Timer$$Parcelable(com.landarix.core.model.timer.Timer$$Parcelable.read(parcel$$1, new org.parceler.IdentityCollection()));
	}


	@Override
	public final com.landarix.core.model.timer.Timer$$Parcelable[] newArray(int size)
	{
	// Array elements start out null.
	return new com.landarix.core.model.timer.Timer$$Parcelable[size];
	}

}
