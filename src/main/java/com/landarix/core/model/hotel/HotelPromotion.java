/*
 * Holds a hotel promotion that Jackson fills from the JSON keys in @JsonProperty; the
 * package-private fields let HotelPromotion$$Parcelable copy them directly.
 */
package com.landarix.core.model.hotel;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class HotelPromotion
{
  /**
   * A primitive double, so an unset discount is 0.0 rather than null.
   */
  @MustExist
  @JsonProperty("PromotionDiscount")
  double discount;

  @JsonProperty("PromotionDescription")
  String description;

  @MustExist
  @JsonProperty("PromotionDiscountCurrency")
  String discountCurrency;

  @MustExist
  @JsonProperty("PromotionDiscountCurrencySymbol")
  String discountCurrencySymbol;

  public String getDescription()
  {
    return description;
  }

  public double getDiscount()
  {
    return discount;
  }

  public String getDiscountCurrency()
  {
    return discountCurrency;
  }

  public String getDiscountCurrencySymbol()
  {
    return discountCurrencySymbol;
  }

  /**
   * The cast drops the fraction toward zero: 15.75 gives 15 and -2.5 gives -2; values beyond the
   * int range clamp to Integer.MAX_VALUE or Integer.MIN_VALUE.
   */
  public int getDiscountInt()
  {
    return ((int) discount);
  }

  public void setDescription(String description)
  {
    this.description = description;
  }

  public void setDiscount(double discount)
  {
    this.discount = discount;
  }

  public void setDiscountCurrency(String discountCurrency)
  {
    this.discountCurrency = discountCurrency;
  }

  public void setDiscountCurrencySymbol(String discountCurrencySymbol)
  {
    this.discountCurrencySymbol = discountCurrencySymbol;
  }
}
