/*
 * Gives code outside the package static read and write access to the five package-private fields
 * of UberCompositeRequest. Methods marked FG return a field, and methods marked FS assign one. The
 * class sits in the same package as the request, which is what lets it touch those fields without
 * going through the class's own accessors.
 */
package com.landarix.core.model.sdk.uber;

public class UberCompositeRequest$$PackageHelper {

  /**
   * Returns the raw field. A null Double is passed through unchanged, with no unboxing.
   */
  public static Double accessUberCompositeRequest$FG$surgeMultiplier(UberCompositeRequest request) {
    return request.surgeMultiplier;
  }

  public static UberVehicle accessUberCompositeRequest$FG$uberVehicle(UberCompositeRequest request) {
    return request.uberVehicle;
  }

  public static String accessUberCompositeRequest$FG$requestId(UberCompositeRequest request) {
    return request.requestId;
  }

  public static Double accessUberCompositeRequest$FG$arrivalEstimateInMinutes(UberCompositeRequest request) {
    return request.arrivalEstimateInMinutes;
  }

  public static String accessUberCompositeRequest$FG$status(UberCompositeRequest request) {
    return request.status;
  }

  /**
   * Assigns directly and skips any checks a setter might apply. Null is stored as given.
   */
  public static void accessUberCompositeRequest$FS$surgeMultiplier(UberCompositeRequest request, Double surgeMultiplier) {
    request.surgeMultiplier = surgeMultiplier;
  }

  public static void accessUberCompositeRequest$FS$uberVehicle(UberCompositeRequest request, UberVehicle uberVehicle) {
    request.uberVehicle = uberVehicle;
  }

  public static void accessUberCompositeRequest$FS$requestId(UberCompositeRequest request, String requestId) {
    request.requestId = requestId;
  }

  public static void accessUberCompositeRequest$FS$arrivalEstimateInMinutes(UberCompositeRequest request, Double arrivalEstimateInMinutes) {
    request.arrivalEstimateInMinutes = arrivalEstimateInMinutes;
  }

  public static void accessUberCompositeRequest$FS$status(UberCompositeRequest request, String status) {
    request.status = status;
  }

}
