/*
 * Static accessors that read and assign UberCompositeRequest's package-private fields without
 * going through its public methods. Each method whose name contains FS stores one value on the
 * given object, and each method with FG returns that value. They do no checks, so a null object
 * throws NullPointerException and any value, null included, is stored as given.
 */
package com.landarix.core.model.uber;

public class UberCompositeRequest$$PackageHelper {
    /**
     * The public setters also assign directly, so setting a field here has the same effect as
     * calling the matching setter.
     */
    public static void accessUberCompositeRequest$FS$arrivalEstimateInMinutes(UberCompositeRequest object, Double arrivalEstimateInMinutes) {
        object.arrivalEstimateInMinutes = arrivalEstimateInMinutes;
    }

    public static void accessUberCompositeRequest$FS$requestId(UberCompositeRequest object, String requestId) {
        object.requestId = requestId;
    }

    public static void accessUberCompositeRequest$FS$uberVehicle(UberCompositeRequest object, UberVehicle uberVehicle) {
        object.uberVehicle = uberVehicle;
    }

    public static void accessUberCompositeRequest$FS$surgeMultiplier(UberCompositeRequest object, Double surgeMultiplier) {
        object.surgeMultiplier = surgeMultiplier;
    }

    public static void accessUberCompositeRequest$FS$status(UberCompositeRequest object, String status) {
        object.status = status;
    }

    public static Double accessUberCompositeRequest$FG$arrivalEstimateInMinutes(UberCompositeRequest object) {
        return object.arrivalEstimateInMinutes;
    }

    public static String accessUberCompositeRequest$FG$requestId(UberCompositeRequest object) {
        return object.requestId;
    }

    public static UberVehicle accessUberCompositeRequest$FG$uberVehicle(UberCompositeRequest object) {
        return object.uberVehicle;
    }

    public static Double accessUberCompositeRequest$FG$surgeMultiplier(UberCompositeRequest object) {
        return object.surgeMultiplier;
    }

    public static String accessUberCompositeRequest$FG$status(UberCompositeRequest object) {
        return object.status;
    }

}
