/*
 * Collects a planning summary for a date range: cloud cover text; max, average and min values for
 * high and low temperature, precipitation and high and low dew point; and a list of ChanceOf
 * likelihoods. The likelihoods live in two structures kept side by side, an ordered list for
 * iteration and a map from each key string for direct lookup. addChanceOfValue fills both, while
 * the Parcel constructor refills the map from the list because only the list is parcelled. Every
 * other field is a setter-filled value that may stay null.
 */
package com.landarix.android.vertical.weather.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.android.vertical.common.model.DateAndTime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Planner implements Parcelable {

    private DateAndTime startDateAndTime;
    private DateAndTime endDateAndTime;
    private String cloudCoverConditions;
    private Temperature maxHighTemp;
    private Temperature avgHighTemp;
    private Temperature minHighTemp;
    private Temperature maxLowTemp;
    private Temperature avgLowTemp;
    private Temperature minLowTemp;
    private Precipitation maxPrecip;
    private Precipitation avgPrecip;
    private Precipitation minPrecip;
    private Temperature maxHighDewPoint;
    private Temperature avgHighDewPoint;
    private Temperature minHighDewPoint;
    private Temperature maxLowDewPoint;
    private Temperature avgLowDewPoint;
    private Temperature minLowDewPoint;
    /**
     * Final, so parcel reading fills this same list in place instead of replacing it; entries keep
     * insertion order.
     */
    private final ArrayList<ChanceOf> chanceOfs = new ArrayList<>();
    /**
     * Index over chanceOfs keyed by ChanceOf.getKey(). It is never parcelled and must be rebuilt
     * whenever the list is filled by any other route.
     */
    private final Map<String, ChanceOf> keyMapChanceOfs = new HashMap<>();

    /**
     * Leaves every statistic null and both ChanceOf collections empty.
     */
    public Planner() {}

    public DateAndTime getStartDateAndTime() {
        return startDateAndTime;
    }

    public void setStartDateAndTime(DateAndTime startDateAndTime) {
        this.startDateAndTime = startDateAndTime;
    }

    public DateAndTime getEndDateAndTime() {
        return endDateAndTime;
    }

    public void setEndDateAndTime(DateAndTime endDateAndTime) {
        this.endDateAndTime = endDateAndTime;
    }

    public String getCloudCoverConditions() {
        return cloudCoverConditions;
    }

    public void setCloudCoverConditions(String cloudCoverConditions) {
        this.cloudCoverConditions = cloudCoverConditions;
    }

    public Temperature getMaxHighTemp() {
        return maxHighTemp;
    }

    public void setMaxHighTemp(Temperature maxHighTemp) {
        this.maxHighTemp = maxHighTemp;
    }

    public Temperature getAvgHighTemp() {
        return avgHighTemp;
    }

    public void setAvgHighTemp(Temperature avgHighTemp) {
        this.avgHighTemp = avgHighTemp;
    }

    public Temperature getMinHighTemp() {
        return minHighTemp;
    }

    public void setMinHighTemp(Temperature minHighTemp) {
        this.minHighTemp = minHighTemp;
    }

    public Temperature getMaxLowTemp() {
        return maxLowTemp;
    }

    public void setMaxLowTemp(Temperature maxLowTemp) {
        this.maxLowTemp = maxLowTemp;
    }

    public Temperature getAvgLowTemp() {
        return avgLowTemp;
    }

    public void setAvgLowTemp(Temperature avgLowTemp) {
        this.avgLowTemp = avgLowTemp;
    }

    public Temperature getMinLowTemp() {
        return minLowTemp;
    }

    public void setMinLowTemp(Temperature minLowTemp) {
        this.minLowTemp = minLowTemp;
    }

    public Precipitation getMaxPrecip() {
        return maxPrecip;
    }

    public void setMaxPrecip(Precipitation maxPrecip) {
        this.maxPrecip = maxPrecip;
    }

    public Precipitation getAvgPrecip() {
        return avgPrecip;
    }

    public void setAvgPrecip(Precipitation avgPrecip) {
        this.avgPrecip = avgPrecip;
    }

    public Precipitation getMinPrecip() {
        return minPrecip;
    }

    public void setMinPrecip(Precipitation minPrecip) {
        this.minPrecip = minPrecip;
    }

    public Temperature getMaxHighDewPoint() {
        return maxHighDewPoint;
    }

    public void setMaxHighDewPoint(Temperature maxHighDewPoint) {
        this.maxHighDewPoint = maxHighDewPoint;
    }

    public Temperature getAvgHighDewPoint() {
        return avgHighDewPoint;
    }

    public void setAvgHighDewPoint(Temperature avgHighDewPoint) {
        this.avgHighDewPoint = avgHighDewPoint;
    }

    public Temperature getMinHighDewPoint() {
        return minHighDewPoint;
    }

    public void setMinHighDewPoint(Temperature minHighDewPoint) {
        this.minHighDewPoint = minHighDewPoint;
    }

    public Temperature getMaxLowDewPoint() {
        return maxLowDewPoint;
    }

    public void setMaxLowDewPoint(Temperature maxLowDewPoint) {
        this.maxLowDewPoint = maxLowDewPoint;
    }

    public Temperature getAvgLowDewPoint() {
        return avgLowDewPoint;
    }

    public void setAvgLowDewPoint(Temperature avgLowDewPoint) {
        this.avgLowDewPoint = avgLowDewPoint;
    }

    public Temperature getMinLowDewPoint() {
        return minLowDewPoint;
    }

    public void setMinLowDewPoint(Temperature minLowDewPoint) {
        this.minLowDewPoint = minLowDewPoint;
    }

    /**
     * Returns a read-only view over the live list: later addChanceOfValue calls show up in it, and
     * any attempt to modify it throws UnsupportedOperationException.
     */
    public List<ChanceOf> getChanceOfs() {
        return Collections.unmodifiableList(chanceOfs);
    }

    /**
     * Keys must be unique. Adding a second ChanceOf with key chanceofprecip throws
     * IllegalArgumentException, and the map keeps the first entry. HashMap accepts a null key, so
     * a second entry with a null key also throws.
     */
    public void addChanceOfValue(ChanceOf chanceOf) {
        chanceOfs.add(chanceOf);
        String key = chanceOf.getKey();
        if (keyMapChanceOfs.containsKey(key)) {
            throw new IllegalArgumentException("Duplicate key found ::: " + key);
        }
        keyMapChanceOfs.put(key, chanceOf);
    }

    /**
     * Returns null when no entry with that key string was added. The key argument itself must not
     * be null, since getKeyName is called on it.
     */
    public ChanceOf getChanceOfFor(ChanceOf.Key key) {
        return keyMapChanceOfs.get(key.getKeyName());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the read order in Planner(Parcel), so insert new fields at the same
     * place in both. writeValue marks nulls, so unset statistics come back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(startDateAndTime);
        dest.writeValue(endDateAndTime);
        dest.writeString(cloudCoverConditions);
        dest.writeValue(maxHighTemp);
        dest.writeValue(avgHighTemp);
        dest.writeValue(minHighTemp);
        dest.writeValue(maxLowTemp);
        dest.writeValue(avgLowTemp);
        dest.writeValue(minLowTemp);
        dest.writeValue(maxPrecip);
        dest.writeValue(avgPrecip);
        dest.writeValue(minPrecip);
        dest.writeValue(maxHighDewPoint);
        dest.writeValue(avgHighDewPoint);
        dest.writeValue(minHighDewPoint);
        dest.writeValue(maxLowDewPoint);
        dest.writeValue(avgLowDewPoint);
        dest.writeValue(minLowDewPoint);
        // writeList stores each ChanceOf through its Parcelable form; the key map is left out and
        // rebuilt on read.
        dest.writeList(chanceOfs);
    }

    public static final Creator<Planner> CREATOR = new Creator<Planner>() {
        @Override
        public Planner createFromParcel(Parcel in) {
            return new Planner(in);
        }

        @Override
        public Planner[] newArray(int size) {
            return new Planner[size];
        }
    };

    protected Planner(Parcel in) {
        // Each readValue gets the class loader of the type it is cast to, so that type's creator
        // can be found. If the read order drifts from the write order, a Temperature landing in a
        // Precipitation slot throws ClassCastException, but two swapped Temperature fields go
        // unnoticed.
        startDateAndTime = (DateAndTime) in.readValue(DateAndTime.class.getClassLoader());
        endDateAndTime = (DateAndTime) in.readValue(DateAndTime.class.getClassLoader());
        cloudCoverConditions = in.readString();
        maxHighTemp = (Temperature) in.readValue(Temperature.class.getClassLoader());
        avgHighTemp = (Temperature) in.readValue(Temperature.class.getClassLoader());
        minHighTemp = (Temperature) in.readValue(Temperature.class.getClassLoader());
        maxLowTemp = (Temperature) in.readValue(Temperature.class.getClassLoader());
        avgLowTemp = (Temperature) in.readValue(Temperature.class.getClassLoader());
        minLowTemp = (Temperature) in.readValue(Temperature.class.getClassLoader());
        maxPrecip = (Precipitation) in.readValue(Precipitation.class.getClassLoader());
        avgPrecip = (Precipitation) in.readValue(Precipitation.class.getClassLoader());
        minPrecip = (Precipitation) in.readValue(Precipitation.class.getClassLoader());
        maxHighDewPoint = (Temperature) in.readValue(Temperature.class.getClassLoader());
        avgHighDewPoint = (Temperature) in.readValue(Temperature.class.getClassLoader());
        minHighDewPoint = (Temperature) in.readValue(Temperature.class.getClassLoader());
        maxLowDewPoint = (Temperature) in.readValue(Temperature.class.getClassLoader());
        avgLowDewPoint = (Temperature) in.readValue(Temperature.class.getClassLoader());
        minLowDewPoint = (Temperature) in.readValue(Temperature.class.getClassLoader());
        // readList appends into the existing final list, which is still empty in this freshly
        // built object.
        in.readList(chanceOfs, ChanceOf.class.getClassLoader());
        // Rebuilds the key index with plain put, skipping the duplicate check of addChanceOfValue;
        // if keys repeat, the later entry wins.
        for (ChanceOf cof : chanceOfs) {
            keyMapChanceOfs.put(cof.getKey(), cof);
        }
    }
}
