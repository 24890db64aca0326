/*
 * Holds a hotel promotion mapped from JSON by Jackson: a discount amount with its currency code
 * and symbol, plus an optional description, which is the only field without @MustExist. The fields
 * are package-private so HotelPromotion$$Parcelable copies them directly.
 */
package com.landarix.core.two.hotel;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class HotelPromotion {
    @JsonProperty("PromotionDescription")
    String description;
    /**
     * Primitive, so a missing value reads as 0.0 rather than null.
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

    public String getDescription() {
        return description;
    }

    public double getDiscount() {
        return discount;
    }

    public String getDiscountCurrency() {
        return discountCurrency;
    }

    public String getDiscountCurrencySymbol() {
        return discountCurrencySymbol;
    }

    /**
     * The cast drops the fraction toward zero: 15.75 gives 15 and -2.5 gives -2, while values
     * beyond int range clamp to Integer.MAX_VALUE or Integer.MIN_VALUE.
     */
    public int getDiscountInt() {
        return (int) discount;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setDiscountCurrency(String discountCurrency) {
        this.discountCurrency = discountCurrency;
    }

    public void setDiscountCurrencySymbol(String discountCurrencySymbol) {
        this.discountCurrencySymbol = discountCurrencySymbol;
    }
}
