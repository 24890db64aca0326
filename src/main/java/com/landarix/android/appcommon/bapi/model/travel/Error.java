/*
 * Holds a numeric error code and a message, filled from JSON fields.
 */
package com.landarix.android.appcommon.bapi.model.travel;

import com.fasterxml.jackson.annotation.JsonProperty;

public class Error {

  @JsonProperty("code")
  public long code;
  @JsonProperty("message")
  public String message;

}
