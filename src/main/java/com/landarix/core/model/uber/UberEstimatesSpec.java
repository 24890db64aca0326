/*
 * Holds the inputs named by its JSON properties: pickup and dropoff locations, preferred product,
 * passenger count and the estimate types wanted, for Jackson to map. Every field carries
 * @MustExist except dropoffLocation.
 */
package com.landarix.core.model.uber;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.common.MapLocationSpec;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

@SanityCheck
public class UberEstimatesSpec {
	@JsonProperty("PickupLocation")
	@MustExist
	MapLocationSpec pickupLocation;

	@JsonProperty("DropoffLocation")
	MapLocationSpec dropoffLocation;

	@JsonProperty("PreferredProduct")
	@MustExist
	String preferredProduct;

	@JsonProperty("PassengerCount")
	@MustExist
	Integer passengerCount;

	/**
	 * Starts as an empty ArrayList, so a new instance has a non-null list until setEstimateTypes
	 * or a parcel read replaces it. A parcel read sets it to null when -1 was written.
	 */
	@JsonProperty("EstimateTypes")
	@MustExist
	List<String> estimateTypes = new ArrayList<>();

	public MapLocationSpec getDropoffLocation() {
		return dropoffLocation;
	}

	public List<String> getEstimateTypes() {
		return estimateTypes;
	}

	public Integer getPassengerCount() {
		return passengerCount;
	}

	public MapLocationSpec getPickupLocation() {
		return pickupLocation;
	}

	public String getPreferredProduct() {
		return preferredProduct;
	}

	public void setDropoffLocation(MapLocationSpec dropoffLocation) {
		this.dropoffLocation = dropoffLocation;
	}

	/**
	 * The given list is stored by reference, not copied, so later changes by the caller show
	 * through getEstimateTypes.
	 */
	public void setEstimateTypes(List<String> estimateTypes) {
		this.estimateTypes = estimateTypes;
	}

	public void setPassengerCount(Integer passengerCount) {
		this.passengerCount = passengerCount;
	}

	public void setPickupLocation(MapLocationSpec pickupLocation) {
		this.pickupLocation = pickupLocation;
	}

	public void setPreferredProduct(String preferredProduct) {
		this.preferredProduct = preferredProduct;
	}
}
