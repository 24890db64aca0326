/*
 * Carries a ShowForecastDaily through an Android Parcel in a fixed order: identity key, daily
 * forecasts, alerts, start time, end time, attribution, location, the requested-attribute name,
 * then planner. writeToParcel and the creator each start with a fresh IdentityCollection. Nested
 * wrappers share that collection, so a repeated object is written once and later only by key. read
 * consumes exactly the order that write produces.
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
public class ShowForecastDaily$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.core.model.weather.ShowForecastDaily>
{
    /**
     * The wrapped model instance that writeToParcel serialises and getParcel returns.
     */
    public final com.landarix.core.model.weather.ShowForecastDaily showForecastDaily$$0;

    public ShowForecastDaily$$Parcelable(com.landarix.core.model.weather.ShowForecastDaily showForecastDaily$$2) {
        showForecastDaily$$0 = showForecastDaily$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(showForecastDaily$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.landarix.core.model.weather.ShowForecastDaily showForecastDaily$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // A result of -1 means this object is new to the current write pass.
        int identity$$0 = identityMap$$0.getKey(showForecastDaily$$1);
        if (identity$$0 != -1) {
            // A repeat reference writes only the key; read maps it back to the instance it built
            // before.
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(showForecastDaily$$1));
            // A null list is written as -1, while an empty one is written as 0 followed by no
            // elements.
            if (showForecastDaily$$1.dayForecasts == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(showForecastDaily$$1.dayForecasts.size());
                for (com.landarix.core.model.weather.DailyForecast dailyForecast$$1 : showForecastDaily$$1.dayForecasts) {
                    DailyForecast$$Parcelable.write(dailyForecast$$1, parcel$$1, flags, identityMap$$0);
                }
            }
            if (showForecastDaily$$1.alerts == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(showForecastDaily$$1.alerts.size());
                for (com.landarix.core.model.weather.Alert alert$$1 : showForecastDaily$$1.alerts) {
                    Alert$$Parcelable.write(alert$$1, parcel$$1, flags, identityMap$$0);
                }
            }
            // The start time is written before the end time, and read assigns them in that same
            // order; swapping either side would swap the two fields.
            parcel$$1.writeParcelable(showForecastDaily$$1.requestedStartTime, flags);
            parcel$$1.writeParcelable(showForecastDaily$$1.requestedEndTime, flags);
            Attribution$$Parcelable.write(showForecastDaily$$1.attribution, parcel$$1, flags, identityMap$$0);
            MapLocationSpec$$Parcelable.write(showForecastDaily$$1.location, parcel$$1, flags, identityMap$$0);
            // The enum is stored by constant name, and null is stored as a null string, which read
            // turns back into null.
            parcel$$1.writeString(showForecastDaily$$1.requestedAttribute == null ? null : showForecastDaily$$1.requestedAttribute.name());
            Planner$$Parcelable.write(showForecastDaily$$1.planner, parcel$$1, flags, identityMap$$0);
        }
    }

    @Override
    public com.landarix.core.model.weather.ShowForecastDaily getParcel() {
        return showForecastDaily$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static com.landarix.core.model.weather.ShowForecastDaily read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$2.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            // A reserved key means the object is still being built further up the read, so no
            // finished instance can be returned.
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.core.model.weather.ShowForecastDaily) identityMap$$1.get(identity$$1);
        }
        // The instance is reserved and registered before its fields are read, so nested
        // back-references to it resolve instead of recursing.
        int reservation$$0 = identityMap$$1.reserve();
        com.landarix.core.model.weather.ShowForecastDaily showForecastDaily$$3 = new com.landarix.core.model.weather.ShowForecastDaily();
        identityMap$$1.put(reservation$$0, showForecastDaily$$3);
        int int$$0 = parcel$$2.readInt();
        java.util.ArrayList arrayList$$0;
        if (int$$0 < 0) {
            arrayList$$0 = null;
        } else {
            arrayList$$0 = new java.util.ArrayList(int$$0);
            // This loop reads exactly the count that write recorded; 0 leaves an empty list.
            for (int i$$2 = 0; i$$2 < int$$0; i$$2++) {
                com.landarix.core.model.weather.DailyForecast dailyForecast$$0 = DailyForecast$$Parcelable.read(parcel$$2, identityMap$$1);
                arrayList$$0.add(dailyForecast$$0);
            }
        }
        showForecastDaily$$3.dayForecasts = arrayList$$0;
        int int$$1 = parcel$$2.readInt();
        java.util.ArrayList arrayList$$1;
        if (int$$1 < 0) {
            arrayList$$1 = null;
        } else {
            arrayList$$1 = new java.util.ArrayList(int$$1);
            for (int i$$3 = 0; i$$3 < int$$1; i$$3++) {
                com.landarix.core.model.weather.Alert alert$$0 = Alert$$Parcelable.read(parcel$$2, identityMap$$1);
                arrayList$$1.add(alert$$0);
            }
        }
        showForecastDaily$$3.alerts = arrayList$$1;
        // The class loader of this wrapper is used to locate the DateAndTime creator.
        showForecastDaily$$3.requestedStartTime = (com.landarix.core.model.common.DateAndTime) parcel$$2.readParcelable(ShowForecastDaily$$Parcelable.class.getClassLoader());
        showForecastDaily$$3.requestedEndTime = (com.landarix.core.model.common.DateAndTime) parcel$$2.readParcelable(ShowForecastDaily$$Parcelable.class.getClassLoader());
        showForecastDaily$$3.attribution = Attribution$$Parcelable.read(parcel$$2, identityMap$$1);
        showForecastDaily$$3.location = MapLocationSpec$$Parcelable.read(parcel$$2, identityMap$$1);
        String string$$0 = parcel$$2.readString();
        showForecastDaily$$3.requestedAttribute = string$$0 == null ? null : Enum.valueOf(com.landarix.core.model.weather.RequestedAttribute.class, string$$0);
        showForecastDaily$$3.planner = Planner$$Parcelable.read(parcel$$2, identityMap$$1);
        // Registering under the parcel's key lets later back-references with that key return this
        // instance.
        identityMap$$1.put(identity$$1, showForecastDaily$$3);
        return showForecastDaily$$3;
    }

    /**
     * Android looks up this static field to rebuild the wrapper, through
     * ShowForecastDailyParcelableCreator.
     */
    public static final android.os.Parcelable.Creator<com.landarix.core.model.weather.ShowForecastDaily$$Parcelable> CREATOR = new ShowForecastDailyParcelableCreator();
}
