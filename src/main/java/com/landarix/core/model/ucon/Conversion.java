/*
 * Holds one conversion result bound by Jackson from capitalized JSON keys: a type, a display title
 * and description, lists of input and output amounts, and an optional reference amount.
 * Conversion$$Parcelable writes and reads these package-private fields directly, so adding or
 * renaming a field affects that wrapper as well.
 */
package com.landarix.core.model.ucon;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.two.ConvoResponseModel;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

@SanityCheck
public class Conversion implements ConvoResponseModel {

    @MustExist
    @JsonProperty("ConversionType")
    String conversionType;

    @JsonProperty("DisplayDescription")
    String displayDescription;

    @MustExist
    @JsonProperty("DisplayTitle")
    String displayTitle;

    /**
     * Starts as an empty list, so a new Conversion has non-null lists until a setter, the JSON
     * binder or a Parcel read replaces them. A Parcel read stores null here when a null list was
     * written.
     */
    @MustExist
    @JsonProperty("InputValue")
    List<MeasuredAmount> inputValue = new ArrayList<MeasuredAmount>();

    @JsonProperty("ReferencePoint")
    MeasuredAmount referencePoint;

    /**
     * Has the same empty-list default as inputValue, with the same null case after a Parcel read.
     */
    @MustExist
    @JsonProperty("OutputValue")
    List<MeasuredAmount> outputValue = new ArrayList<MeasuredAmount>();

    public String getConversionType() {
        return conversionType;
    }

    public String getDisplayDescription() {
        return displayDescription;
    }

    public String getDisplayTitle() {
        return displayTitle;
    }

    public List<MeasuredAmount> getInputValue() {
        return inputValue;
    }

    public List<MeasuredAmount> getOutputValue() {
        return outputValue;
    }

    public MeasuredAmount getReferencePoint() {
        return referencePoint;
    }

    public void setConversionType(String conversionType) {
        this.conversionType = conversionType;
    }

    public void setDisplayDescription(String displayDescription) {
        this.displayDescription = displayDescription;
    }

    public void setDisplayTitle(String displayTitle) {
        this.displayTitle = displayTitle;
    }

    public void setInputValue(List<MeasuredAmount> inputValue) {
        this.inputValue = inputValue;
    }

    public void setOutputValue(List<MeasuredAmount> outputValue) {
        this.outputValue = outputValue;
    }

    public void setReferencePoint(MeasuredAmount referencePoint) {
        this.referencePoint = referencePoint;
    }
}
