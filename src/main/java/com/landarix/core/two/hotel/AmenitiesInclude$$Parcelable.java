/*
 * Flattens an AmenitiesInclude into a Parcel and rebuilds it, wrapping it as a Parcelable through
 * the Parceler library. write and read must stay mirror images: each object goes out as an
 * identity number followed by its fields, and read consumes the same ints in the same order. The
 * IdentityCollection is passed down to AmenityGroup$$Parcelable and shared across the whole graph.
 */
package com.landarix.core.two.hotel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AmenitiesInclude$$Parcelable
		implements Parcelable, ParcelWrapper<AmenitiesInclude> {
	public final AmenitiesInclude amenitiesInclude$$0;

	public AmenitiesInclude$$Parcelable(AmenitiesInclude amenitiesInclude) {
		amenitiesInclude$$0 = amenitiesInclude;
	}

	@Override
	public void writeToParcel(android.os.Parcel parcel, int flags) {
		write(amenitiesInclude$$0, parcel, flags, new IdentityCollection());
	}

	public static void write(AmenitiesInclude amenitiesInclude, Parcel parcel,
			int flags, IdentityCollection identitySet) {
		// A -1 from getKey is treated as not yet written. Any other value means this object is
		// already in the parcel, so only that number is written and the fields are skipped.
		int identity = identitySet.getKey(amenitiesInclude);
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			parcel.writeInt(identitySet.put(amenitiesInclude));
			// A null list is written as count -1, which read turns back into null. An empty list
			// writes 0 and reads back as an empty list.
			if (amenitiesInclude.amenityGroup == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(amenitiesInclude.amenityGroup.size());
				for (AmenityGroup amenityGroup : amenitiesInclude.amenityGroup) {
					AmenityGroup$$Parcelable.write(amenityGroup, parcel, flags,
							identitySet);
				}
			}
		}
	}

	@Override
	public AmenitiesInclude getParcel() {
		return amenitiesInclude$$0;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<AmenitiesInclude$$Parcelable> CREATOR = new AmenitiesInclude$$Parcelable$1();

	public static AmenitiesInclude read(android.os.Parcel parcel,
			IdentityCollection identitySet) {
		int identity = parcel.readInt();
		if (identitySet.containsKey(identity)) {
			if (identitySet.isReserved(identity)) {
				throw new ParcelerRuntimeException(
						"An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (AmenitiesInclude) identitySet.get(identity);
		} else {
			// The new instance is registered under a reserved key before its groups are read. A
			// nested read that meets a still-reserved number therefore throws instead of recursing
			// forever.
			int key = identitySet.reserve();
			AmenitiesInclude amenitiesInclude = new AmenitiesInclude();
			identitySet.put(key, amenitiesInclude);
			ArrayList<AmenityGroup> amenityGroup;
			int amenityGroupCount = parcel.readInt();
			if (amenityGroupCount < 0) {
				amenityGroup = null;
			} else {
				amenityGroup = new ArrayList<AmenityGroup>(amenityGroupCount);
				for (int amenityGroupIndex = 0; amenityGroupIndex < amenityGroupCount; amenityGroupIndex++) {
					amenityGroup.add(AmenityGroup$$Parcelable.read(parcel,
							identitySet));
				}
			}
			amenitiesInclude.amenityGroup = amenityGroup;
			// Also stores the finished object under the number taken from the parcel, so later
			// back-references in this parcel return this instance.
			identitySet.put(identity, amenitiesInclude);
			return amenitiesInclude;
		}
	}
}
