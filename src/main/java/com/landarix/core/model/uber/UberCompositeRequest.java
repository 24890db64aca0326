/*
 * Holds a request's id, status, surge multiplier, optional arrival estimate and vehicle, each
 * mapped by @JsonProperty to a JSON name for Jackson. The fields are package-private, and
 * requestId, surgeMultiplier and status carry @MustExist while the other two do not.
 */
package com.landarix.core.model.uber;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class UberCompositeRequest {

	/**
	 * Boxed Double rather than double, so an absent value stays null here and is written to a
	 * parcel as the -1 marker.
	 */
	@JsonProperty("ArrivalEstimateInMinutes")
	Double arrivalEstimateInMinutes;

	@JsonProperty("RequestId")
	@MustExist
	String requestId;

	@JsonProperty("Vehicle")
	UberVehicle uberVehicle;

	@JsonProperty("SurgeMultiplier")
	@MustExist
	Double surgeMultiplier;

	@JsonProperty("Status")
	@MustExist
	String status;

	public Double getArrivalEstimateInMinutes() {
		return arrivalEstimateInMinutes;
	}

	public String getRequestId() {
		return requestId;
	}

	public String getStatus() {
		return status;
	}

	public Double getSurgeMultiplier() {
		return surgeMultiplier;
	}

	public UberVehicle getUberVehicle() {
		return uberVehicle;
	}

	public void setArrivalEstimateInMinutes(Double arrivalEstimateInMinutes) {
		this.arrivalEstimateInMinutes = arrivalEstimateInMinutes;
	}

	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setSurgeMultiplier(Double surgeMultiplier) {
		this.surgeMultiplier = surgeMultiplier;
	}

	public void setUberVehicle(UberVehicle uberVehicle) {
		this.uberVehicle = uberVehicle;
	}
}
