/*
 * Carries one converted amount plus an optional error. It is parsed from JSON and passed through
 * Android Parcels field by field.
 */
package com.landarix.android.vertical.currency.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.android.vertical.common.model.Money;
import com.landarix.android.vertical.common.sanity.MustExist;
import com.landarix.android.vertical.common.sanity.SanityCheck;

/**
 * Container object with the conversion result, or an error.
 */
@SanityCheck
public class OutputValue implements Parcelable {
	/**
	 * Required by MustExist even when an error is present, so a result without ConvertedValue
	 * fails SanityChecker.check.
	 */
	@JsonProperty("ConvertedValue")
    @MustExist
    private Money convertedValue;

	/**
	 * Not marked MustExist, so a missing Error key is accepted and the field stays null.
	 */
	@JsonProperty("Error")
    private CurrencyConversionError error;

	public Money getConvertedValue() {
		return convertedValue;
	}

	public void setConvertedValue(Money convertedValue) {
		this.convertedValue = convertedValue;
	}

	public CurrencyConversionError getError() {
		return error;
	}

	public void setError(CurrencyConversionError error) {
		this.error = error;
	}


    /* *******************
     * Parcel implementation
     ********************* */
    protected OutputValue(Parcel in) {
        // readValue returns values in the order writeToParcel wrote them, convertedValue then
        // error. writeValue also records null, so an absent error comes back as null.
        this.convertedValue = (Money) in.readValue(Money.class.getClassLoader());
        this.error = (CurrencyConversionError) in.readValue(CurrencyConversionError.class.getClassLoader());
    }
    public OutputValue() {
        /* empty */
    }

    /**
     * Android uses this static CREATOR to rebuild single instances and arrays when unparcelling.
     */
    public static final Parcelable.Creator<OutputValue> CREATOR = new Parcelable.Creator<OutputValue>() {
        public OutputValue createFromParcel(Parcel source) {
            return new OutputValue(source);
        }

        public OutputValue[] newArray(int size) {
            return new OutputValue[size];
        }
    };
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.convertedValue);
        dest.writeValue(this.error);
    }
    /* ***********************
     * end Parcel implementation
     * ************************* */

}
