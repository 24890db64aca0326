/*
 * Carries a money amount bound by Jackson from the back end's "Amount", "Code" and "Symbol" keys,
 * and passed between Android components as a Parcel in that same field order.
 */
package com.landarix.android.vertical.common.model;

import android.os.Parcel;
import android.os.Parcelable;

// The vertical copy of com.landarix.core.model.common.Money: this package's parsers and parcelers reach its fields directly.

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An amount of money with its ISO currency code and display symbol.
 */
public class Money implements Parcelable {

    /**
     * Boxed, so an absent amount stays null.
     */
    @JsonProperty("Amount")
    Double amount;

    @JsonProperty("Code")
    String code;

    @JsonProperty("Symbol")
    String symbol;

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    /**
     * Jackson builds instances through this public no-argument constructor and then fills the
     * fields; the Parcel constructor serves CREATOR.
     */
    public Money() {
    }

    protected Money(Parcel in) {
        // writeValue tags the value's type, null included, so readValue gives back either the
        // Double or null; a plain readDouble could not carry an absent amount.
        amount = (Double) in.readValue(Double.class.getClassLoader());
        code = in.readString();
        symbol = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(amount);
        dest.writeString(code);
        dest.writeString(symbol);
    }

    public static final Parcelable.Creator<Money> CREATOR = new Parcelable.Creator<Money>() {
        @Override
        public Money createFromParcel(Parcel in) {
            return new Money(in);
        }

        @Override
        public Money[] newArray(int size) {
            return new Money[size];
        }
    };
}
