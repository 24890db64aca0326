/*
 * Maps a composite request's JSON properties onto package-private fields with plain getters and
 * setters. Request id, status and surge multiplier are marked MustExist for the sanity check,
 * while the arrival estimate and vehicle are left optional. Package access lets the helper and
 * parcel classes in this package read and write the fields directly.
 */
package com.landarix.core.model.sdk.uber;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class UberCompositeRequest {

    @MustExist
    @JsonProperty("RequestId")
    String requestId;
    public String getRequestId(){return requestId;}
    public void setRequestId(String request_id){this.requestId = request_id;}

    @MustExist
    @JsonProperty("Status")
    String status;
    public String getStatus(){return status;}
    public void setStatus(String status){this.status = status;}

    @JsonProperty("ArrivalEstimateInMinutes")
    Double arrivalEstimateInMinutes;
    public Double getArrivalEstimateInMinutes(){return arrivalEstimateInMinutes;}
    public void setArrivalEstimateInMinutes(Double arrival_estimate_in_minutes){this.arrivalEstimateInMinutes = arrival_estimate_in_minutes;}


    @JsonProperty("Vehicle")
    UberVehicle uberVehicle;
    public UberVehicle getUberVehicle(){return uberVehicle;}
    public void setUberVehicle(UberVehicle vehicle){this.uberVehicle = vehicle;}

    @MustExist
    @JsonProperty("SurgeMultiplier")
    Double surgeMultiplier;
    public Double getSurgeMultiplier(){return surgeMultiplier;}
    public void setSurgeMultiplier(Double surge_multiplier){this.surgeMultiplier = surge_multiplier;}

}
