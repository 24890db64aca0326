/*
 * Pairs a list of input amounts with a list of converted results, both bound from JSON by Jackson;
 * either list is null when its property is absent.
 */
package com.landarix.core.model.currency;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.common.Money;
import com.landarix.core.two.ConvoResponseModel;
import java.util.List;

/**
 * One currency conversion: the input amounts and the amounts they convert to.
 */
public class Conversion implements ConvoResponseModel {

    @JsonProperty("InputValue")
    List<Money> inputValue;

    /**
     * Each entry can hold a converted Money and an error string, and either may be null.
     */
    @JsonProperty("OutputValue")
    List<OutputValue> outputValue;

    public List<Money> getInputValue() {
        return inputValue;
    }

    public void setInputValue(List<Money> inputValue) {
        this.inputValue = inputValue;
    }

    public List<OutputValue> getOutputValue() {
        return outputValue;
    }

    public void setOutputValue(List<OutputValue> outputValue) {
        this.outputValue = outputValue;
    }
}
