/*
 * Top of the currency JSON model: a required Conversions list, which is also carried across
 * Android Parcels by writing and reading that one list.
 */
package com.landarix.android.vertical.currency.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.android.vertical.common.sanity.MustExist;
import com.landarix.android.vertical.common.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

/**
 * Parent POJO node of the currency JSON model.
 */
@SanityCheck
public class CurrencyConverter implements Parcelable {
	/**
	 * SanityChecker walks into this list and checks each Conversion and its OutputValue items. For
	 * example, a null ConvertedValue in the second output of the first conversion is reported as
	 * Conversions[0].OutputValue[1].ConvertedValue.
	 */
	@JsonProperty("Conversions")
    @MustExist
    private List<Conversion> conversions = new ArrayList<Conversion>();

	/**
	 * Contains the result of the attempt to perform the user-requested currency conversion.
	 * @return the user-requested conversions
	 */
	public List<Conversion> getConversions() {
		return conversions;
	}

    /* *******************
     * Parcel implementation
     ********************* */
    protected CurrencyConverter(Parcel in) {
        // Fills the initialized list in place. writeToParcel writes the same list, so both must
        // change together.
        in.readList(this.conversions, Conversion.class.getClassLoader());
    }
    public CurrencyConverter() {
        /* empty */
    }

    public static final Parcelable.Creator<CurrencyConverter> CREATOR = new Parcelable.Creator<CurrencyConverter>() {
        public CurrencyConverter createFromParcel(Parcel source) {
            return new CurrencyConverter(source);
        }

        public CurrencyConverter[] newArray(int size) {
            return new CurrencyConverter[size];
        }
    };
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.conversions);
    }
    /* ***********************
     * end Parcel implementation
     * ************************* */
}
