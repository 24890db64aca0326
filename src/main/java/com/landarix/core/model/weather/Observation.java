/*
 * Holds one weather observation as Jackson fills it from JSON, with each field bound to the key in
 * its @JsonProperty and simple getters and setters that neither check nor convert. The fields are
 * package-private, so Observation$$Parcelable in this package reads and writes them directly. A
 * new field needs matching entries at the same position in that class's read and write. The
 * implicit no-argument constructor is the one that reader calls.
 */
package com.landarix.core.model.weather;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.common.DateAndTime;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class Observation {
    /**
     * The six flags are primitive booleans, so a flag missing from the JSON stays false and cannot
     * be told apart from an explicit false.
     */
    @JsonProperty("Rain")
    boolean rain;
    @MustExist
    @JsonProperty("ObservationDateAndTime")
    DateAndTime dateAndTime;
    @JsonProperty("Tornado")
    boolean tornado;
    @JsonProperty("Visibility")
    Visibility visibility;
    /**
     * windGust and wind share the WindValue type and are written through the same
     * WindValue$$Parcelable writer, at different positions.
     */
    @JsonProperty("WindGust")
    WindValue windGust;
    /**
     * Filled from "ConditionsShortPhrase"; the parcel carries it with writeString, which also
     * passes null through.
     */
    @JsonProperty("ConditionsShortPhrase")
    String conditionPhrase;
    /**
     * Bound to "BarometricPressure", though the field and its accessors are named pressure.
     */
    @JsonProperty("BarometricPressure")
    BarometricPressure pressure;
    @JsonProperty("Thunder")
    boolean thunder;
    @JsonProperty("DewPoint")
    Temperature dewPoint;
    @JsonProperty("Hail")
    boolean hail;
    @JsonProperty("Precipitation")
    Precipitation precipitation;
    @JsonProperty("Snow")
    boolean snow;
    @JsonProperty("Temperature")
    Temperature temperature;
    @JsonProperty("ConditionsImage")
    ConditionImage conditionImage;
    /**
     * Integer, so a missing humidity stays null rather than 0; it is the one nullable number
     * parcelled behind a -1 marker.
     */
    @JsonProperty("HumidityPct")
    Integer humidityPercent;
    @JsonProperty("Wind")
    WindValue wind;
    @JsonProperty("Fog")
    boolean fog;

    public ConditionImage getConditionImage() {
        return conditionImage;
    }

    public void setConditionImage(ConditionImage conditionImage) {
        this.conditionImage = conditionImage;
    }

    public String getConditionPhrase() {
        return conditionPhrase;
    }

    public void setConditionPhrase(String conditionPhrase) {
        this.conditionPhrase = conditionPhrase;
    }

    public DateAndTime getDateAndTime() {
        return dateAndTime;
    }

    public void setDateAndTime(DateAndTime dateAndTime) {
        this.dateAndTime = dateAndTime;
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

    public Precipitation getPrecipitation() {
        return precipitation;
    }

    public void setPrecipitation(Precipitation precipitation) {
        this.precipitation = precipitation;
    }

    public BarometricPressure getPressure() {
        return pressure;
    }

    public void setPressure(BarometricPressure pressure) {
        this.pressure = pressure;
    }

    public Temperature getTemperature() {
        return temperature;
    }

    public void setTemperature(Temperature temperature) {
        this.temperature = temperature;
    }

    public Visibility getVisibility() {
        return visibility;
    }

    public void setVisibility(Visibility visibility) {
        this.visibility = visibility;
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

    public boolean isFog() {
        return fog;
    }

    public void setFog(boolean fog) {
        this.fog = fog;
    }

    public boolean isHail() {
        return hail;
    }

    public void setHail(boolean hail) {
        this.hail = hail;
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
