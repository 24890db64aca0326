/*
 * Top-level travel response holding the JSON routes list, null until Jackson sets it, usable
 * wherever a BhResponse is expected.
 */
package com.landarix.android.appcommon.bapi.model.travel;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.android.two.bloodhound.BhResponse;

import java.util.List;

public class TravelInfo implements BhResponse {

  @JsonProperty("routes")
  public List<Route> routes = null;

}
