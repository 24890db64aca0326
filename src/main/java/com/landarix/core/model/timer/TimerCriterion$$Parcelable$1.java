/*
 * Parcelable.Creator behind TimerCriterion$$Parcelable.CREATOR: each createFromParcel reads one
 * TimerCriterion with a new identity map and wraps it, and newArray allocates wrapper arrays of
 * the given size.
 */
package com.landarix.core.model.timer;

public final class TimerCriterion$$Parcelable$1 implements android.os.Parcelable.Creator<com.landarix.core.model.timer.TimerCriterion$$Parcelable>
{

	@Override
	public final com.landarix.core.model.timer.TimerCriterion$$Parcelable createFromParcel(android.os.Parcel parcel$$1)
	{
	return new com.landarix.core.model.timer.TimerCriterion$$Parcelable(com.landarix.core.model.timer.TimerCriterion$$Parcelable.read(parcel$$1, new org.parceler.IdentityCollection()));
	}


	@Override
	public final com.landarix.core.model.timer.TimerCriterion$$Parcelable[] newArray(int size)
	{
	return new com.landarix.core.model.timer.TimerCriterion$$Parcelable[size];
	}

}
