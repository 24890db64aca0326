/*
 * Holds one weather observation as read from JSON by Jackson, with @JsonProperty tying each field
 * to its JSON key, and exposes it through getters and setters that are bare returns and
 * assignments. The fields are package-private so the helper and Parcelable classes in this package
 * can read and write them directly, bypassing the accessors with the same effect. Nested readings
 * such as temperatures, wind and pressure are their own types, while the six weather flags are
 * primitive booleans.
 */
package com.landarix.core.model.sdk.weather;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.sdk.common.DateAndTime;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class Observation {

    /**
     * The JSON key is ObservationDateAndTime rather than the field name. Renaming the field leaves
     * the JSON format unchanged, but editing the annotation changes it.
     */
    @JsonProperty("ObservationDateAndTime")
    @MustExist
    DateAndTime dateAndTime;

    @JsonProperty("Temperature")
    Temperature temperature;

    /**
     * Uses the same Temperature type as temperature, and the Parcelable code writes both through
     * one helper.
     */
    @JsonProperty("DewPoint")
    Temperature dewPoint;

    /**
     * A boxed Integer rather than an int, so an absent HumidityPct stays null instead of becoming
     * 0.
     */
    @JsonProperty(("HumidityPct"))
    Integer humidityPercent;

    @JsonProperty("Wind")
    WindValue wind;

    /**
     * Uses the same WindValue type as wind, so both share one parcel layout.
     */
    @JsonProperty("WindGust")
    WindValue windGust;

    @JsonProperty("Visibility")
    Visibility visibility;

    @JsonProperty("BarometricPressure")
    BarometricPressure pressure;

    @JsonProperty("Precipitation")
    Precipitation precipitation;

    /**
     * Read from ConditionsShortPhrase. It is a plain String and is written to a parcel without its
     * own marker.
     */
    @JsonProperty("ConditionsShortPhrase")
    String conditionPhrase;

    @JsonProperty("ConditionsImage")
    ConditionImage conditionImage;

    /**
     * These flags are primitive booleans, so a flag missing from the JSON stays false, and false
     * cannot be told apart from absent.
     */
    @JsonProperty("Fog")
    boolean fog;

    @JsonProperty("Rain")
    boolean rain;

    @JsonProperty("Snow")
    boolean snow;

    @JsonProperty("Hail")
    boolean hail;

    @JsonProperty("Thunder")
    boolean thunder;

    @JsonProperty("Tornado")
    boolean tornado;

    /**
     * The accessors do no copying or validation. A getter returns the stored instance itself, and
     * a setter accepts null for any reference field.
     */
    public DateAndTime getDateAndTime() {
        return dateAndTime;
    }

    public void setDateAndTime(DateAndTime dateAndTime) {
        this.dateAndTime = dateAndTime;
    }

    public Temperature getTemperature() {
        return temperature;
    }

    public void setTemperature(Temperature temperature) {
        this.temperature = temperature;
    }

    public Temperature getDewPoint() {
        return dewPoint;
    }

    public void setDewPoint(Temperature dewPoint) {
        this.dewPoint = dewPoint;
    }

    public Integer getHumidityPercent() {
        return humidityPercent;
    }

    public void setHumidityPercent(Integer humidityPercent) {
        this.humidityPercent = humidityPercent;
    }

    public WindValue getWind() {
        return wind;
    }

    public void setWind(WindValue wind) {
        this.wind = wind;
    }

    public WindValue getWindGust() {
        return windGust;
    }

    public void setWindGust(WindValue windGust) {
        this.windGust = windGust;
    }

    public Visibility getVisibility() {
        return visibility;
    }

    public void setVisibility(Visibility visibility) {
        this.visibility = visibility;
    }

    public BarometricPressure getPressure() {
        return pressure;
    }

    public void setPressure(BarometricPressure pressure) {
        this.pressure = pressure;
    }

    public Precipitation getPrecipitation() {
        return precipitation;
    }

    public void setPrecipitation(Precipitation precipitation) {
        this.precipitation = precipitation;
    }

    public String getConditionPhrase() {
        return conditionPhrase;
    }

    public void setConditionPhrase(String conditionPhrase) {
        this.conditionPhrase = conditionPhrase;
    }

    public ConditionImage getConditionImage() {
        return conditionImage;
    }

    public void setConditionImage(ConditionImage conditionImage) {
        this.conditionImage = conditionImage;
    }

    public boolean isFog() {
        return fog;
    }

    public void setFog(boolean fog) {
        this.fog = fog;
    }

    public boolean isRain() {
        return rain;
    }

    public void setRain(boolean rain) {
        this.rain = rain;
    }

    public boolean isSnow() {
        return snow;
    }

    public void setSnow(boolean snow) {
        this.snow = snow;
    }

    public boolean isHail() {
        return hail;
    }

    public void setHail(boolean hail) {
        this.hail = hail;
    }

    public boolean isThunder() {
        return thunder;
    }

    public void setThunder(boolean thunder) {
        this.thunder = thunder;
    }

    public boolean isTornado() {
        return tornado;
    }

    public void setTornado(boolean tornado) {
        this.tornado = tornado;
    }
}
