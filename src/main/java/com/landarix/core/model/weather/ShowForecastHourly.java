/*
 * Holds an hourly forecast result: a start and end DateAndTime, a location, an optional
 * attribution and requested attribute, and lists of daily forecasts, hourly forecasts and alerts.
 * Jackson fills the fields from the JSON keys named in @JsonProperty.
 * ShowForecastHourly$$Parcelable reads and sets the package-private fields directly. The three
 * lists start empty, but a parcel that recorded a null list leaves that field null.
 */
package com.landarix.core.model.weather;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.common.Attribution;
import com.landarix.core.model.common.DateAndTime;
import com.landarix.core.model.common.MapLocationSpec;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

@SanityCheck
public class ShowForecastHourly {
  @JsonProperty("Attribution")
  Attribution attribution;
  @JsonProperty("EndDateAndTime")
  @MustExist
  DateAndTime endDateAndTime;
  @JsonProperty("Location")
  @MustExist
  MapLocationSpec location;
  @JsonProperty("RequestedAttribute")
  RequestedAttribute requestedAttribute;
  @JsonProperty("StartDateAndTime")
  @MustExist
  DateAndTime startDateAndTime;
  /**
   * There is no setter for this list or the other two, so outside this package they change only
   * through the list a getter returns.
   */
  @JsonProperty("DailyForecasts")
  List<DailyForecast> dayForecasts = new ArrayList<>();
  @JsonProperty("HourlyForecasts")
  List<HourlyForecast> hourlyData = new ArrayList<>();
  @JsonProperty("Alerts")
  List<Alert> alerts = new ArrayList<>();

  public List<Alert> getAlerts() {
    return alerts;
  }

  public Attribution getAttribution() {
    return attribution;
  }

  /**
   * Returns the stored list itself, not a copy, so a caller's changes show up in this object.
   */
  public List<DailyForecast> getDayForecasts() {
    return dayForecasts;
  }

  public DateAndTime getEndDateAndTime() {
    return endDateAndTime;
  }

  public List<HourlyForecast> getHourlyData() {
    return hourlyData;
  }

  public MapLocationSpec getLocation() {
    return location;
  }

  public RequestedAttribute getRequestedAttribute() {
    return requestedAttribute;
  }

  public DateAndTime getStartDateAndTime() {
    return startDateAndTime;
  }

  public void setAttribution(Attribution attribution) {
    this.attribution = attribution;
  }

  public void setEndDateAndTime(DateAndTime endDateAndTime) {
    this.endDateAndTime = endDateAndTime;
  }

  public void setLocation(MapLocationSpec location) {
    this.location = location;
  }

  public void setRequestedAttribute(RequestedAttribute requestedAttribute) {
    this.requestedAttribute = requestedAttribute;
  }

  public void setStartDateAndTime(DateAndTime startDateAndTime) {
    this.startDateAndTime = startDateAndTime;
  }
}
