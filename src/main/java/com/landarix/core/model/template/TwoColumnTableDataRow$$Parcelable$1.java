/*
 * Parcelable.Creator behind TwoColumnTableDataRow$$Parcelable.CREATOR: it rebuilds a wrapped row
 * from a parcel and makes arrays of wrappers.
 */
package com.landarix.core.model.template;

public final class TwoColumnTableDataRow$$Parcelable$1 implements android.os.Parcelable.Creator<com.landarix.core.model.template.TwoColumnTableDataRow$$Parcelable>
{

	@Override
	public final com.landarix.core.model.template.TwoColumnTableDataRow$$Parcelable createFromParcel(android.os.Parcel parcel$$1)
	{
	// A fresh identity map here means a row parceled on its own resolves references only inside
	// its own parcel.
	return new com.landarix.core.model.template.TwoColumnTableDataRow$$Parcelable(com.landarix.core.model.template.TwoColumnTableDataRow$$Parcelable.read(parcel$$1, new org.parceler.IdentityCollection()));
	}


	@Override
	public final com.landarix.core.model.template.TwoColumnTableDataRow$$Parcelable[] newArray(int size)
	{
	return new com.landarix.core.model.template.TwoColumnTableDataRow$$Parcelable[size];
	}

}
