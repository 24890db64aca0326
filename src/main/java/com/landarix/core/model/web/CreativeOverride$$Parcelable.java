/*
 * Wraps a CreativeOverride for an Android Parcel, writing its id and then maxTitleLength,
 * description and title, and reading them back in that order. writeToParcel and the creator each
 * start a fresh IdentityCollection, so an instance written twice in one parcel is stored once and
 * later by id. With no nested objects, the collection here serves only that sharing and the loop
 * check in read.
 */
package com.landarix.core.model.web;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;

/**
* Parcel support class for CreativeOverride.
*/
public class CreativeOverride$$Parcelable extends Object implements android.os.Parcelable, org.parceler.ParcelWrapper {

	/**
	 * Android looks this field up by name when unparceling; the separate creator class does the
	 * work.
	 */
	public static final Parcelable.Creator<CreativeOverride$$Parcelable> CREATOR = new CreativeOverride$$Parcelable$1();

	public final CreativeOverride creativeOverride$$0;

	public CreativeOverride$$Parcelable(CreativeOverride inputCreativeOverride)
	{
			creativeOverride$$0 = inputCreativeOverride;
	}

	
	@Override
	public void writeToParcel(Parcel parcelOut, int flags)
	{
		write(creativeOverride$$0, parcelOut, flags, new IdentityCollection());
	}

	public static void write(CreativeOverride inputCreativeOverride, Parcel parcelOut, int flags, IdentityCollection identity$$collection)
	{
		// An instance already written is referred to by its id only.
		int _id = identity$$collection.getKey(inputCreativeOverride);
		// -1 means this instance hasn't been written in this parcel yet.
		if (_id != -1)
		{
			parcelOut.writeInt(_id);
			return;
		}
		parcelOut.writeInt(identity$$collection.put(inputCreativeOverride));

			
		// The written order differs from the field declaration order; read must follow this order,
		// not the declarations.
		parcelOut.writeInt(inputCreativeOverride.maxTitleLength);
		parcelOut.writeString(inputCreativeOverride.description);
		parcelOut.writeString(inputCreativeOverride.title);
	}

	@Override
	public int describeContents() {
		// No file descriptors are written.
		return 0;
	}

	@Override
	public CreativeOverride getParcel() {
		return creativeOverride$$0;
	}

	public static CreativeOverride read(Parcel parcelIn, IdentityCollection identity$$collection)
	{
		int _id = parcelIn.readInt();
		if (identity$$collection.containsKey(_id))
		{
			// A reserved id marks an instance still being built; meeting it again stops reading
			// with an exception.
			if (identity$$collection.isReserved(_id))
			{
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
				return (CreativeOverride) identity$$collection.get(_id);
		}
		
			// Reserve the id while the instance is being filled in, so loops can be detected.
			int _id$$creativeOverride = identity$$collection.reserve();
				CreativeOverride inputCreativeOverride = new CreativeOverride();
			identity$$collection.put(_id$$creativeOverride,inputCreativeOverride);
		// The reads mirror write: the int, then description, then title; a swap would put the
		// description into title.
		inputCreativeOverride.maxTitleLength = parcelIn.readInt();
		inputCreativeOverride.description = parcelIn.readString();
		inputCreativeOverride.title = parcelIn.readString();
		// Filed under the parcel id so later references to it in the same parcel return this
		// instance.
		identity$$collection.put(_id, inputCreativeOverride);
		return inputCreativeOverride;
	}

}
