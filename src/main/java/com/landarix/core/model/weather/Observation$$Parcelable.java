/*
 * Flattens an Observation into an Android Parcel and rebuilds it, tracking instances in a Parceler
 * IdentityCollection so that an instance already written is later referred to by key. write emits
 * the key and then seventeen fields in a fixed order, mixing 1/0 ints for booleans, a marker plus
 * value for the nullable humidity, a string, a Parcelable DateAndTime and nested $$Parcelable
 * calls. read consumes them in that same order. The two sequences must change together, since one
 * extra or missing int misaligns every field after it.
 */
package com.landarix.core.model.weather;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.common.DateAndTime;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Observation$$Parcelable
        implements Parcelable, ParcelWrapper<Observation>
{
    /**
     * Android looks this field up by name when unparceling, so its name and modifiers must stay.
     */
    public static final Parcelable.Creator<Observation$$Parcelable> CREATOR = new ObservationParcelableCreator();

    public final Observation observation$$0;

    public Observation$$Parcelable(Observation observation)
    {
        this.observation$$0 = observation;
    }

    public Observation getParcel()
    {
        return this.observation$$0;
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        write(this.observation$$0, parcel, flags, new IdentityCollection());
    }

    public static Observation read(Parcel parcel, IdentityCollection collection)
    {
        Observation observation;
        // The identity key comes first; a key already known is a back-reference with no field data
        // after it, so the cached instance is returned.
        int identity = parcel.readInt();

        if (collection.containsKey(identity))
        {

            // A reserved key with no finished instance yet cannot be returned, so reading aborts.
            if (collection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }

            observation = (Observation)collection.get(identity);

            return observation;
        }

        int reservation = collection.reserve();

        observation = new Observation();

        // The instance fills its reserved slot before the fields are read, so the slot holds a
        // real object while the nested reads run.
        collection.put(reservation, observation);

        // Booleans travel as ints, and only 1 reads as true, so 0 and any other value read as
        // false.
        boolean bool = parcel.readInt() == 1;

        observation.rain = bool;

        // DateAndTime comes back through the platform Parcelable path with this class's loader,
        // not through a $$Parcelable reader.
        observation.dateAndTime = ((DateAndTime)parcel.readParcelable(Observation$$Parcelable.class.getClassLoader()));

        bool = parcel.readInt() == 1;

        observation.tornado = bool;

        observation.visibility = Visibility$$Parcelable.read(parcel, collection);

        observation.windGust = WindValue$$Parcelable.read(parcel, collection);

        observation.conditionPhrase = parcel.readString();

        observation.pressure = BarometricPressure$$Parcelable.read(parcel, collection);

        bool = parcel.readInt() == 1;

        observation.thunder = bool;

        observation.dewPoint = Temperature$$Parcelable.read(parcel, collection);

        bool = parcel.readInt() == 1;

        observation.hail = bool;

        observation.precipitation = Precipitation$$Parcelable.read(parcel, collection);

        bool = parcel.readInt() == 1;

        observation.snow = bool;

        observation.temperature = Temperature$$Parcelable.read(parcel, collection);

        observation.conditionImage = ConditionImage$$Parcelable.read(parcel, collection);

        // a negative marker means the value was written as null
        int nullMarker = parcel.readInt();

        // A negative marker means null and no value follows; otherwise the next int is the
        // percentage, so 1 then 65 gives 65.
        observation.humidityPercent = (nullMarker < 0 ? null : Integer.valueOf(parcel.readInt()));

        observation.wind = WindValue$$Parcelable.read(parcel, collection);

        bool = parcel.readInt() == 1;

        observation.fog = bool;

        // Also files the built instance under the parcel's key, which later back-references in
        // this parcel ask for.
        collection.put(identity, observation);

        return observation;
    }

    public static void write(Observation observation, Parcel parcel, int flags, IdentityCollection collection)
    {
        int bit;
        int fogBit;
        // -1 means this instance has not been written yet; any other key is written alone and the
        // fields are skipped.
        int key = collection.getKey(observation);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(collection.put(observation));

            // Each boolean becomes 1 or 0 in the shared bit variable, which is written right after
            // it is set.
            if (observation.rain)
                bit = 1;
            else {
                bit = 0;
            }
            parcel.writeInt(bit);

            parcel.writeParcelable(observation.dateAndTime, flags);

            if (observation.tornado)
                bit = 1;
            else {
                bit = 0;
            }
            parcel.writeInt(bit);

            Visibility$$Parcelable.write(observation.visibility, parcel, flags, collection);

            WindValue$$Parcelable.write(observation.windGust, parcel, flags, collection);

            parcel.writeString(observation.conditionPhrase);

            BarometricPressure$$Parcelable.write(observation.pressure, parcel, flags, collection);

            if (observation.thunder)
                bit = 1;
            else {
                bit = 0;
            }
            parcel.writeInt(bit);

            Temperature$$Parcelable.write(observation.dewPoint, parcel, flags, collection);

            if (observation.hail)
                bit = 1;
            else {
                bit = 0;
            }
            parcel.writeInt(bit);

            Precipitation$$Parcelable.write(observation.precipitation, parcel, flags, collection);

            if (observation.snow)
                bit = 1;
            else {
                bit = 0;
            }
            parcel.writeInt(bit);

            Temperature$$Parcelable.write(observation.temperature, parcel, flags, collection);

            ConditionImage$$Parcelable.write(observation.conditionImage, parcel, flags, collection);

            // Null is written as a lone -1, and a value as 1 followed by the value, so the field
            // takes one or two ints.
            if (observation.humidityPercent == null) {
                parcel.writeInt(-1);
            }
            else
            {
                parcel.writeInt(1);
                parcel.writeInt(observation.humidityPercent.intValue());
            }

            WindValue$$Parcelable.write(observation.wind, parcel, flags, collection);

            if (observation.fog)
                fogBit = 1;
            else
                fogBit = 0;
            parcel.writeInt(fogBit);
        }
    }
}
