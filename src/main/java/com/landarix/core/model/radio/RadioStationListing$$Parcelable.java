/*
 * Moves a RadioStationListing through an Android Parcel in a fixed order: identity key, user data,
 * play indices, attribution, stations. Stations and attribution go through their own wrappers with
 * the same IdentityCollection, so a station listed twice is written once and read back as one
 * object; read undoes write step by step.
 */
package com.landarix.core.model.radio;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.common.Attribution$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RadioStationListing$$Parcelable
    implements Parcelable, ParcelWrapper<com.landarix.core.model.radio.RadioStationListing>
{

	public final com.landarix.core.model.radio.RadioStationListing radioStationListing;

	/**
	 * Each rebuild starts a fresh IdentityCollection, so keys only match within one parcel.
	 */
	public static final Parcelable.Creator<com.landarix.core.model.radio.RadioStationListing$$Parcelable> CREATOR = new Parcelable.Creator<com.landarix.core.model.radio.RadioStationListing$$Parcelable>()
	{


		@Override
		public com.landarix.core.model.radio.RadioStationListing$$Parcelable createFromParcel(
			Parcel parcel)
		{
			return new com.landarix.core.model.radio.RadioStationListing$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public com.landarix.core.model.radio.RadioStationListing$$Parcelable[] newArray(
			int size)
		{
			return new RadioStationListing$$Parcelable[size];
		}

	}
	;

	public RadioStationListing$$Parcelable(
		com.landarix.core.model.radio.RadioStationListing listing)
	{
		radioStationListing = listing;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags)
	{
		write(radioStationListing, parcel, flags, new IdentityCollection());
	}

	/**
	 * Stations and attribution must stay after the indices here and in read, or every later value
	 * is misread.
	 */
	public static void write(com.landarix.core.model.radio.RadioStationListing listing, Parcel parcel, int flags, IdentityCollection identityMap)
	{
		int identity = identityMap .getKey(listing);
		if (identity != (-1)) {
			// already written once: only its identity key is stored
			parcel .writeInt(identity);
		}
		else {
			identity = identityMap .put(listing);
			parcel .writeInt(identity);
			// User data goes through Android's own Parcelable mechanism rather than identityMap,
			// so it is never shared by key.
			parcel .writeParcelable((listing .iHeartUserData), flags);
			if (listing .stationIndicesToPlay == null) {
				parcel .writeInt(-1);
			}
			else {
				parcel .writeInt(listing .stationIndicesToPlay.size());
				for (Integer index : listing .stationIndicesToPlay) {
					// Each index carries its own marker: [3, null] writes 2, 1, 3, -1.
					if (index == null) {
						parcel .writeInt(-1);
					}
					else {
						parcel .writeInt(1);
						parcel .writeInt(index);
					}
				}
			}
			Attribution$$Parcelable.write(listing .attribution, parcel, flags, identityMap);
			if (listing .stations == null) {
				parcel .writeInt(-1);
			}
			else {
				parcel .writeInt(listing .stations.size());
				for (RadioStation station : listing .stations) {
					// A station seen earlier in this parcel, even in this same list, is written as
					// its key only.
					RadioStation$$Parcelable.write(station, parcel, flags, identityMap);
				}
			}
		}
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public com.landarix.core.model.radio.RadioStationListing getParcel()
	{
		return radioStationListing;
	}

	public static com.landarix.core.model.radio.RadioStationListing read(Parcel parcel, IdentityCollection identityMap)
	{
		int identity = parcel .readInt();
		if (identityMap .containsKey(identity)) {
			// A reserved key marks an instance still being read, which cannot be returned; a
			// completed key yields the shared instance.
			if ((identityMap .isReserved(identity))) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			else {
				return ((com.landarix.core.model.radio.RadioStationListing) identityMap .get(identity));
			}
		}
		else {
			RadioStationListing listing;
			// Held under a reserved slot while nested fields are read, then stored under the
			// parcel's key at the end.
			int reservation = identityMap .reserve();
			listing = new RadioStationListing();
			identityMap .put(reservation, listing);
			// The wrapper's class loader resolves the class name that writeParcelable stored.
			listing .iHeartUserData = ((IHeartUserData) parcel .readParcelable(RadioStationListing$$Parcelable.class.getClassLoader()));
			int indexCount = parcel .readInt();
			ArrayList<Integer> indices;
			if (indexCount < 0) {
				indices = null;
			}
			else {
				indices = new ArrayList<Integer>(indexCount);
				for (int i = 0; i < indexCount; i++) {
					// Reads the marker, then the value only if the marker is not negative,
					// mirroring the per-index write.
					indices .add(parcel .readInt() < 0? null: parcel .readInt());
				}
			}
			listing .stationIndicesToPlay = indices;
			listing .attribution = Attribution$$Parcelable.read(parcel, identityMap);
			int stationCount = parcel .readInt();
			ArrayList<RadioStation> stations;
			// A negative count restores null instead of the default empty list.
			if (stationCount < 0) {
				stations = null;
			}
			else {
				stations = new ArrayList<RadioStation>(stationCount);
				for (int i = 0; i < stationCount; i++) {
					stations .add(RadioStation$$Parcelable.read(parcel, identityMap));
				}
			}
			listing .stations = stations;
			identityMap .put(identity, listing);
			return listing;
		}
	}

}
