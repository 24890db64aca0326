/*
 * Android Parcelable.Creator backing TwoColumnTableData$$Parcelable.CREATOR: it rebuilds a wrapper
 * from a parcel and allocates typed arrays of wrappers.
 */
package com.landarix.core.model.template;

public final class TwoColumnTableData$$Parcelable$1 implements android.os.Parcelable.Creator<com.landarix.core.model.template.TwoColumnTableData$$Parcelable>
{

	@Override
	public final com.landarix.core.model.template.TwoColumnTableData$$Parcelable createFromParcel(android.os.Parcel parcel$$1)
	{
	// Each call starts a fresh IdentityCollection, so back-references are resolved only within
	// this one parcel read.
	return new com.landarix.core.model.template.TwoColumnTableData$$Parcelable(com.landarix.core.model.template.TwoColumnTableData$$Parcelable.read(parcel$$1, new org.parceler.IdentityCollection()));
	}


	@Override
	public final com.landarix.core.model.template.TwoColumnTableData$$Parcelable[] newArray(int size)
	{
	return new com.landarix.core.model.template.TwoColumnTableData$$Parcelable[size];
	}

}
