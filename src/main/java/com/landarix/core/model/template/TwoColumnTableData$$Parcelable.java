/*
 * Wraps a TwoColumnTableData so it can cross Android parcels, writing and reading its fields in
 * one fixed order. writeToParcel and the CREATOR each start a new IdentityCollection and hand it
 * to the static write and read. Those methods pass the same map on to
 * TwoColumnTableDataRow$$Parcelable, so every object in one graph shares one identity map. An
 * object already written is sent again as its identity number alone, and read returns the instance
 * it already built for that number. Lists are sent as a count, -1 for null, followed by their
 * items.
 */
package com.landarix.core.model.template;

import android.os.Parcelable;

import com.landarix.core.model.sdk.parceler.JsonNodeParcelConverter;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TwoColumnTableData$$Parcelable implements Parcelable, ParcelWrapper<com.landarix.core.model.template.TwoColumnTableData>
{
	/**
	 * Android looks up this static field by name to recreate the wrapper when unparceling.
	 */
	public static final Parcelable.Creator<com.landarix.core.model.template.TwoColumnTableData$$Parcelable> CREATOR = new com.landarix.core.model.template.TwoColumnTableData$$Parcelable$1();

	public final com.landarix.core.model.template.TwoColumnTableData twoColumnTableData$$0;

	public TwoColumnTableData$$Parcelable(com.landarix.core.model.template.TwoColumnTableData twoColumnTableData$$2)
	{
		this.twoColumnTableData$$0 = twoColumnTableData$$2;
	}

	@Override
	public int describeContents()
	{
	return 0;
	}

	@Override
	public void writeToParcel(android.os.Parcel parcel$$0, int flags)
	{
	write(twoColumnTableData$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
	}

	public static void write(com.landarix.core.model.template.TwoColumnTableData twoColumnTableData$$1, android.os.Parcel parcel$$1, int flags, org.parceler.IdentityCollection identityMap$$0)
	{
		// An identity other than -1 means this instance was already written through the same map,
		// so only its number goes out.
		int identity$$0 = identityMap$$0.getKey(twoColumnTableData$$1);
		if (identity$$0 != -1)
		{
			parcel$$1.writeInt(identity$$0);
		}
		else
		{
			// put registers the instance and returns its new identity, which is written ahead of
			// the fields so read can take the number first.
			parcel$$1.writeInt(identityMap$$0.put(twoColumnTableData$$1));
			// From here the field order must match read exactly: actionText, actionAndroidIntent,
			// rows, title, actionUris, then the superclass's actionAndroidIntent and actionUris.
			parcel$$1.writeString(twoColumnTableData$$1.actionText);
			(new JsonNodeParcelConverter()).toParcel(twoColumnTableData$$1.actionAndroidIntent, parcel$$1);
			if (twoColumnTableData$$1.rows == null)
			{
				// -1 marks a null list, which stays distinct from an empty list that writes 0 and
				// no items.
				parcel$$1.writeInt(-1);
			}
			else
			{
				parcel$$1.writeInt(twoColumnTableData$$1.rows.size());
				Iterator iterator$$0 = twoColumnTableData$$1.rows.iterator();
	
				while (iterator$$0.hasNext())
				{
					com.landarix.core.model.template.TwoColumnTableDataRow row = (com.landarix.core.model.template.TwoColumnTableDataRow)iterator$$0.next();
					// Rows go through the same identity map, so a row object that appears twice is
					// sent in full once and then by number.
					com.landarix.core.model.template.TwoColumnTableDataRow$$Parcelable.write(row, parcel$$1, flags, identityMap$$0);
	
				}
	
			}

			parcel$$1.writeString(twoColumnTableData$$1.title);
			if (twoColumnTableData$$1.actionUris == null)
			{
				parcel$$1.writeInt(-1);
			}
			else
			{
				parcel$$1.writeInt(twoColumnTableData$$1.actionUris.size());
				Iterator iterator$$1 = twoColumnTableData$$1.actionUris.iterator();
	
				while (iterator$$1.hasNext())
				{
					String actionUri = (String)iterator$$1.next();
					parcel$$1.writeString(actionUri);
				}
	
			}

			// the shadowed fields inherited from ActionableTemplateData
			(new JsonNodeParcelConverter()).toParcel(((ActionableTemplateData) twoColumnTableData$$1).actionAndroidIntent, parcel$$1);
			// Same count-then-items scheme as above, applied to the superclass's actionUris, which
			// this class's field of the same name hides.
			if (((ActionableTemplateData) twoColumnTableData$$1).actionUris == null)
			{
				parcel$$1.writeInt(-1);
			}
			else
			{
				parcel$$1.writeInt(((ActionableTemplateData) twoColumnTableData$$1).actionUris.size());
				Iterator iterator$$1 = ((ActionableTemplateData) twoColumnTableData$$1).actionUris.iterator();
	
				while (iterator$$1.hasNext())
				{
					String actionUri = (String)iterator$$1.next();
					parcel$$1.writeString(actionUri);
				}
	
			}

		}

	}

	public static com.landarix.core.model.template.TwoColumnTableData read(android.os.Parcel parcel$$2, org.parceler.IdentityCollection identityMap$$1)
	{
		int identity$$1 = parcel$$2.readInt();
		// A number already in the map is either a finished object, returned as the same instance,
		// or one still reserved while being built, which throws.
		if (identityMap$$1.containsKey(identity$$1))
		{
			if (identityMap$$1.isReserved(identity$$1))
			throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			else
			return (com.landarix.core.model.template.TwoColumnTableData)identityMap$$1.get(identity$$1);
		}
		else
		{
			// The new instance is stored under a reserved identity before any field is read, and
			// under the number from the parcel once all fields are set.
			int identity$$2 = identityMap$$1.reserve();
			com.landarix.core.model.template.TwoColumnTableData twoColumnTableData$$3;
			com.landarix.core.model.template.TwoColumnTableData twoColumnTableData$$5 = new com.landarix.core.model.template.TwoColumnTableData();
			identityMap$$1.put(identity$$2, twoColumnTableData$$5);
			twoColumnTableData$$5.actionText = parcel$$2.readString();
			twoColumnTableData$$5.actionAndroidIntent = (new JsonNodeParcelConverter()).fromParcel(parcel$$2);
			int int$$0 = parcel$$2.readInt();
			int int$$1 = 0;
			ArrayList arrayList$$0;

			// A negative count, which write uses for null, gives a null list; otherwise the
			// ArrayList is presized to the count, e.g. a count of 3 runs three nested row reads.
			if (int$$0 < 0)
			{
				arrayList$$0 = null;
			}
			else
			{
				arrayList$$0 = new ArrayList(int$$0);

				while (int$$1 < int$$0)
				{
					com.landarix.core.model.template.TwoColumnTableDataRow twoColumnTableDataRow$$0 = com.landarix.core.model.template.TwoColumnTableDataRow$$Parcelable.read(parcel$$2, identityMap$$1);

					arrayList$$0.add(twoColumnTableDataRow$$0);
					int$$1++;
				}
			}

			twoColumnTableData$$5.rows = arrayList$$0;
			twoColumnTableData$$5.title = parcel$$2.readString();
			int int$$2 = parcel$$2.readInt();
			int int$$3 = 0;
			ArrayList arrayList$$1;

			if (int$$2 < 0)
			{
				arrayList$$1 = null;
			}
			else
			{
				arrayList$$1 = new ArrayList(int$$2);

				while (int$$3 < int$$2)
				{
					String actionUri = parcel$$2.readString();
					arrayList$$1.add(actionUri);
					int$$3++;
				}
			}

			twoColumnTableData$$5.actionUris = arrayList$$1;
			// the shadowed fields inherited from ActionableTemplateData
			((ActionableTemplateData) twoColumnTableData$$5).actionAndroidIntent = (new JsonNodeParcelConverter()).fromParcel(parcel$$2);
			// Count for the superclass's actionUris, read last to match the end of write.
			int int$$4 = parcel$$2.readInt();
			int int$$5 = 0;
			ArrayList arrayList$$2;

			if (int$$4 < 0)
			{
				arrayList$$2 = null;
			}
			else
			{
				arrayList$$2 = new ArrayList(int$$4);

				while (int$$5 < int$$4)
				{
					String actionUri = parcel$$2.readString();
					arrayList$$2.add(actionUri);
					int$$5++;
				}
			}

			((ActionableTemplateData) twoColumnTableData$$5).actionUris = arrayList$$2;
			identityMap$$1.put(identity$$1, twoColumnTableData$$5);
			twoColumnTableData$$3 = twoColumnTableData$$5;
			return twoColumnTableData$$3;
		}

	}

	@Override
	public com.landarix.core.model.template.TwoColumnTableData getParcel()
	{
		// Returns the instance passed to the constructor; for a wrapper made by CREATOR that is
		// the object read from the parcel.
		return twoColumnTableData$$0;
	}

}
