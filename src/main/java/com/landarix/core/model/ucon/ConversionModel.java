/*
 * Groups a single input amount, its converted output amounts and the conversion type into one
 * response model built in a single constructor call. Unlike Conversion, it holds one input rather
 * than a list.
 */
package com.landarix.core.model.ucon;

import com.landarix.core.two.ConvoResponseModel;

import java.util.List;

public class ConversionModel implements ConvoResponseModel {

    public String conversionType;
    public MeasuredAmount inputValue;
    public List outputValues;

    /**
     * Stores the given list reference as is, so later changes to the caller's list show through
     * getOutputValues.
     */
    public ConversionModel(MeasuredAmount inputValue, List<MeasuredAmount> outputValues, String conversionType) {
        this.inputValue = inputValue;
        this.outputValues = outputValues;
        this.conversionType = conversionType;
    }

    public String getConversionType() {
        return conversionType;
    }

    public MeasuredAmount getInputValue() {
        return inputValue;
    }

    public List<MeasuredAmount> getOutputValues() {
        return outputValues;
    }

    public void setConversionType(String conversionType) {
        this.conversionType = conversionType;
    }

    public void setInputValue(MeasuredAmount inputValue) {
        this.inputValue = inputValue;
    }

    public void setOutputValues(List<MeasuredAmount> outputValues) {
        this.outputValues = outputValues;
    }
}
