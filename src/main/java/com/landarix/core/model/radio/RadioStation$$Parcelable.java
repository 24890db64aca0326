/*
 * Moves a RadioStation through an Android Parcel: write puts an identity key and then every field
 * in a fixed order, and read takes them back in the same order into a new RadioStation. An
 * IdentityCollection passed through nested writers and readers makes an instance met twice in one
 * parcel be written once and read back as one shared object. Nullable numbers and lists are
 * preceded by a marker or count so null survives the round trip.
 */
package com.landarix.core.model.radio;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.two.local.MapModel$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RadioStation$$Parcelable
    implements Parcelable, ParcelWrapper<com.landarix.core.model.radio.RadioStation>
{

	public final com.landarix.core.model.radio.RadioStation radioStation;

	/**
	 * Android calls this to rebuild the wrapper; each parcel gets a fresh IdentityCollection, so
	 * identity keys are scoped to that one parcel.
	 */
	public static final Parcelable.Creator<com.landarix.core.model.radio.RadioStation$$Parcelable> CREATOR = new Parcelable.Creator<com.landarix.core.model.radio.RadioStation$$Parcelable>()
	{


		@Override
		public com.landarix.core.model.radio.RadioStation$$Parcelable createFromParcel(
			Parcel parcel)
		{
			return new com.landarix.core.model.radio.RadioStation$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public com.landarix.core.model.radio.RadioStation$$Parcelable[] newArray(
			int size)
		{
			return new RadioStation$$Parcelable[size];
		}

	}
	;

	public RadioStation$$Parcelable(
		com.landarix.core.model.radio.RadioStation station)
	{
		radioStation = station;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags)
	{
		write(radioStation, parcel, flags, new IdentityCollection());
	}

	public static void write(com.landarix.core.model.radio.RadioStation station, Parcel parcel, int flags, IdentityCollection identityMap)
	{
		int identity = identityMap .getKey(station);
		if (identity != (-1)) {
			// already written once: only its identity key is stored
			parcel .writeInt(identity);
		}
		else {
			// Registering the station before its fields means a later reference to it in the same
			// parcel writes just this key.
			identity = identityMap .put(station);
			parcel .writeInt(identity);
			// Example: amFrequency 1010 is written as 1 then 1010, and null as a lone -1, which
			// read turns back into null.
			if (station .amFrequency == null) {
				parcel .writeInt(-1);
			}
			else {
				parcel .writeInt(1);
				parcel .writeInt((station .amFrequency));
			}
			parcel .writeString(station .broadcastProvider);
			parcel .writeString(station .description);
			parcel .writeString(station .callSign);
			// Lists use the size as their marker: null writes -1, an empty list writes 0 with no
			// elements, so null and empty stay distinct.
			if (station .fulfillments == null) {
				parcel .writeInt(-1);
			}
			else {
				parcel .writeInt(station .fulfillments.size());
				for (StreamRadioStationFulfillment fulfillment : station .fulfillments) {
					StreamRadioStationFulfillment$$Parcelable.write(fulfillment, parcel, flags, identityMap);
				}
			}
			parcel .writeString(station .logoImage);
			if (station .stationNumber == null) {
				parcel .writeInt(-1);
			}
			else {
				parcel .writeInt(1);
				parcel .writeInt((station .stationNumber));
			}
			parcel .writeString(station .stationNameSpoken);
			if (station .genres == null) {
				parcel .writeInt(-1);
			}
			else {
				parcel .writeInt(station .genres.size());
				for (String genre : station .genres) {
					parcel .writeString(genre);
				}
			}
			parcel .writeString(station .attribution);
			parcel .writeString(station .stationName);
			MapModel$$Parcelable.write(station .location, parcel, flags, identityMap);
			if (station .fmFrequency == null) {
				parcel .writeInt(-1);
			}
			else {
				parcel .writeInt(1);
				// Unlike the two Integer fields, FM is written with writeFloat, and read must use
				// readFloat at this same position.
				parcel .writeFloat((station .fmFrequency));
			}
			parcel .writeString(station .stationId);
		}
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public com.landarix.core.model.radio.RadioStation getParcel()
	{
		return radioStation;
	}

	public static com.landarix.core.model.radio.RadioStation read(Parcel parcel, IdentityCollection identityMap)
	{
		int identity = parcel .readInt();
		// A known key returns that same instance so shared references stay shared; a key still
		// reserved means the instance is mid-build, so it throws.
		if (identityMap .containsKey(identity)) {
			if ((identityMap .isReserved(identity))) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			else {
				return ((com.landarix.core.model.radio.RadioStation) identityMap .get(identity));
			}
		}
		else {
			com.landarix.core.model.radio.RadioStation station;
			// The new instance is held under a reserved slot while its nested fields are read,
			// then stored under the parcel's key at the end.
			int reservation = identityMap .reserve();
			station = new RadioStation();
			identityMap .put(reservation, station);
			// The marker is read first; only when it is not negative is the next int read as the
			// value.
			station .amFrequency = (parcel .readInt() < 0? null: parcel .readInt());
			station .broadcastProvider = parcel .readString();
			station .description = parcel .readString();
			station .callSign = parcel .readString();
			int fulfillmentCount = parcel .readInt();
			ArrayList<StreamRadioStationFulfillment> fulfillments;
			// A negative count restores null, replacing the empty list RadioStation starts with.
			if (fulfillmentCount < 0) {
				fulfillments = null;
			}
			else {
				fulfillments = new ArrayList<StreamRadioStationFulfillment>(fulfillmentCount);
				for (int i = 0; i < fulfillmentCount; i++) {
					fulfillments .add(StreamRadioStationFulfillment$$Parcelable.read(parcel, identityMap));
				}
			}
			station .fulfillments = fulfillments;
			station .logoImage = parcel .readString();
			station .stationNumber = (parcel .readInt() < 0? null: parcel .readInt());
			station .stationNameSpoken = parcel .readString();
			int genreCount = parcel .readInt();
			ArrayList<String> genres;
			if (genreCount < 0) {
				genres = null;
			}
			else {
				genres = new ArrayList<String>(genreCount);
				for (int i = 0; i < genreCount; i++) {
					genres .add(parcel .readString());
				}
			}
			station .genres = genres;
			station .attribution = parcel .readString();
			station .stationName = parcel .readString();
			station .location = MapModel$$Parcelable.read(parcel, identityMap);
			station .fmFrequency = (parcel .readInt() < 0? null: parcel .readFloat());
			station .stationId = parcel .readString();
			identityMap .put(identity, station);
			return station;
		}
	}

}
