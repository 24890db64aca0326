/*
 * Holds one hotel promotion's text and discount amount, mapped from JSON keys by Jackson and
 * copied field by field into a Parcel by HotelPromotion$$Parcelable. The discount and its two
 * currency fields are marked MustExist for the class's SanityCheck, while the description is not.
 */
package com.landarix.android.vertical.hotel.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.android.vertical.common.sanity.MustExist;
import com.landarix.android.vertical.common.sanity.SanityCheck;

@SanityCheck
public class HotelPromotion {

    @JsonProperty("PromotionDescription")
    String description;

    /**
     * Primitive, so a missing value leaves 0.0 rather than null.
     */
    @JsonProperty("PromotionDiscount")
    @MustExist
    double discount;

    @JsonProperty("PromotionDiscountCurrency")
    @MustExist
    String discountCurrency;

    @JsonProperty("PromotionDiscountCurrencySymbol")
    @MustExist
    String discountCurrencySymbol;


    public String getDiscountCurrency() {
        return discountCurrency;
    }

    public void setDiscountCurrency(String discountCurrency) {
        this.discountCurrency = discountCurrency;
    }

    public String getDiscountCurrencySymbol() {
        return discountCurrencySymbol;
    }

    public void setDiscountCurrencySymbol(String discountCurrencySymbol) {
        this.discountCurrencySymbol = discountCurrencySymbol;
    }

    public double getDiscount() {
        return discount;
    }

    /**
     * Drops the fraction instead of rounding, so 15.75 gives 15 and -2.5 gives -2.
     */
    public int getDiscountInt() {
        return (int) discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
