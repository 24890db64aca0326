/*
 * Holds one hour of forecast data. It is built either from a JSON object or from an Android
 * Parcel, and it is written back to a Parcel so it can move between components. The JSON
 * constructor requires the forecast time. It fills every other field only when its key is present,
 * so absent keys leave their fields null, and any JSONException is rethrown as ParseException.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, because a
 * Parcel is read back by position with no field names. Android uses CREATOR to rebuild instances
 * from a Parcel.
 */
package com.landarix.android.vertical.weather.command;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.android.vertical.common.model.DateAndTime;
import com.landarix.android.vertical.common.parser.DateAndTimeJsonParser;
import com.landarix.android.vertical.weather.model.BarometricPressure;
import com.landarix.android.vertical.weather.model.ConditionImage;
import com.landarix.android.vertical.weather.model.Precipitation;
import com.landarix.android.vertical.weather.model.SnowData;
import com.landarix.android.vertical.weather.model.Temperature;
import com.landarix.android.vertical.weather.model.UVData;
import com.landarix.android.vertical.weather.model.WindValue;
import com.landarix.android.vertical.weather.parser.ConditionImageJsonParser;
import com.landarix.android.voicesdk.json.JsonParserUtil;
import com.landarix.android.voicesdk.json.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

public class HourlyForecast implements Parcelable{

    /************************************************
     * Fields
     ************************************************/
    private DateAndTime forecastDateAndTime;
    private ConditionImage conditionImage;
    private String conditionsShortPhrase;
    private Temperature temperature;
    private Temperature feelsLikeTemperature;
    private UVData uvData;
    private SnowData snowTotal;
    private Temperature dewPoint;
    private WindValue wind;
    private Precipitation precipitationTotal;
    private BarometricPressure barometricPressure;
    /**
     * Both this field and the next are boxed Integers rather than ints, so a value missing from
     * the JSON stays null instead of reading as 0.
     */
    private Integer humidityPct;
    private Integer probabilityOfPercipiation;

    /************************************************
     * Constructors
     ************************************************/
    public HourlyForecast() {}

    /**
     * Parses one hourly entry. Only ForecastDateAndTime is mandatory: getJSONObject throws when
     * that key is absent or its value is not an object, and the caller sees that as
     * ParseException. Every other key is checked with has() or read with an opt method first, so a
     * missing key leaves its field unset. A key that is present with a value of the wrong type
     * still throws.
     */
    public HourlyForecast(JSONObject jsonObj) throws ParseException {
        try {
            forecastDateAndTime = DateAndTimeJsonParser.INSTANCE
                    .parse(jsonObj.getJSONObject("ForecastDateAndTime"));

            // optJSONObject yields null instead of throwing when ConditionsImage is missing or is
            // not an object; that value is handed to safeParseObject as it is.
            conditionImage = JsonParserUtil.safeParseObject(jsonObj
                    .optJSONObject("ConditionsImage"),
                    ConditionImageJsonParser.INSTANCE);

            // The explicit null fallback keeps an absent phrase as null; the one-argument
            // optString would return an empty string instead.
            conditionsShortPhrase = jsonObj.optString("ConditionsShortPhrase",
                    null);

            // The same pattern repeats for each nested object below: the model object is built
            // only if its key exists. Callers must therefore expect null from those getters after
            // JSON parsing.
            if (jsonObj.has("Temperature")) {
                temperature = new Temperature(jsonObj.getJSONObject("Temperature"));
            }

            if (jsonObj.has("FeelsLikeTemperature")) {
                feelsLikeTemperature = new Temperature(jsonObj.getJSONObject("FeelsLikeTemperature"));
            }

            if (jsonObj.has("UVIndex")) {
                uvData = new UVData(jsonObj.getJSONObject("UVIndex"));
            }

            if (jsonObj.has("SnowTotal")) {
                snowTotal = new SnowData(jsonObj.getJSONObject("SnowTotal"));
            }

            if (jsonObj.has("DewPoint")) {
                dewPoint = new Temperature(jsonObj.getJSONObject("DewPoint"));
            }

            if (jsonObj.has("Wind")) {
                wind = new WindValue(jsonObj.getJSONObject("Wind"));
            }

            if (jsonObj.has("PrecipitationTotal")) {
                precipitationTotal = new Precipitation(jsonObj.getJSONObject("PrecipitationTotal"));
            }

            if (jsonObj.has("BarometricPressure")) {
                barometricPressure = new BarometricPressure(jsonObj.getJSONObject("BarometricPressure"));
            }

            // getInt throws if the value cannot be read as an int, for example a nested object,
            // and that failure ends up as ParseException.
            if (jsonObj.has("HumidityPct")) {
                humidityPct = jsonObj.getInt("HumidityPct");
            }

            // This works like HumidityPct: a present key must hold an integer value, and an absent
            // key leaves the field null.
            if (jsonObj.has("ProbabilityOfPrecipitationPct")) {
                probabilityOfPercipiation = jsonObj.getInt("ProbabilityOfPrecipitationPct");
            }
        } catch (JSONException ex) {
            // Every JSONException raised by the lookups above ends here, so callers only ever see
            // ParseException.
            throw new ParseException("Error parsing Hourly Data", ex);
        }
    }

    /************************************************
     * Property Getters/Setters
     ************************************************/
    public DateAndTime getForecastDateAndTime() {
        return forecastDateAndTime;
    }

    public void setForecastDateAndTime(DateAndTime forecastDateAndTime) {
        this.forecastDateAndTime = forecastDateAndTime;
    }

    public ConditionImage getConditionImage() {
        return conditionImage;
    }

    public void setConditionImage(ConditionImage conditionImage) {
        this.conditionImage = conditionImage;
    }

    public String getConditionsShortPhrase() {
        return conditionsShortPhrase;
    }

    public void setConditionsShortPhrase(String conditionsShortPhrase) {
        this.conditionsShortPhrase = conditionsShortPhrase;
    }

    public Temperature getTemperature() {
        return temperature;
    }

    public void setTemperature(Temperature temperature) {
        this.temperature = temperature;
    }

    public Temperature getFeelsLikeTemperature() {
        return feelsLikeTemperature;
    }

    public void setFeelsLikeTemperature(Temperature feelsLikeTemperature) {
        this.feelsLikeTemperature = feelsLikeTemperature;
    }

    public UVData getUvData() {
        return uvData;
    }

    public void setUvData(UVData uvData) {
        this.uvData = uvData;
    }

    public SnowData getSnowTotal() {
        return snowTotal;
    }

    public void setSnowTotal(SnowData snowTotal) {
        this.snowTotal = snowTotal;
    }

    public Temperature getDewPoint() {
        return dewPoint;
    }

    public void setDewPoint(Temperature dewPoint) {
        this.dewPoint = dewPoint;
    }

    public WindValue getWind() {
        return wind;
    }

    public void setWind(WindValue windSpeed) {
        this.wind = windSpeed;
    }

    public Precipitation getPrecipitationTotal() {
        return precipitationTotal;
    }

    public void setPrecipitationTotal(Precipitation precipitationTotal) {
        this.precipitationTotal = precipitationTotal;
    }

    public BarometricPressure getBarometricPressure() {
        return barometricPressure;
    }

    public void setBarometricPressure(BarometricPressure barometricPressure) {
        this.barometricPressure = barometricPressure;
    }

    public Integer getHumidityPct() {
        return humidityPct;
    }

    public void setHumidityPct(Integer humidityPct) {
        this.humidityPct = humidityPct;
    }

    public Integer getProbabilityOfPercipiation() {
        return probabilityOfPercipiation;
    }

    public void setProbabilityOfPercipiation(Integer probabilityOfPercipiation) {
        this.probabilityOfPercipiation = probabilityOfPercipiation;
    }

    /************************************************
     * Parcelable Creator
     ************************************************/
    public static final Parcelable.Creator<HourlyForecast> CREATOR
            = new Parcelable.Creator<HourlyForecast>() {
        // Android calls this when unparcelling. It delegates to the protected Parcel constructor,
        // which must read the values in the order they were written.
        public HourlyForecast createFromParcel(Parcel in) {
            return new HourlyForecast(in);
        }

        // Allocates the typed array that Parcel needs; its elements start as null.
        public HourlyForecast[] newArray(int size) {
            return new HourlyForecast[size];
        }
    };

    /************************************************
     * Parcelable implementation
     ************************************************/
    protected HourlyForecast(Parcel in) {
        // Reads must mirror writeToParcel one for one, because readValue takes whatever value
        // comes next in the stream. Swapping two lines would, for example, put the feels-like
        // temperature into temperature, or fail the cast when the types differ. Each call passes
        // the target class's loader so the custom type can be found.
        forecastDateAndTime = (DateAndTime) in.readValue(DateAndTime.class.getClassLoader());
        conditionImage = (ConditionImage) in.readValue(ConditionImage.class.getClassLoader());
        // This pairs with writeString in writeToParcel, not writeValue; mixing the two for one
        // field would misalign every read after it.
        conditionsShortPhrase = in.readString();
        temperature = (Temperature) in.readValue(Temperature.class.getClassLoader());
        feelsLikeTemperature = (Temperature) in.readValue(Temperature.class.getClassLoader());
        uvData = (UVData) in.readValue(UVData.class.getClassLoader());
        snowTotal = (SnowData) in.readValue(SnowData.class.getClassLoader());
        dewPoint = (Temperature) in.readValue(Temperature.class.getClassLoader());
        wind = (WindValue) in.readValue(WindValue.class.getClassLoader());
        precipitationTotal = (Precipitation) in.readValue(Precipitation.class.getClassLoader());
        barometricPressure = (BarometricPressure) in.readValue(BarometricPressure.class.getClassLoader());
        humidityPct = (Integer) in.readValue(Integer.class.getClassLoader());
        // This is the last read, matching the final writeValue; any field added later must be read
        // after this line and written after its pair.
        probabilityOfPercipiation = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Zero means the flattened form contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // writeValue tags each value with its type, so a null field is written and read back as
        // null. Every model object here must be of a type Parcel.writeValue accepts, such as a
        // Parcelable, or writing fails at runtime.
        out.writeValue(forecastDateAndTime);
        out.writeValue(conditionImage);
        out.writeString(conditionsShortPhrase);
        out.writeValue(temperature);
        out.writeValue(feelsLikeTemperature);
        out.writeValue(uvData);
        out.writeValue(snowTotal);
        out.writeValue(dewPoint);
        out.writeValue(wind);
        out.writeValue(precipitationTotal);
        out.writeValue(barometricPressure);
        out.writeValue(humidityPct);
        out.writeValue(probabilityOfPercipiation);
    }
}
