/*
 * Holds one day's forecast values and builds them either from a JSON object or from a Parcel. The
 * JSON constructor treats the forecast date, sunrise, sunset and both moon phase keys as required,
 * so a missing one ends in a ParseException. Every other key is optional and leaves its field null
 * when absent. The Parcel constructor and writeToParcel must walk the fields in the same order,
 * because the parcel carries no field names. Plain getters and setters expose each field.
 */
package com.landarix.android.vertical.weather.command;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.android.vertical.common.model.DateAndTime;
import com.landarix.android.vertical.common.parser.DateAndTimeJsonParser;
import com.landarix.android.vertical.weather.model.ConditionImage;
import com.landarix.android.vertical.weather.model.Precipitation;
import com.landarix.android.vertical.weather.model.SnowData;
import com.landarix.android.vertical.weather.model.Temperature;
import com.landarix.android.vertical.weather.model.WindValue;
import com.landarix.android.vertical.weather.parser.ConditionImageJsonParser;
import com.landarix.android.voicesdk.json.JsonParserUtil;
import com.landarix.android.voicesdk.json.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

public class DailyForecast implements Parcelable{

    /**
     * Null when the JSON has no ForecastShortPhrase key.
     */
    private String forecastShortPhrase;
    private DateAndTime forecastDateAndTime;
    private ConditionImage conditionImage;
    private Temperature lowTemp;
    private Temperature highTemp;
    private Precipitation dayPrecip;
    private Precipitation nightPrecip;
    private Precipitation totalPrecip;
    /**
     * Boxed so that an absent value stays null instead of turning into 0; the three humidity
     * fields below follow the same rule.
     */
    private Integer probabilityOfPrecipitationPct;
    private SnowData snowTotal;
    private SnowData snowDay;
    private SnowData snowNight;
    private WindValue avgWind;
    private WindValue maxWind;

    private Integer avgHumidityPercent;
    private Integer minHumidityPercent;
    private Integer maxHumidityPercent;

    private DateAndTime sunriseDateAndTime;
    private DateAndTime sunsetDateAndTime;
    /**
     * Primitive, so it is 0.0 after the no-argument constructor until it is set.
     */
    private double moonPhasePercent;
    private String moonPhaseText;

    /**
     * Leaves every object field null and the moon percent at 0.0; callers fill it through the
     * setters.
     */
    public DailyForecast() {}

    /**
     * Reads one day from a forecast JSON object. Any JSONException, whether from a required read
     * or from an optional key of the wrong type, is rethrown as ParseException.
     */
    public DailyForecast(JSONObject jsonObj) throws ParseException {
        try {
            // Required keys: getJSONObject, getDouble and getString throw JSONException when the
            // key is missing, so any of these five aborts the whole parse.
            forecastDateAndTime = DateAndTimeJsonParser.INSTANCE.
                                  parse(jsonObj.getJSONObject("ForecastDateAndTime"));
            sunriseDateAndTime = DateAndTimeJsonParser.INSTANCE.
                                 parse(jsonObj.getJSONObject("SunriseDateAndTime"));
            sunsetDateAndTime = DateAndTimeJsonParser.INSTANCE.
                                parse(jsonObj.getJSONObject("SunsetDateAndTime"));
            moonPhasePercent = jsonObj.getDouble("MoonPhasePct");
            moonPhaseText = jsonObj.getString("MoonPhaseText");
            // optJSONObject yields null instead of throwing when the key is missing or is not an
            // object, so this key never fails the parse at this step.
            conditionImage = JsonParserUtil.safeParseObject(jsonObj.optJSONObject("ConditionsImage"),
                                               ConditionImageJsonParser.INSTANCE);

            // Passing null as the fallback keeps a missing phrase as null rather than an empty
            // string.
            forecastShortPhrase = jsonObj.optString("ForecastShortPhrase", null);

            // Each optional key is guarded by has(), so an absent key leaves the field null. A key
            // that is present but does not hold an object still makes getJSONObject throw.
            if (jsonObj.has("LowTemperature"))
                lowTemp = new Temperature(jsonObj.getJSONObject("LowTemperature"));

            if (jsonObj.has("HighTemperature"))
                highTemp = new Temperature(jsonObj.getJSONObject("HighTemperature"));

            if (jsonObj.has("PrecipitationDay"))
                dayPrecip = new Precipitation(jsonObj.getJSONObject("PrecipitationDay"));

            if (jsonObj.has("PrecipitationNight"))
                nightPrecip = new Precipitation(jsonObj.getJSONObject("PrecipitationNight"));

            if (jsonObj.has("PrecipitationTotal"))
                totalPrecip = new Precipitation(jsonObj.getJSONObject("PrecipitationTotal"));

            // getInt throws when the present value cannot be read as an int, and that ends the
            // parse through the catch below.
            if (jsonObj.has("ProbabilityOfPrecipitationPct"))
                probabilityOfPrecipitationPct = jsonObj.getInt("ProbabilityOfPrecipitationPct");

            if (jsonObj.has("SnowTotal"))
                snowTotal = new SnowData(jsonObj.getJSONObject("SnowTotal"));

            if (jsonObj.has("SnowDay"))
                snowDay = new SnowData(jsonObj.getJSONObject("SnowDay"));

            if(jsonObj.has("SnowNight"))
                snowNight = new SnowData(jsonObj.getJSONObject("SnowNight"));

            if (jsonObj.has("AvgWind"))
                avgWind = new WindValue(jsonObj.getJSONObject("AvgWind"));

            if(jsonObj.has("MaxWind"))
                maxWind = new WindValue(jsonObj.getJSONObject("MaxWind"));

            if(jsonObj.has("AvgHumidityPct"))
                avgHumidityPercent = jsonObj.getInt("AvgHumidityPct");

            if(jsonObj.has("MinHumidityPct"))
                minHumidityPercent = jsonObj.getInt("MinHumidityPct");

            if(jsonObj.has("MaxHumidityPct"))
                maxHumidityPercent = jsonObj.getInt("MaxHumidityPct");

        } catch (JSONException ex) {
             // The JSONException is kept as the cause, so the key that failed stays visible in the
             // trace.
             throw new ParseException("Error parsing Hourly Data", ex);
        }
    }

    public String getForecastShortPhrase() {
        return forecastShortPhrase;
    }

    public void setForecastShortPhrase(String forecastShortPhrase) {
        this.forecastShortPhrase = forecastShortPhrase;
    }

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

    public Temperature getLowTemp() {
        return lowTemp;
    }

    public void setLowTemp(Temperature lowTemp) {
        this.lowTemp = lowTemp;
    }

    public Temperature getHighTemp() {
        return highTemp;
    }

    public void setHighTemp(Temperature highTemp) {
        this.highTemp = highTemp;
    }

    public Precipitation getDayPrecip() {
        return dayPrecip;
    }

    public void setDayPrecip(Precipitation dayPrecip) {
        this.dayPrecip = dayPrecip;
    }

    public Precipitation getNightPrecip() {
        return nightPrecip;
    }

    public void setNightPrecip(Precipitation nightPrecip) {
        this.nightPrecip = nightPrecip;
    }

    public Precipitation getTotalPrecip() {
        return totalPrecip;
    }

    public void setTotalPrecip(Precipitation totalPrecip) {
        this.totalPrecip = totalPrecip;
    }

    /**
     * Returns null when the JSON had no ProbabilityOfPrecipitationPct key, so callers that unbox
     * it must check first.
     */
    public Integer getProbabilityOfPrecipitation() {
        return probabilityOfPrecipitationPct;
    }

    public void setProbabilityOfPrecipitationPct(Integer probabilityOfPrecipitationPct) {
        this.probabilityOfPrecipitationPct = probabilityOfPrecipitationPct;
    }

    public SnowData getSnowTotal() {
        return snowTotal;
    }

    public void setSnowTotal(SnowData snowTotal) {
        this.snowTotal = snowTotal;
    }

    public SnowData getSnowDay() {
        return snowDay;
    }

    public void setSnowDay(SnowData snowDay) {
        this.snowDay = snowDay;
    }

    public SnowData getSnowNight() {
        return snowNight;
    }

    public void setSnowNight(SnowData snowNight) {
        this.snowNight = snowNight;
    }

    public WindValue getAvgWind() {
        return avgWind;
    }

    public void setAvgWind(WindValue avgWind) {
        this.avgWind = avgWind;
    }

    public WindValue getMaxWind() {
        return maxWind;
    }

    public void setMaxWind(WindValue maxWind) {
        this.maxWind = maxWind;
    }

    /**
     * Null when AvgHumidityPct was absent; the min and max getters below behave the same way for
     * their keys.
     */
    public Integer getAvgHumidityPercent() {
        return avgHumidityPercent;
    }

    public void setAvgHumidityPercent(Integer avgHumidityPercent) {
        this.avgHumidityPercent = avgHumidityPercent;
    }

    public Integer getMinHumidityPercent() {
        return minHumidityPercent;
    }

    public void setMinHumidityPercent(Integer minHumidityPercent) {
        this.minHumidityPercent = minHumidityPercent;
    }

    public Integer getMaxHumidityPercent() {
        return maxHumidityPercent;
    }

    public void setMaxHumidityPercent(Integer maxHumidityPercent) {
        this.maxHumidityPercent = maxHumidityPercent;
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

    /**
     * Comes from the required MoonPhasePct key, so every JSON-built instance has it; 0.0 can also
     * mean the no-argument constructor was used.
     */
    public double getMoonPhasePercent() {
        return moonPhasePercent;
    }

    public void setMoonPhasePercent(double moonPhasePercent) {
        this.moonPhasePercent = moonPhasePercent;
    }

    public String getMoonPhaseText() {
        return moonPhaseText;
    }

    public void setMoonPhaseText(String moonPhaseText) {
        this.moonPhaseText = moonPhaseText;
    }

    /**
     * PARCELABLE
     */

    public static final Parcelable.Creator<DailyForecast> CREATOR = new Parcelable.Creator<DailyForecast>() {
        @Override
        public DailyForecast createFromParcel(Parcel in) {
            // Android rebuilds instances through this CREATOR, which hands off to the Parcel
            // constructor below.
            return new DailyForecast(in);
        }

        @Override
        public DailyForecast[] newArray(int size) {
            // Used when arrays of DailyForecast are unparceled; the array starts with all elements
            // null.
            return new DailyForecast[size];
        }
    };

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Changing one side without
     * the other shifts every later value and breaks the casts.
     */
    protected DailyForecast(Parcel in) {
        forecastShortPhrase = in.readString();
        // readValue needs the nested type's class loader to recreate it, and a null that was
        // written comes back as null.
        forecastDateAndTime = (DateAndTime) in.readValue(DateAndTime.class.getClassLoader());
        conditionImage = (ConditionImage) in.readValue(ConditionImage.class.getClassLoader());
        lowTemp = (Temperature) in.readValue(Temperature.class.getClassLoader());
        highTemp = (Temperature) in.readValue(Temperature.class.getClassLoader());
        dayPrecip = (Precipitation) in.readValue(Precipitation.class.getClassLoader());
        nightPrecip = (Precipitation) in.readValue(Precipitation.class.getClassLoader());
        totalPrecip = (Precipitation) in.readValue(Precipitation.class.getClassLoader());
        // Boxed integers go through readValue and writeValue so that a null survives the round
        // trip, which readInt and writeInt could not carry.
        probabilityOfPrecipitationPct = (Integer) in.readValue(Integer.class.getClassLoader());
        snowTotal = (SnowData) in.readValue(SnowData.class.getClassLoader());
        snowDay = (SnowData) in.readValue(SnowData.class.getClassLoader());
        snowNight = (SnowData) in.readValue(SnowData.class.getClassLoader());
        avgWind = (WindValue) in.readValue(WindValue.class.getClassLoader());
        maxWind = (WindValue) in.readValue(WindValue.class.getClassLoader());
        avgHumidityPercent = (Integer) in.readValue(Integer.class.getClassLoader());
        minHumidityPercent = (Integer) in.readValue(Integer.class.getClassLoader());
        maxHumidityPercent = (Integer) in.readValue(Integer.class.getClassLoader());
        sunriseDateAndTime = (DateAndTime) in.readValue(DateAndTime.class.getClassLoader());
        sunsetDateAndTime = (DateAndTime) in.readValue(DateAndTime.class.getClassLoader());
        // The two moon phase values use the primitive and string calls and come last in both
        // methods.
        moonPhasePercent = in.readDouble();
        moonPhaseText = in.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so a missing short phrase round-trips as null.
        dest.writeString(forecastShortPhrase);
        // writeValue tags each value with its type before the data, which lets readValue restore
        // the nested objects and nulls.
        dest.writeValue(forecastDateAndTime);
        dest.writeValue(conditionImage);
        dest.writeValue(lowTemp);
        dest.writeValue(highTemp);
        dest.writeValue(dayPrecip);
        dest.writeValue(nightPrecip);
        dest.writeValue(totalPrecip);
        dest.writeValue(probabilityOfPrecipitationPct);
        dest.writeValue(snowTotal);
        dest.writeValue(snowDay);
        dest.writeValue(snowNight);
        dest.writeValue(avgWind);
        dest.writeValue(maxWind);
        dest.writeValue(avgHumidityPercent);
        dest.writeValue(minHumidityPercent);
        dest.writeValue(maxHumidityPercent);
        dest.writeValue(sunriseDateAndTime);
        dest.writeValue(sunsetDateAndTime);
        dest.writeDouble(moonPhasePercent);
        dest.writeString(moonPhaseText);
    }

}
