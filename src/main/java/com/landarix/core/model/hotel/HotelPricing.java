/*
 * Holds hotel price data that Jackson fills from the JSON keys in @JsonProperty: two currency
 * strings, eight Double rate amounts, and a showPriceRange flag. The fields are package-private so
 * HotelPricing$$Parcelable can copy them directly, and the getters and setters pass the stored
 * values through unchanged.
 */
package com.landarix.core.model.hotel;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class HotelPricing
{


  @MustExist
  @JsonProperty("HotelRateCurrency")
  String rateCurrency;

  /**
   * The boxed Double keeps an unset rate as null, distinct from 0.0, and HotelPricing$$Parcelable
   * writes a null marker in place of a value for each null rate.
   */
  @JsonProperty("HotelNightlyBaseRate")
  Double nightlyBaseRate;

  @JsonProperty("HotelTotalRate")
  Double totalRate;

  @JsonProperty("HotelTaxesAndFeesRate")
  Double taxesAndFeesRate;


  @JsonProperty("HotelBaseRate")
  Double baseRate;

  @JsonProperty("HotelNightlyMinBaseRate")
  Double nightlyMinBaseRate;

  @JsonProperty("HotelNightlyTotalRate")
  Double nightlyTotalRate;

  @JsonProperty("HotelMandatoryTaxesAndFeesRate")
  Double mandatoryTaxesAndFeesRate;

  @JsonProperty("HotelNightlyMaxBaseRate")
  Double nightlyMaxBaseRate;

  /**
   * A primitive, so it defaults to false when unset, and its parcel form is a single int 1 or 0
   * rather than a marker and value.
   */
  @JsonProperty("HotelShowPriceRange")
  boolean showPriceRange;

  /**
   * Written as a string after every rate and the flag, so it occupies the last position in the
   * parcel form.
   */
  @MustExist
  @JsonProperty("HotelRateCurrencySymbol")
  String rateCurrencySymbol;

  /**
   * Every Double getter may return null, so callers that unbox the result need a null check first.
   */
  public Double getBaseRate()
  {
    return baseRate;
  }

  public Double getMandatoryTaxesAndFeesRate()
  {
    return mandatoryTaxesAndFeesRate;
  }

  public Double getNightlyBaseRate()
  {
    return nightlyBaseRate;
  }

  public Double getNightlyMaxBaseRate()
  {
    return nightlyMaxBaseRate;
  }

  public Double getNightlyMinBaseRate()
  {
    return nightlyMinBaseRate;
  }

  public Double getNightlyTotalRate()
  {
    return nightlyTotalRate;
  }

  public String getRateCurrency()
  {
    return rateCurrency;
  }

  public String getRateCurrencySymbol()
  {
    return rateCurrencySymbol;
  }

  public Double getTaxesAndFeesRate()
  {
    return taxesAndFeesRate;
  }

  public Double getTotalRate()
  {
    return totalRate;
  }

  public boolean isShowPriceRange()
  {
    return showPriceRange;
  }

  public void setBaseRate(Double baseRate)
  {
    this.baseRate = baseRate;
  }

  public void setMandatoryTaxesAndFeesRate(Double mandatoryTaxesAndFeesRate)
  {
    this.mandatoryTaxesAndFeesRate = mandatoryTaxesAndFeesRate;
  }

  public void setNightlyBaseRate(Double nightlyBaseRate)
  {
    this.nightlyBaseRate = nightlyBaseRate;
  }

  public void setNightlyMaxBaseRate(Double nightlyMaxBaseRate)
  {
    this.nightlyMaxBaseRate = nightlyMaxBaseRate;
  }

  public void setNightlyMinBaseRate(Double nightlyMinBaseRate)
  {
    this.nightlyMinBaseRate = nightlyMinBaseRate;
  }

  public void setNightlyTotalRate(Double nightlyTotalRate)
  {
    this.nightlyTotalRate = nightlyTotalRate;
  }

  public void setRateCurrency(String rateCurrency)
  {
    this.rateCurrency = rateCurrency;
  }

  public void setRateCurrencySymbol(String rateCurrencySymbol)
  {
    this.rateCurrencySymbol = rateCurrencySymbol;
  }

  public void setShowPriceRange(boolean showPriceRange)
  {
    this.showPriceRange = showPriceRange;
  }

  public void setTaxesAndFeesRate(Double taxesAndFeesRate)
  {
    this.taxesAndFeesRate = taxesAndFeesRate;
  }

  public void setTotalRate(Double totalRate)
  {
    this.totalRate = totalRate;
  }
}
