/*
 * Carries a ShowCurrentConditions through an Android Parcel by writing and reading its fields in
 * one fixed order. writeToParcel starts write with a fresh IdentityCollection. write passes that
 * same collection to every nested wrapper, so an object reached twice is written once and
 * afterwards only by its integer key. read mirrors write field for field and uses its own
 * collection to turn keys back into instances. The parcel carries no field names, so any change to
 * the order in write must be made identically in read.
 */
package com.landarix.core.model.weather;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.common.Attribution$$Parcelable;
import com.landarix.core.model.common.MapLocationSpec$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unused")
public class ShowCurrentConditions$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.core.model.weather.ShowCurrentConditions>
{
    /**
     * The wrapped model instance: writeToParcel serialises it and getParcel returns it unchanged.
     */
    public final com.landarix.core.model.weather.ShowCurrentConditions showCurrentConditions$$0;

    public ShowCurrentConditions$$Parcelable(com.landarix.core.model.weather.ShowCurrentConditions showCurrentConditions$$2) {
        showCurrentConditions$$0 = showCurrentConditions$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A new collection per top-level write means shared references are detected only within
        // this one parcel operation.
        write(showCurrentConditions$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.landarix.core.model.weather.ShowCurrentConditions showCurrentConditions$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // getKey gives -1 when this object has not yet been written in the current pass.
        int identity$$0 = identityMap$$0.getKey(showCurrentConditions$$1);
        if (identity$$0 != -1) {
            // Already written: only its key goes out, and read resolves that key to the instance
            // it built earlier instead of reading fields again.
            parcel$$1.writeInt(identity$$0);
        } else {
            // First sighting: the key assigned by put precedes the fields, matching the readInt at
            // the start of read.
            parcel$$1.writeInt(identityMap$$0.put(showCurrentConditions$$1));
            // A null Integer is written as -1; otherwise a 1 flag precedes the value, so humidity
            // 55 becomes 1 then 55, and read treats any negative flag as null.
            if (showCurrentConditions$$1.humidityPct == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeInt(showCurrentConditions$$1.humidityPct.intValue());
            }
            // Lists use their size as the marker, so null writes -1 and an empty list writes 0
            // with no elements, and read keeps the two apart.
            if (showCurrentConditions$$1.dayForecasts == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(showCurrentConditions$$1.dayForecasts.size());
                for (com.landarix.core.model.weather.DailyForecast dailyForecast$$1 : showCurrentConditions$$1.dayForecasts) {
                    DailyForecast$$Parcelable.write(dailyForecast$$1, parcel$$1, flags, identityMap$$0);
                }
            }
            Temperature$$Parcelable.write(showCurrentConditions$$1.currentTemperature, parcel$$1, flags, identityMap$$0);
            Visibility$$Parcelable.write(showCurrentConditions$$1.visibility, parcel$$1, flags, identityMap$$0);
            Precipitation$$Parcelable.write(showCurrentConditions$$1.precipitation1Hour, parcel$$1, flags, identityMap$$0);
            WindValue$$Parcelable.write(showCurrentConditions$$1.windGust, parcel$$1, flags, identityMap$$0);
            // observationTime goes through Parcel's own Parcelable mechanism, so it is not tracked
            // in the identity collection.
            parcel$$1.writeParcelable(showCurrentConditions$$1.observationTime, flags);
            // The enum is stored by constant name and read back with Enum.valueOf, so renaming a
            // constant breaks reading parcels written under the old name.
            parcel$$1.writeString(showCurrentConditions$$1.requestedAttribute == null ? null : showCurrentConditions$$1.requestedAttribute.name());
            Temperature$$Parcelable.write(showCurrentConditions$$1.dewPoint, parcel$$1, flags, identityMap$$0);
            Temperature$$Parcelable.write(showCurrentConditions$$1.feelsLikeTemperature, parcel$$1, flags, identityMap$$0);
            if (showCurrentConditions$$1.alerts == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(showCurrentConditions$$1.alerts.size());
                for (com.landarix.core.model.weather.Alert alert$$1 : showCurrentConditions$$1.alerts) {
                    Alert$$Parcelable.write(alert$$1, parcel$$1, flags, identityMap$$0);
                }
            }
            if (showCurrentConditions$$1.hourlyForecasts == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(showCurrentConditions$$1.hourlyForecasts.size());
                for (com.landarix.core.model.weather.HourlyForecast hourlyForecast$$1 : showCurrentConditions$$1.hourlyForecasts) {
                    HourlyForecast$$Parcelable.write(hourlyForecast$$1, parcel$$1, flags, identityMap$$0);
                }
            }
            BarometricPressure$$Parcelable.write(showCurrentConditions$$1.barometricPressure, parcel$$1, flags, identityMap$$0);
            Attribution$$Parcelable.write(showCurrentConditions$$1.attribution, parcel$$1, flags, identityMap$$0);
            Precipitation$$Parcelable.write(showCurrentConditions$$1.precipitationDay, parcel$$1, flags, identityMap$$0);
            MapLocationSpec$$Parcelable.write(showCurrentConditions$$1.location, parcel$$1, flags, identityMap$$0);
            WindValue$$Parcelable.write(showCurrentConditions$$1.windSpeed, parcel$$1, flags, identityMap$$0);
            UVData$$Parcelable.write(showCurrentConditions$$1.uvIndex, parcel$$1, flags, identityMap$$0);
            parcel$$1.writeString(showCurrentConditions$$1.conditionsShortPhrase);
            ConditionImage$$Parcelable.write(showCurrentConditions$$1.conditionImage, parcel$$1, flags, identityMap$$0);
        }
    }

    @Override
    public com.landarix.core.model.weather.ShowCurrentConditions getParcel() {
        return showCurrentConditions$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static com.landarix.core.model.weather.ShowCurrentConditions read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        // This is the key written first by write, either for a new object or as a back-reference.
        int identity$$1 = parcel$$2.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            // A reserved key means read has come back to an object whose fields are still being
            // read, which it cannot hand out half-built.
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.core.model.weather.ShowCurrentConditions) identityMap$$1.get(identity$$1);
        }
        // The empty instance is reserved and registered before any field is read, so nested data
        // referring back to it resolves to this object instead of recursing.
        int reservation$$0 = identityMap$$1.reserve();
        com.landarix.core.model.weather.ShowCurrentConditions showCurrentConditions$$3 = new com.landarix.core.model.weather.ShowCurrentConditions();
        identityMap$$1.put(reservation$$0, showCurrentConditions$$3);
        int int$$0 = parcel$$2.readInt();
        // The flag comes first; only a non-negative flag is followed by the actual value.
        showCurrentConditions$$3.humidityPct = int$$0 < 0 ? null : Integer.valueOf(parcel$$2.readInt());
        int int$$1 = parcel$$2.readInt();
        java.util.ArrayList arrayList$$0;
        if (int$$1 < 0) {
            arrayList$$0 = null;
        } else {
            // The list is presized from the written count; a count of 0 yields an empty list
            // rather than null.
            arrayList$$0 = new java.util.ArrayList(int$$1);
            for (int i$$2 = 0; i$$2 < int$$1; i$$2++) {
                com.landarix.core.model.weather.DailyForecast dailyForecast$$0 = DailyForecast$$Parcelable.read(parcel$$2, identityMap$$1);
                arrayList$$0.add(dailyForecast$$0);
            }
        }
        showCurrentConditions$$3.dayForecasts = arrayList$$0;
        showCurrentConditions$$3.currentTemperature = Temperature$$Parcelable.read(parcel$$2, identityMap$$1);
        showCurrentConditions$$3.visibility = Visibility$$Parcelable.read(parcel$$2, identityMap$$1);
        showCurrentConditions$$3.precipitation1Hour = Precipitation$$Parcelable.read(parcel$$2, identityMap$$1);
        showCurrentConditions$$3.windGust = WindValue$$Parcelable.read(parcel$$2, identityMap$$1);
        // This wrapper's class loader is used to locate the Parcelable creator for DateAndTime.
        showCurrentConditions$$3.observationTime = (com.landarix.core.model.common.DateAndTime) parcel$$2.readParcelable(ShowCurrentConditions$$Parcelable.class.getClassLoader());
        String string$$0 = parcel$$2.readString();
        showCurrentConditions$$3.requestedAttribute = string$$0 == null ? null : Enum.valueOf(com.landarix.core.model.weather.RequestedAttribute.class, string$$0);
        showCurrentConditions$$3.dewPoint = Temperature$$Parcelable.read(parcel$$2, identityMap$$1);
        showCurrentConditions$$3.feelsLikeTemperature = Temperature$$Parcelable.read(parcel$$2, identityMap$$1);
        int int$$2 = parcel$$2.readInt();
        java.util.ArrayList arrayList$$1;
        if (int$$2 < 0) {
            arrayList$$1 = null;
        } else {
            arrayList$$1 = new java.util.ArrayList(int$$2);
            for (int i$$3 = 0; i$$3 < int$$2; i$$3++) {
                com.landarix.core.model.weather.Alert alert$$0 = Alert$$Parcelable.read(parcel$$2, identityMap$$1);
                arrayList$$1.add(alert$$0);
            }
        }
        showCurrentConditions$$3.alerts = arrayList$$1;
        int int$$3 = parcel$$2.readInt();
        java.util.ArrayList arrayList$$2;
        if (int$$3 < 0) {
            arrayList$$2 = null;
        } else {
            arrayList$$2 = new java.util.ArrayList(int$$3);
            for (int i$$4 = 0; i$$4 < int$$3; i$$4++) {
                com.landarix.core.model.weather.HourlyForecast hourlyForecast$$0 = HourlyForecast$$Parcelable.read(parcel$$2, identityMap$$1);
                arrayList$$2.add(hourlyForecast$$0);
            }
        }
        showCurrentConditions$$3.hourlyForecasts = arrayList$$2;
        showCurrentConditions$$3.barometricPressure = BarometricPressure$$Parcelable.read(parcel$$2, identityMap$$1);
        showCurrentConditions$$3.attribution = Attribution$$Parcelable.read(parcel$$2, identityMap$$1);
        showCurrentConditions$$3.precipitationDay = Precipitation$$Parcelable.read(parcel$$2, identityMap$$1);
        showCurrentConditions$$3.location = MapLocationSpec$$Parcelable.read(parcel$$2, identityMap$$1);
        showCurrentConditions$$3.windSpeed = WindValue$$Parcelable.read(parcel$$2, identityMap$$1);
        showCurrentConditions$$3.uvIndex = UVData$$Parcelable.read(parcel$$2, identityMap$$1);
        showCurrentConditions$$3.conditionsShortPhrase = parcel$$2.readString();
        showCurrentConditions$$3.conditionImage = ConditionImage$$Parcelable.read(parcel$$2, identityMap$$1);
        // It is also registered under the key read from the parcel, so later back-references
        // carrying that key return this instance.
        identityMap$$1.put(identity$$1, showCurrentConditions$$3);
        return showCurrentConditions$$3;
    }

    /**
     * Android looks up this static field to rebuild the wrapper; the work is delegated to
     * ShowCurrentConditionsParcelableCreator.
     */
    public static final android.os.Parcelable.Creator<com.landarix.core.model.weather.ShowCurrentConditions$$Parcelable> CREATOR = new ShowCurrentConditionsParcelableCreator();
}
