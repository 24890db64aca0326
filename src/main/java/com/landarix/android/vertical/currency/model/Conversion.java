/*
 * Holds one conversion result as parsed from JSON. The OutputValue and InputValue arrays map to
 * two lists, and SanityChecker requires both. The same lists travel through an Android Parcel.
 * writeToParcel and the Parcel constructor must handle the lists in the same order, output first,
 * then input.
 */
package com.landarix.android.vertical.currency.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.android.vertical.common.model.Money;
import com.landarix.android.vertical.common.sanity.MustExist;
import com.landarix.android.vertical.common.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

/**
 * Contains the results of attempting to perform the user-requested conversion.
 */
@SanityCheck
public class Conversion implements Parcelable {
	/**
	 * Starts as an empty list so the Parcel constructor can append into it. If deserialization
	 * leaves it null, SanityChecker.check throws a SanityException naming the OutputValue key.
	 */
	@JsonProperty("OutputValue")
    @MustExist
    private List<OutputValue> outputValue = new ArrayList<OutputValue>();

	@JsonProperty("InputValue")
    @MustExist
    private List<Money> inputValue = new ArrayList<Money>();

	/**
	 * @return result of attempting to perform the user-requested conversion.
	 */
	public List<OutputValue> getOutputValue() {
		return outputValue;
	}

	public void setOutputValue(List<OutputValue> outputValue) {
		this.outputValue = outputValue;
	}

    /**
     * @return the user-requested currency amount to convert to another currency (input).
     */
	public List<Money> getInputValue() {
		return inputValue;
	}

	public void setInputValue(List<Money> inputValue) {
		this.inputValue = inputValue;
	}

    /* *******************
     * Parcel implementation
     ********************* */
    protected Conversion(Parcel in) {
        // readList appends into the lists created by the field initializers, so those initializers
        // must stay. The class loaders let the Parcel rebuild the element types.
        in.readList(this.outputValue, OutputValue.class.getClassLoader());
        in.readList(this.inputValue, Money.class.getClassLoader());
    }
    public Conversion() {
        /* empty */
    }

    public static final Parcelable.Creator<Conversion> CREATOR = new Parcelable.Creator<Conversion>() {
        public Conversion createFromParcel(Parcel source) {
            return new Conversion(source);
        }

        public Conversion[] newArray(int size) {
            return new Conversion[size];
        }
    };
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.outputValue);
        dest.writeList(this.inputValue);
    }
    /* ***********************
     * end Parcel implementation
     * ************************* */
}
