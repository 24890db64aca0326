/*
 * Holds a measured amount as text: the value, its unit and unit type, the singular, plural and
 * abbreviated names, and two conversion ratios against a reference unit. Jackson fills the fields
 * from the capitalised JSON properties, and the accessors expose them. Equality and hashing depend
 * on the value and unit alone.
 */
package com.landarix.core.model.ucon;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

import java.util.Objects;

@SanityCheck
public class MeasuredAmount {
    @MustExist @JsonProperty("PluralName")
    String pluralName;

    @MustExist @JsonProperty("SingularName")
    String singularName;

    @JsonProperty("AbbreviatedName")
    String abbreviatedName;

    @JsonProperty("UnitType")
    String unitType;

    @JsonProperty("Unit")
    String unit;

    @MustExist @JsonProperty("Value")
    String value;

    /**
     * Both ratios default to "1" when the JSON omits them, because Jackson keeps the initialiser
     * of an absent property. A parcel read overwrites them with whatever was written, including
     * null.
     */
    @MustExist @JsonProperty("ReferenceUnitsPerUnit")
    String referenceUnitsPerUnit = "1";

    @MustExist @JsonProperty("UnitsPerReferenceUnit")
    String unitsPerReferenceUnit = "1";

    public MeasuredAmount() {}

    public String getAbbreviatedName() {
        return abbreviatedName;
    }

    public String getPluralName() {
        return pluralName;
    }

    public String getReferenceUnitsPerUnit() {
        return referenceUnitsPerUnit;
    }

    public String getSingularName() {
        return singularName;
    }

    public String getUnit() {
        return unit;
    }

    public String getUnitType() {
        return unitType;
    }

    public String getUnitsPerReferenceUnit() {
        return unitsPerReferenceUnit;
    }

    public String getValue() {
        return value;
    }

    public void setAbbreviatedName(String abbreviatedName) {
        this.abbreviatedName = abbreviatedName;
    }

    public void setPluralName(String pluralName) {
        this.pluralName = pluralName;
    }

    public void setReferenceUnitsPerUnit(String referenceUnitsPerUnit) {
        this.referenceUnitsPerUnit = referenceUnitsPerUnit;
    }

    public void setSingularName(String singularName) {
        this.singularName = singularName;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUnitType(String unitType) {
        this.unitType = unitType;
    }

    public void setUnitsPerReferenceUnit(String unitsPerReferenceUnit) {
        this.unitsPerReferenceUnit = unitsPerReferenceUnit;
    }

    public void setValue(String value) {
        this.value = value;
    }

    // Equality only considers the value and its unit
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MeasuredAmount that = (MeasuredAmount) o;

        // Strings are compared as text, so a value of "1.0" and a value of "1" with the same unit
        // are unequal. Two "5" kg amounts with different names are equal, and a null field matches
        // only null.
        return !(!Objects.equals(value, that.value) || !Objects.equals(unit, that.unit));

    }

    /**
     * Hashes the same two fields that equals compares, so equal objects always get equal hash
     * codes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(value, unit);
    }
}
