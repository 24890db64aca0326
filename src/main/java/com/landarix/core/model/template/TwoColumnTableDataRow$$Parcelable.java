/*
 * Parcels a single TwoColumnTableDataRow as an identity number followed by rightText then
 * leftText, and rebuilds it in that same order. The static write and read take an
 * IdentityCollection from the caller, so TwoColumnTableData$$Parcelable can share its map while
 * writing a table's rows. writeToParcel and the CREATOR start a new map for a row sent on its own.
 */
package com.landarix.core.model.template;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TwoColumnTableDataRow$$Parcelable implements Parcelable, ParcelWrapper<com.landarix.core.model.template.TwoColumnTableDataRow>
{
	public static final Parcelable.Creator<com.landarix.core.model.template.TwoColumnTableDataRow$$Parcelable> CREATOR = new com.landarix.core.model.template.TwoColumnTableDataRow$$Parcelable$1();

	public final com.landarix.core.model.template.TwoColumnTableDataRow twoColumnTableDataRow$$0;

	public TwoColumnTableDataRow$$Parcelable(com.landarix.core.model.template.TwoColumnTableDataRow twoColumnTableDataRow$$2)
	{
		this.twoColumnTableDataRow$$0 = twoColumnTableDataRow$$2;
	}

	@Override
	public int describeContents()
	{
	return 0;
	}

	@Override
	public void writeToParcel(android.os.Parcel parcel$$0, int flags)
	{
	write(twoColumnTableDataRow$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
	}

	public static void write(com.landarix.core.model.template.TwoColumnTableDataRow twoColumnTableDataRow$$1, android.os.Parcel parcel$$1, int flags, org.parceler.IdentityCollection identityMap$$0)
	{
		// -1 means not yet written through this map; any other number is a back-reference and
		// nothing else is written.
		int identity$$0 = identityMap$$0.getKey(twoColumnTableDataRow$$1);
		if (identity$$0 != -1)
		{
			parcel$$1.writeInt(identity$$0);
		}
		else
		{
			parcel$$1.writeInt(identityMap$$0.put(twoColumnTableDataRow$$1));
			// rightText goes before leftText, and read must take them in the same order or the two
			// texts swap.
			parcel$$1.writeString(twoColumnTableDataRow$$1.rightText);
			parcel$$1.writeString(twoColumnTableDataRow$$1.leftText);
		}

	}

	public static com.landarix.core.model.template.TwoColumnTableDataRow read(android.os.Parcel parcel$$2, org.parceler.IdentityCollection identityMap$$1)
	{
		int identity$$1 = parcel$$2.readInt();
		// A known number returns the row already built; a reserved one means the row is still
		// being built, and reading stops with an exception.
		if (identityMap$$1.containsKey(identity$$1))
		{
			if (identityMap$$1.isReserved(identity$$1))
			throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			else
			return (com.landarix.core.model.template.TwoColumnTableDataRow)identityMap$$1.get(identity$$1);
		}
		else
		{
			// The new row is held under a reserved identity during the field reads, then stored
			// under the parcel's number for later back-references.
			int identity$$2 = identityMap$$1.reserve();
			com.landarix.core.model.template.TwoColumnTableDataRow twoColumnTableDataRow$$3;
			com.landarix.core.model.template.TwoColumnTableDataRow twoColumnTableDataRow$$5 = new com.landarix.core.model.template.TwoColumnTableDataRow();
			identityMap$$1.put(identity$$2, twoColumnTableDataRow$$5);
			twoColumnTableDataRow$$5.rightText = parcel$$2.readString();
			twoColumnTableDataRow$$5.leftText = parcel$$2.readString();
			identityMap$$1.put(identity$$1, twoColumnTableDataRow$$5);
			twoColumnTableDataRow$$3 = twoColumnTableDataRow$$5;
			return twoColumnTableDataRow$$3;
		}

	}

	@Override
	public com.landarix.core.model.template.TwoColumnTableDataRow getParcel()
	{
		return twoColumnTableDataRow$$0;
	}

}
