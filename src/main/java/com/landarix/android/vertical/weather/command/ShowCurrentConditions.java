/*
 * Bundles the current weather at a location with optional daily forecasts, hourly forecasts,
 * alerts and a requested attribute, so the whole result can pass between Android components in one
 * Parcel. Scalar and model fields are set through setters. The hourly and alert lists are final
 * and are filled by callers through the lists their getters return. writeToParcel writes the
 * scalar fields, then each list behind a one-byte presence flag, then the requested attribute as
 * its enum name, and the protected Parcel constructor reads that same sequence back. Android uses
 * CREATOR to rebuild instances from that Parcel.
 */
package com.landarix.android.vertical.weather.command;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.android.vertical.common.model.DateAndTime;
import com.landarix.android.vertical.common.model.MapLocationSpec;
import com.landarix.android.vertical.weather.model.Alert;
import com.landarix.android.vertical.weather.model.BarometricPressure;
import com.landarix.android.vertical.weather.model.ConditionImage;
import com.landarix.android.vertical.weather.model.Precipitation;
import com.landarix.android.vertical.weather.model.RequestedAttribute;
import com.landarix.android.vertical.weather.model.Temperature;
import com.landarix.android.vertical.weather.model.UVData;
import com.landarix.android.vertical.weather.model.Visibility;
import com.landarix.android.vertical.weather.model.WindValue;

import java.util.ArrayList;
import java.util.List;

public class ShowCurrentConditions implements Parcelable {

    /**
     * Starts with null scalar fields and three empty lists.
     */
    public ShowCurrentConditions() {}

    /******************************************************
     * Fields
     *******************************************************/
    private Temperature currentTemperature;
    private Temperature feelsLikeTemperature;
    private Visibility visibility;
    private BarometricPressure barometricPressure;
    private Temperature dewPoint;
    private WindValue windSpeed;
    private WindValue windGust;
    private Precipitation precipitationDay;
    private Precipitation precipitation1Hour;
    private UVData uvIndex;
    private DateAndTime observationTime;
    private MapLocationSpec location;
    private String conditionsShortPhrase;
    private ConditionImage conditionImage;
    private String barometricPressureTrend;
    private Integer humidityPct;
    /**
     * Stored in the Parcel as its name and restored with valueOf, so the written name must match
     * an existing constant of RequestedAttribute.
     */
    private RequestedAttribute requestedAttribute;

    /**
     * This is the only list with a setter, so it is the only one that can become null. The two
     * lists below are final, initialised here, and never null.
     */
    private List<DailyForecast> dayForecasts = new ArrayList<DailyForecast>();
    private final List<HourlyForecast> hourlyForecasts = new ArrayList<HourlyForecast>();
    private final List<Alert> alerts = new ArrayList<Alert>();


    /******************************************************
     * Parcelable Implementation
     *******************************************************/
    protected ShowCurrentConditions(Parcel in) {
        // Reads follow writeToParcel exactly: each readValue consumes the next typed value,
        // whichever field it was meant for.
        currentTemperature = (Temperature) in.readValue(Temperature.class.getClassLoader());
        feelsLikeTemperature = (Temperature) in.readValue(Temperature.class.getClassLoader());
        visibility = (Visibility) in.readValue(Visibility.class.getClassLoader());
        barometricPressure = (BarometricPressure) in.readValue(BarometricPressure.class.getClassLoader());
        dewPoint = (Temperature) in.readValue(Temperature.class.getClassLoader());
        windSpeed = (WindValue) in.readValue(WindValue.class.getClassLoader());
        windGust = (WindValue) in.readValue(WindValue.class.getClassLoader());
        precipitationDay = (Precipitation) in.readValue(Precipitation.class.getClassLoader());
        precipitation1Hour = (Precipitation) in.readValue(Precipitation.class.getClassLoader());
        uvIndex = (UVData) in.readValue(UVData.class.getClassLoader());
        observationTime = (DateAndTime) in.readValue(DateAndTime.class.getClassLoader());
        location = (MapLocationSpec) in.readValue(MapLocationSpec.class.getClassLoader());
        // Strings written with writeString are read with readString, both here and for the
        // pressure trend below.
        conditionsShortPhrase = in.readString();
        conditionImage = (ConditionImage) in.readValue(ConditionImage.class.getClassLoader());
        barometricPressureTrend = in.readString();
        humidityPct = (Integer) in.readValue(Integer.class.getClassLoader());

        // Each list is preceded by a flag byte, and 0x01 means a list follows. readList appends
        // into the list field, which at this point is still the empty list from its initializer,
        // so it ends up holding exactly the parcelled items. If dayForecasts was null when
        // written, the flag is 0x00 and it comes back as an empty list, not null.
        if (in.readByte() == 0x01) {
            in.readList(dayForecasts, DailyForecast.class.getClassLoader());
        }
        // hourlyForecasts is final and cannot be replaced, so readList fills the existing
        // instance.
        if (in.readByte() == 0x01) {
            in.readList(hourlyForecasts, HourlyForecast.class.getClassLoader());
        }
        if (in.readByte() == 0x01) {
            in.readList(alerts, Alert.class.getClassLoader());
        }

        // A null name means no attribute was set. Otherwise valueOf maps the name back to its
        // constant and throws IllegalArgumentException if no constant matches.
        String requestedAttributeName = in.readString();
        requestedAttribute = requestedAttributeName == null ? null : RequestedAttribute.valueOf(requestedAttributeName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here defines the Parcel layout the Parcel constructor reads, so change
        // both together.
        dest.writeValue(currentTemperature);
        dest.writeValue(feelsLikeTemperature);
        dest.writeValue(visibility);
        dest.writeValue(barometricPressure);
        dest.writeValue(dewPoint);
        dest.writeValue(windSpeed);
        dest.writeValue(windGust);
        dest.writeValue(precipitationDay);
        dest.writeValue(precipitation1Hour);
        dest.writeValue(uvIndex);
        dest.writeValue(observationTime);
        dest.writeValue(location);
        dest.writeString(conditionsShortPhrase);
        dest.writeValue(conditionImage);
        dest.writeString(barometricPressureTrend);
        dest.writeValue(humidityPct);

        // Only dayForecasts can actually be null here, through setDayForecasts(null); the checks
        // on the two final lists always take the else branch.
        if (dayForecasts == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            // writeList writes each element with writeValue, so every DailyForecast must be a type
            // Parcel can write.
            dest.writeList(dayForecasts);
        }

        if (hourlyForecasts == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(hourlyForecasts);
        }

        if (alerts == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(alerts);
        }

        // The enum is sent as its name string, and null stays null so the read side's null check
        // matches.
        dest.writeString(requestedAttribute == null ? null : requestedAttribute.name());
    }

    /******************************************************
     * Property Getters and Setters
     *******************************************************/
    public DateAndTime getObservationTime() {
        return observationTime;
    }

    public void setObservationTime(DateAndTime observationTime) {
        this.observationTime = observationTime;
    }

    public MapLocationSpec getLocation() {
        return location;
    }

    public void setLocation(MapLocationSpec location) {
        this.location = location;
    }

    public ConditionImage getConditionImage() {
        return conditionImage;
    }

    public void setConditionImage(ConditionImage conditionImage) {
        this.conditionImage = conditionImage;
    }

    public UVData getUvIndex() {
        return uvIndex;
    }

    public void setUvIndex(UVData uvIndex) {
        this.uvIndex = uvIndex;
    }

    public String getBarometricPressureTrend() {
        return barometricPressureTrend;
    }

    public void setBarometricPressureTrend(String barometricPressureTrend) {
        this.barometricPressureTrend = barometricPressureTrend;
    }

    public String getConditionsShortPhrase() {
        return conditionsShortPhrase;
    }

    public void setConditionsShortPhrase(String conditionsShortPhrase) {
        this.conditionsShortPhrase = conditionsShortPhrase;
    }

    public Integer getHumidityPct() {
        return humidityPct;
    }

    public void setHumidityPct(Integer humidityPct) {
        this.humidityPct = humidityPct;
    }

    public Temperature getCurrentTemperature() {
        return currentTemperature;
    }

    public void setCurrentTemperature(Temperature currentTemperature) {
        this.currentTemperature = currentTemperature;
    }

    public Temperature getFeelsLikeTemperature() {
        return feelsLikeTemperature;
    }

    public void setFeelsLikeTemperature(Temperature feelsLikeTemperature) {
        this.feelsLikeTemperature = feelsLikeTemperature;
    }

    public Visibility getVisibility() {
        return visibility;
    }

    public void setVisibility(Visibility visibility) {
        this.visibility = visibility;
    }

    public BarometricPressure getBarometricPressure() {
        return barometricPressure;
    }

    public void setBarometricPressure(BarometricPressure barometricPressure) {
        this.barometricPressure = barometricPressure;
    }

    public Temperature getDewPoint() {
        return dewPoint;
    }

    public void setDewPoint(Temperature dewPoint) {
        this.dewPoint = dewPoint;
    }

    public WindValue getWindSpeed() {
        return windSpeed;
    }

    public void setWindSpeed(WindValue windSpeed) {
        this.windSpeed = windSpeed;
    }

    public WindValue getWindGust() {
        return windGust;
    }

    public void setWindGust(WindValue windGust) {
        this.windGust = windGust;
    }

    public Precipitation getPrecipitationDay() {
        return precipitationDay;
    }

    public void setPrecipitationDay(Precipitation precipitationDay) {
        this.precipitationDay = precipitationDay;
    }

    public Precipitation getPrecipitation1Hour() {
        return precipitation1Hour;
    }

    public void setPrecipitation1Hour(Precipitation precipitation1Hour) {
        this.precipitation1Hour = precipitation1Hour;
    }

    public List<DailyForecast> getDayForecasts() {
        return dayForecasts;
    }

    /**
     * Replaces the list reference. Passing null is allowed; it is parcelled as an absent list and
     * reads back as an empty list.
     */
    public void setDayForecasts(List<DailyForecast> dayForecasts) {
        this.dayForecasts = dayForecasts;
    }

    /**
     * Returns the field itself, not a copy. With no setter, adding to this list is how hourly
     * forecasts are supplied, and those additions are what writeToParcel sends.
     */
    public List<HourlyForecast> getHourlyForecasts() {
        return hourlyForecasts;
    }

    /**
     * Returns the field itself, as with hourly forecasts; alerts are supplied by adding to this
     * list.
     */
    public List<Alert> getAlerts() {
        return alerts;
    }

    public void setRequestedAttribute(RequestedAttribute requestedAttribute) {
        this.requestedAttribute = requestedAttribute;
    }

    public RequestedAttribute getRequestedAttribute() {
        return requestedAttribute;
    }

    /******************************************************
     * Parcelable Creator
     *******************************************************/
    public static final Parcelable.Creator<ShowCurrentConditions> CREATOR
            = new Parcelable.Creator<ShowCurrentConditions>() {
        // Android's entry point for unparcelling; it delegates to the protected constructor, which
        // reads the values in write order.
        public ShowCurrentConditions createFromParcel(Parcel in) {
            return new ShowCurrentConditions(in);
        }

        // Allocates the typed array that Parcel needs; its entries start as null.
        public ShowCurrentConditions[] newArray(int size) {
            return new ShowCurrentConditions[size];
        }
    };
}
