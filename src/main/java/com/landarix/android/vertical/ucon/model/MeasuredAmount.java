/*
 * Holds one quantity as strings: its value, unit, unit type, singular, plural and abbreviated
 * names, and two ratios against a reference unit. The value is only parsed when it is formatted.
 * toNicelyFormattedNumber turns it into a rounded decimal with trailing zeros removed.
 * toFormatString and toAbbrFormatString choose the singular or plural name by checking whether the
 * value equals 1, then pass the number and name to the same string resource. The abbreviated form
 * puts the abbreviation in place of the name whenever it is non-empty.
 */
package com.landarix.android.vertical.ucon.model;

import android.content.res.Resources;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.android.app.R;
import com.landarix.android.vertical.common.sanity.MustExist;
import com.landarix.android.vertical.common.sanity.SanityCheck;
import com.miderio.java.utils.Strings;

import java.math.BigDecimal;

@SanityCheck
public class MeasuredAmount {

    @JsonProperty("AbbreviatedName")
    String abbreviatedName;

    @JsonProperty("PluralName")
    @MustExist
    String pluralName;

    @JsonProperty("Unit")
    String unit;

    @JsonProperty("SingularName")
    @MustExist
    String singularName;

    /**
     * Defaults to "1" so that the ratio is an identity when the JSON omits the key; this is also
     * how the object starts before a Parcel read.
     */
    @JsonProperty("ReferenceUnitsPerUnit")
    @MustExist
    String referenceUnitsPerUnit = "1";

    @JsonProperty("UnitType")
    String unitType;

    @JsonProperty("UnitsPerReferenceUnit")
    @MustExist
    String unitsPerReferenceUnit = "1";

    /**
     * Must be a decimal string; the formatting methods parse it, and a null or non-numeric value
     * throws there.
     */
    @JsonProperty("Value")
    @MustExist
    String value;

    public MeasuredAmount() {
    }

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
        return this.abbreviatedName;
    }

    public void setAbbreviatedName(String aname) {
        this.abbreviatedName = aname;
    }

    public String getPluralName() {
        return this.pluralName;
    }

    public void setPluralName(String name) {
        this.pluralName = name;
    }

    public String getSingularName() {
        return this.singularName;
    }

    public void setSingularName(String name) {
        this.singularName = name;
    }

    public String getUnitsPerReferenceUnit() {
        return this.unitsPerReferenceUnit;
    }

    public void setUnitsPerReferenceUnit(String unitsPerReferenceUnit) {
        this.unitsPerReferenceUnit = unitsPerReferenceUnit;
    }

    public String getUnit() {
        return this.unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /*
     * Rounds the value half-up to the given scale and strips trailing zeros;
     * an exact zero is returned as "0".
     */
    public String toNicelyFormattedNumber(int scale) {
        // BigDecimal.equals compares scale as well as value, so only a value written with no
        // decimal places, such as "0", takes this branch, while "0.00" goes on to the rounding
        // below.
        BigDecimal bigD = new BigDecimal(value);
        if (bigD.equals(BigDecimal.ZERO)) {
            return "0";
        }

        // The value is parsed again, rounded half-up, trimmed and printed without exponent; for
        // example, "3.14159" at scale 2 gives "3.14", "2.500" gives "2.5", and "1200" at scale 0
        // gives "1200" rather than "1.2E+3".
        return new BigDecimal(value).setScale(scale, BigDecimal.ROUND_HALF_UP)
                .stripTrailingZeros().toPlainString();
    }

    public String getUnitType() {
        return this.unitType;
    }

    public void setUnitType(String unitType) {
        this.unitType = unitType;
    }

    public String toFormatString(Resources res, int scale) {

        String valueString;
        // Compares the parsed double of the raw string, so "1", "1.0" and "1.00" all take the
        // singular name.
        if (Double.valueOf(value) == 1.0d) {
            valueString = toNicelyFormattedNumber(scale);
            // The resource string receives the formatted number and the unit name as its two
            // arguments.
            return res.getString(R.string.v_ucon_measured_format, valueString, singularName);
        }

        valueString = toNicelyFormattedNumber(scale);
        // Every value other than 1, including 0 and fractions such as "0.5", uses the plural name.
        return res.getString(R.string.v_ucon_measured_format, valueString, pluralName);
    }

    public String toAbbrFormatString(Resources res, int scale) {

        String valueString;
        // The same singular-or-plural test as toFormatString, made on the unrounded value.
        if (Double.valueOf(value) == 1.0d) {

            valueString = toNicelyFormattedNumber(scale);
            // Falls back to the singular name only when the abbreviation is null or empty;
            // otherwise the abbreviation is used whatever the count.
            return res.getString(R.string.v_ucon_measured_format, valueString,
                    Strings.isNullOrEmpty(abbreviatedName) ? singularName : abbreviatedName);
        }

        valueString = toNicelyFormattedNumber(scale);
        // The same fallback, but to the plural name.
        return res.getString(R.string.v_ucon_measured_format, valueString,
                Strings.isNullOrEmpty(abbreviatedName) ? pluralName : abbreviatedName);
    }
}
