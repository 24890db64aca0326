/*
 * Android Parcelable.Creator that rebuilds a ShowPeopleNugget from a parcel and makes typed
 * wrapper arrays.
 */
package com.landarix.core.model.nugget.ent;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

// Implementation of interface Creator
public final class ShowPeopleNugget$$Parcelable$1 implements Parcelable.Creator
{

	@Override
	public final Object createFromParcel( Parcel parcel )
	{
		// A fresh IdentityCollection per call means instance ids are matched only within this one
		// parcel.
		return new ShowPeopleNugget$$Parcelable( ShowPeopleNugget$$Parcelable.read( parcel, new IdentityCollection() ) );
	}

	@Override
	public final Object[] newArray( int size )
	{
		return new ShowPeopleNugget$$Parcelable[size];
	}

}
