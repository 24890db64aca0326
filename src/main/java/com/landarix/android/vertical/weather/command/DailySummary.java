/*
 * Carries a day summary: forecast date, sunrise and sunset, moon phase, maximum wind, high and low
 * temperature, and total precipitation. It is filled only through its setters and can be written
 * to and read from a Parcel. The Parcel constructor and writeToParcel must list the fields in the
 * same order, since the parcel holds values without names.
 */
package com.landarix.android.vertical.weather.command;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.android.vertical.common.model.DateAndTime;
import com.landarix.android.vertical.weather.model.Precipitation;
import com.landarix.android.vertical.weather.model.Temperature;
import com.landarix.android.vertical.weather.model.WindValue;

public class DailySummary  implements Parcelable {

    private DateAndTime forecastDateAndTime;
    private DateAndTime sunriseDateAndTime;
    private DateAndTime sunsetDateAndTime;
    private String moonPhaseText;
    /**
     * Primitive, so it reads 0.0 until setMoonPhasePercent is called, while every other field
     * starts null.
     */
    private double moonPhasePercent;
    private WindValue maxWind;
    private Temperature highTemperature;
    private Temperature lowTemperature;
    private Precipitation precipitationTotal;

    /**
     * Public constructor that sets nothing, so fields not set later stay null.
     */
    public DailySummary() {}

    public DateAndTime getForecastDateAndTime() {
        return forecastDateAndTime;
    }

    public void setForecastDateAndTime(DateAndTime forecastDateAndTime) {
        this.forecastDateAndTime = forecastDateAndTime;
    }

    public DateAndTime getSunriseDateAndTime() {
        return sunriseDateAndTime;
    }

    public void setSunriseDateAndTime(DateAndTime sunriseDateAndTime) {
        this.sunriseDateAndTime = sunriseDateAndTime;
    }

    public DateAndTime getSunsetDateAndTime() {
        return sunsetDateAndTime;
    }

    public void setSunsetDateAndTime(DateAndTime sunsetDateAndTime) {
        this.sunsetDateAndTime = sunsetDateAndTime;
    }

    public String getMoonPhaseText() {
        return moonPhaseText;
    }

    public void setMoonPhaseText(String moonPhaseText) {
        this.moonPhaseText = moonPhaseText;
    }

    public double getMoonPhasePercent() {
        return moonPhasePercent;
    }

    public void setMoonPhasePercent(double moonPhasePercent) {
        this.moonPhasePercent = moonPhasePercent;
    }

    public WindValue getMaxWind() {
        return maxWind;
    }

    public void setMaxWind(WindValue maxWind) {
        this.maxWind = maxWind;
    }

    public Temperature getHighTemperature() {
        return highTemperature;
    }

    public void setHighTemperature(Temperature highTemperature) {
        this.highTemperature = highTemperature;
    }

    public Temperature getLowTemperature() {
        return lowTemperature;
    }

    public void setLowTemperature(Temperature lowTemperature) {
        this.lowTemperature = lowTemperature;
    }

    public Precipitation getPrecipitationTotal() {
        return precipitationTotal;
    }

    public void setPrecipitationTotal(Precipitation precipitationTotal) {
        this.precipitationTotal = precipitationTotal;
    }

    /**
     * PARCELABLE
     */
    public static final Parcelable.Creator<DailySummary> CREATOR = new Parcelable.Creator<DailySummary>() {
        @Override
        public DailySummary createFromParcel(Parcel in) {
            // Android calls this CREATOR to rebuild an instance from a parcel written by
            // writeToParcel.
            return new DailySummary(in);
        }

        @Override
        public DailySummary[] newArray(int size) {
            return new DailySummary[size];
        }
    };

    /**
     * Reads back in writeToParcel's order. For example, the string read fourth must be
     * moonPhaseText because it was the fourth value written, and reordering one side would misread
     * every later field.
     */
    protected DailySummary(Parcel in) {
        // readValue uses the nested type's class loader to recreate the object and returns null
        // for a null that was written.
        forecastDateAndTime = (DateAndTime) in.readValue(DateAndTime.class.getClassLoader());
        sunriseDateAndTime = (DateAndTime) in.readValue(DateAndTime.class.getClassLoader());
        sunsetDateAndTime = (DateAndTime) in.readValue(DateAndTime.class.getClassLoader());
        moonPhaseText = in.readString();
        moonPhasePercent = in.readDouble();
        maxWind = (WindValue) in.readValue(WindValue.class.getClassLoader());
        highTemperature = (Temperature) in.readValue(Temperature.class.getClassLoader());
        lowTemperature = (Temperature) in.readValue(Temperature.class.getClassLoader());
        precipitationTotal = (Precipitation) in.readValue(Precipitation.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // No file descriptors are in the contents, so no flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records each nested object's type with its data, and null fields are written
        // as null instead of failing.
        dest.writeValue(forecastDateAndTime);
        dest.writeValue(sunriseDateAndTime);
        dest.writeValue(sunsetDateAndTime);
        // The moon values sit between the three dates and the wind, matching the order the Parcel
        // constructor reads them.
        dest.writeString(moonPhaseText);
        dest.writeDouble(moonPhasePercent);
        dest.writeValue(maxWind);
        dest.writeValue(highTemperature);
        dest.writeValue(lowTemperature);
        dest.writeValue(precipitationTotal);
    }
}
