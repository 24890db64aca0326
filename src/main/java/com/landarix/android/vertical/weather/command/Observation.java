/*
 * Holds one weather observation. Its fields are filled only through setters, and it travels
 * between Android components as a Parcel. writeToParcel flattens the fields in a fixed order, the
 * protected Parcel constructor reads them back in that same order, and CREATOR exposes that
 * constructor to Android. Object fields may be null and come back as null after the round trip.
 * The six weather flags are primitive booleans that default to false and are sent as one byte
 * each.
 */
package com.landarix.android.vertical.weather.command;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.android.vertical.common.model.DateAndTime;
import com.landarix.android.vertical.weather.model.BarometricPressure;
import com.landarix.android.vertical.weather.model.ConditionImage;
import com.landarix.android.vertical.weather.model.Precipitation;
import com.landarix.android.vertical.weather.model.Temperature;
import com.landarix.android.vertical.weather.model.Visibility;
import com.landarix.android.vertical.weather.model.WindValue;

public class Observation implements Parcelable{

    private DateAndTime dateAndTime;
    private Temperature temperature;
    private Temperature dewPoint;
    /**
     * Boxed, so an unknown humidity can be null rather than 0.
     */
    private Integer humidityPercent;
    private WindValue wind;
    /**
     * Kept as a separate WindValue from wind, and parcelled directly after it.
     */
    private WindValue windGust;
    private Visibility visibility;
    private BarometricPressure pressure;
    private Precipitation precipitation;
    private String conditionPhrase;
    private ConditionImage conditionImage;
    /**
     * This flag and the five after it default to false on a new instance, and each is packed into
     * a single byte when parcelled.
     */
    private boolean fog;
    private boolean rain;
    private boolean snow;
    private boolean hail;
    private boolean thunder;
    private boolean tornado;

    /**
     * Leaves every object field null and every flag false until the setters are called.
     */
    public Observation() {}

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

    /************************************************
     * Parcelable Creator
     ************************************************/
    public static final Parcelable.Creator<Observation> CREATOR
            = new Parcelable.Creator<Observation>() {
        // Android calls this to rebuild an Observation; it passes the Parcel to the protected
        // constructor.
        public Observation createFromParcel(Parcel in) {
            return new Observation(in);
        }

        // Allocates the typed array that Parcel needs; its entries start as null.
        public Observation[] newArray(int size) {
            return new Observation[size];
        }
    };

    /************************************************
     * Parcelable implementation
     ************************************************/
    protected Observation(Parcel in) {
        // Reads happen strictly in the order writeToParcel writes, so adding a field means adding
        // it at the same position in both methods.
        dateAndTime = (DateAndTime) in.readValue(DateAndTime.class.getClassLoader());
        temperature = (Temperature) in.readValue(Temperature.class.getClassLoader());
        dewPoint = (Temperature) in.readValue(Temperature.class.getClassLoader());
        // A boxed Integer is one of Parcel's built-in value types, so no class loader is needed to
        // read it back.
        humidityPercent = (Integer) in.readValue(null);
        wind = (WindValue) in.readValue(WindValue.class.getClassLoader());
        windGust = (WindValue) in.readValue(WindValue.class.getClassLoader());
        visibility = (Visibility) in.readValue(Visibility.class.getClassLoader());
        pressure = (BarometricPressure) in.readValue(BarometricPressure.class.getClassLoader());
        precipitation = (Precipitation) in.readValue(Precipitation.class.getClassLoader());
        // conditionPhrase was written with writeString, so it is read with readString; readValue
        // here would consume the wrong bytes.
        conditionPhrase = in.readString();
        conditionImage = (ConditionImage) in.readValue(ConditionImage.class.getClassLoader());
        // Any nonzero byte counts as true. writeToParcel only writes 0x01 or 0x00, so rain=true
        // goes out as 0x01 and reads back as true.
        fog = in.readByte() != 0x00;
        rain = in.readByte() != 0x00;
        snow = in.readByte() != 0x00;
        hail = in.readByte() != 0x00;
        thunder = in.readByte() != 0x00;
        tornado = in.readByte() != 0x00;
    }

    @Override
    public int describeContents() {
        // Zero means the content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null object fields are allowed: writeValue records a null marker, and readValue turns it
        // back into null.
        dest.writeValue(dateAndTime);
        dest.writeValue(temperature);
        dest.writeValue(dewPoint);
        dest.writeValue(humidityPercent);
        dest.writeValue(wind);
        dest.writeValue(windGust);
        dest.writeValue(visibility);
        dest.writeValue(pressure);
        dest.writeValue(precipitation);
        dest.writeString(conditionPhrase);
        dest.writeValue(conditionImage);
        // Each boolean goes out as one byte after all the object fields, matching the order of the
        // reads.
        dest.writeByte((byte) (fog ? 0x01 : 0x00));
        dest.writeByte((byte) (rain ? 0x01 : 0x00));
        dest.writeByte((byte) (snow ? 0x01 : 0x00));
        dest.writeByte((byte) (hail ? 0x01 : 0x00));
        dest.writeByte((byte) (thunder ? 0x01 : 0x00));
        // tornado is the last value in the stream, so any new field should be appended after it in
        // both this method and the Parcel constructor.
        dest.writeByte((byte) (tornado ? 0x01 : 0x00));
    }
}
