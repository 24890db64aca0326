/*
 * Models one hotel promotion. Jackson fills the description, the discount amount and the
 * discount's currency and symbol from the keys named in @JsonProperty, and the getters and setters
 * read and write them as stored.
 */
package com.landarix.core.model.sdk.hotel;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
@SuppressWarnings("unused")
public class HotelPromotion {
    /**
     * Description of the promotion
     */
    @JsonProperty("PromotionDescription")
    String description;

    /**
     * Discount amount of the promotion.
     */
    @JsonProperty("PromotionDiscount")
    @MustExist
    double discount;

    /**
     * Currency of the discount.
     */
    @MustExist
    @JsonProperty("PromotionDiscountCurrency")
    String discountCurrency;

    /**
     * Symbol of the discount currency.
     */
    @MustExist
    @JsonProperty("PromotionDiscountCurrencySymbol")
    String discountCurrencySymbol;

    /**
     * Returns the currency string as parsed; no link between it and discountCurrencySymbol is
     * checked.
     */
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
     * The cast rounds toward zero, so 12.9 gives 12 and -3.7 gives -3; values beyond the int range
     * clamp to Integer.MAX_VALUE or Integer.MIN_VALUE, and NaN gives 0.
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
