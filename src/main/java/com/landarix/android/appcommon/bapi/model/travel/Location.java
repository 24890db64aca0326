/*
 * A labelled coordinate pair that Jackson fills from the JSON label, lat and long keys.
 */
package com.landarix.android.appcommon.bapi.model.travel;

import com.fasterxml.jackson.annotation.JsonProperty;

public class Location {

  @JsonProperty("label")
  public String label;
  @JsonProperty("lat")
  public double latitude;
  @JsonProperty("long")
  public double longitude;

}
