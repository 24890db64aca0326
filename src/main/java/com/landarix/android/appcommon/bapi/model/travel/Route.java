/*
 * One route read from JSON: origin and destination locations, boxed distance, duration and traffic
 * values that stay null when absent, plus an optional error.
 */
package com.landarix.android.appcommon.bapi.model.travel;

import com.fasterxml.jackson.annotation.JsonProperty;

public class Route {

  @JsonProperty("destination")
  public Location destination;
  @JsonProperty("distance")
  public Integer distance;
  @JsonProperty("duration")
  public Integer duration;
  @JsonProperty("error")
  public Error error;
  @JsonProperty("origin")
  public Location origin;
  @JsonProperty("traffic")
  public Double traffic;
}
