/*
 * Holds the four parts of a failed request (spec, product, error list and deep links), each mapped
 * by Jackson to a capitalized JSON property and marked @MustExist. Fields are package-private, so
 * UberRequestsFailure$$Parcelable in the same package assigns them directly after calling the
 * no-argument constructor.
 */
package com.landarix.core.model.sdk.uber;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;

import java.util.ArrayList;
import java.util.List;

public class UberRequestsFailure {

  public UberRequestsSpec getUberRequestsSpec() {
    return uberRequestsSpec;
  }

  public void setUberRequestsSpec(UberRequestsSpec uberRequestsSpec) {
    this.uberRequestsSpec = uberRequestsSpec;
  }

  public UberCompositeProduct getUberProduct() {
    return uberProduct;
  }

  public void setUberProduct(UberCompositeProduct uberProduct) {
    this.uberProduct = uberProduct;
  }

  public List<UberRequestFatalError> getErrors() {
    return errors;
  }

  public void setErrors(List<UberRequestFatalError> errors) {
    this.errors = errors;
  }

  public UberDeepLinks getUberDeepLinks() {
    return uberDeepLinks;
  }

  public void setUberDeepLinks(UberDeepLinks uberDeepLinks) {
    this.uberDeepLinks = uberDeepLinks;
  }

  @JsonProperty("UberRequestsSpec")
  @MustExist
  UberRequestsSpec uberRequestsSpec;

  @JsonProperty("UberProduct")
  @MustExist
  UberCompositeProduct uberProduct;

  /**
   * A new instance starts with an empty list, but setErrors or the parcel reader can set it to
   * null, so getErrors may still return null.
   */
  @JsonProperty("Errors")
  @MustExist
  List<UberRequestFatalError> errors = new ArrayList<UberRequestFatalError>();

  @JsonProperty("UberDeepLinks")
  @MustExist
  UberDeepLinks uberDeepLinks;

}
