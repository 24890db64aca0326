/*
 * Describes a measured quantity and its unit, decoded by Jackson from capitalized JSON keys into
 * package-private fields. Every field, the number included, is a String.
 * MeasuredAmount$$Parcelable and MeasuredAmount$$PackageHelper in the same package reach the
 * fields directly, while other callers use the public getters and setters.
 */
package com.landarix.core.model.sdk.ucon;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class MeasuredAmount {
    @JsonProperty("UnitType")
    String unitType;
    @JsonProperty("PluralName")
    @MustExist
    String pluralName;
    /**
     * Starts as "1", so the field keeps "1" when the JSON key is absent and stays "1" on a plain
     * new instance.
     */
    @JsonProperty("UnitsPerReferenceUnit")
    @MustExist
    String unitsPerReferenceUnit = "1";
    @JsonProperty("Unit")
    String unit;
    /**
     * Also defaults to "1", matching unitsPerReferenceUnit, and any setter or parcel read replaces
     * it.
     */
    @JsonProperty("ReferenceUnitsPerUnit")
    @MustExist
    String referenceUnitsPerUnit = "1";
    /**
     * Stored as text, so any numeric use must parse it first.
     */
    @JsonProperty("Value")
    @MustExist
    String value;
    @JsonProperty("AbbreviatedName")
    String abbreviatedName;
    @JsonProperty("SingularName")
    @MustExist
    String singularName;

    /**
     * The setters accept any string or null without validation.
     */
    public String getReferenceUnitsPerUnit() {
        return referenceUnitsPerUnit;
    }

    public void setReferenceUnitsPerUnit(String referenceUnitsPerUnit) {
        this.referenceUnitsPerUnit = referenceUnitsPerUnit;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getAbbreviatedName() {
        return abbreviatedName;
    }

    public void setAbbreviatedName(String abbreviatedName) {
        this.abbreviatedName = abbreviatedName;
    }

    public String getPluralName() {
        return pluralName;
    }

    public void setPluralName(String pluralName) {
        this.pluralName = pluralName;
    }

    public String getSingularName() {
        return singularName;
    }

    public void setSingularName(String singularName) {
        this.singularName = singularName;
    }

    public String getUnitsPerReferenceUnit() {
        return unitsPerReferenceUnit;
    }

    public void setUnitsPerReferenceUnit(String unitsPerReferenceUnit) {
        this.unitsPerReferenceUnit = unitsPerReferenceUnit;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUnitType() {
        return unitType;
    }

    public void setUnitType(String unitType) {
        this.unitType = unitType;
    }
}
