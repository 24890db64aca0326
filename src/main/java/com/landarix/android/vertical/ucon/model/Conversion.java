/*
 * Holds one unit conversion result: a conversion type, a display title with an optional
 * description, the input and output amounts as lists of MeasuredAmount, and an optional reference
 * point. Jackson binds the fields from capitalized JSON keys. Conversion$$Parcelable, in the same
 * package, reads and writes the package-private fields directly. The getters return the stored
 * objects themselves, so callers share the same lists.
 */
package com.landarix.android.vertical.ucon.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.android.vertical.common.sanity.MustExist;
import com.landarix.android.vertical.common.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

@SanityCheck
public class Conversion {

    @JsonProperty("ConversionType")
    @MustExist
    String conversionType;

    @JsonProperty("DisplayDescription")
    String displayDescription;

    @JsonProperty("DisplayTitle")
    @MustExist
    String displayTitle;

    @JsonProperty("ReferencePoint")
    MeasuredAmount referencePoint;

    /**
     * Starts as an empty list, so the getter is non-null unless a setter, the JSON input, or a
     * Parcel length of -1 sets it to null.
     */
    @JsonProperty("OutputValue")
    @MustExist
    List<MeasuredAmount> outputValue = new ArrayList<MeasuredAmount>();

    @JsonProperty("InputValue")
    @MustExist
    List<MeasuredAmount> inputValue = new ArrayList<MeasuredAmount>();

    public String getDisplayTitle() {
        return displayTitle;
    }

    public void setDisplayTitle(String displayTitle) {
        this.displayTitle = displayTitle;
    }

    public String getDisplayDescription() {
        return displayDescription;
    }

    public void setDisplayDescription(String displayDescription) {
        this.displayDescription = displayDescription;
    }

    /**
     * Returns the stored list itself, so adding to or removing from it changes this Conversion.
     */
    public List<MeasuredAmount> getOutputValue() {
        return outputValue;
    }

    public void setOutputValue(List<MeasuredAmount> outputValue) {
        this.outputValue = outputValue;
    }

    public MeasuredAmount getReferencePoint() {
        return referencePoint;
    }

    public void setReferencePoint(MeasuredAmount referencePoint) {
        this.referencePoint = referencePoint;
    }

    public List<MeasuredAmount> getInputValue() {
        return inputValue;
    }

    public void setInputValue(List<MeasuredAmount> inputValue) {
        this.inputValue = inputValue;
    }

    public String getConversionType() {
        return this.conversionType;
    }

    public void setConversionType(String conversionType) {
        this.conversionType = conversionType;
    }
}
