/*
 * Holds a featured hotel offer whose four fields Jackson fills from the JSON keys named in
 * @JsonProperty; the fields stay package-private so HotelFeaturedOffer$$Parcelable can copy them
 * directly.
 */
package com.landarix.core.model.hotel;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.common.DateAndTime;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class HotelFeaturedOffer
{
  @MustExist
  @JsonProperty("CheckInDate")
  DateAndTime checkInDate;

  @MustExist
  @JsonProperty("DetailsUrl")
  String detailsUrl;

  @MustExist
  @JsonProperty("LengthOfStay")
  Integer lengthOfStay;

  @MustExist
  @JsonProperty("Pricing")
  HotelPricing pricing;

  public DateAndTime getCheckInDate()
  {
    return checkInDate;
  }

  public String getDetailsUrl()
  {
    return detailsUrl;
  }

  /**
   * The stored Integer is unboxed to a plain int here, and setLengthOfStay boxes its int argument
   * on the way in.
   */
  public int getLengthOfStay()
  {
    return lengthOfStay;
  }

  public HotelPricing getPricing()
  {
    return pricing;
  }

  public void setCheckInDate(DateAndTime checkInDate)
  {
    this.checkInDate = checkInDate;
  }

  public void setDetailsUrl(String detailsUrl)
  {
    this.detailsUrl = detailsUrl;
  }

  public void setLengthOfStay(int lengthOfStay)
  {
    this.lengthOfStay = lengthOfStay;
  }

  public void setPricing(HotelPricing pricing)
  {
    this.pricing = pricing;
  }
}
