/*
 * Represents an amount in a currency, decoded from JSON and parcelled as the currency code string
 * followed by the quantity as a double.
 */
package com.landarix.core.model.restaurant

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class Price(@JsonProperty("CurrencyCode")
                 val currencyCode: String,

                 @JsonProperty("Quantity")
                 val quantity: Double) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(currencyCode)
        dest.writeDouble(quantity)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Price> = object : Parcelable.Creator<Price> {
            override fun createFromParcel(parcel: Parcel): Price {
                return Price(
                        currencyCode = parcel.readString()!!,
                        quantity = parcel.readDouble())
            }
            override fun newArray(size: Int): Array<Price?> {
                return arrayOfNulls(size)
            }
        }
    }
}
