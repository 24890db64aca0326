/*
 * Holds a directions request bound to capitalized JSON properties: whether to navigate, the start
 * and destination locations, an optional travel time and a travel mode. sanityCheck enforces a
 * single rule: navigating requires a destination with a valid location. Fields are package-private
 * so that the parcel wrapper in the same package reads and writes them directly.
 */
package com.landarix.core.model.map;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.common.MapLocationSpec;
import com.landarix.java.sanity.SanityCheck;
import com.landarix.java.sanity.SanityCheckable;
import com.landarix.java.sanity.SanityException;

@SanityCheck
public class ShowDirections implements SanityCheckable {

	@JsonProperty("Navigate")
	boolean navigate;

	@JsonProperty("StartMapLocationSpec")
	MapLocationSpec startMapLocationSpec;

	/**
	 * Boxed so that an absent time (null) stays distinct from zero; the parcel wrapper keeps that
	 * difference with a -1 marker.
	 */
	@JsonProperty("TravelTime")
	Double travelTime;

	@JsonProperty("NavigationMethod")
	NavigationMethod navigationMethod;

	@JsonProperty("DestinationMapLocationSpec")
	MapLocationSpec destinationMapLocationSpec;

	public MapLocationSpec getDestinationMapLocationSpec() {
		return destinationMapLocationSpec;
	}

	public NavigationMethod getNavigationMethod() {
		return navigationMethod;
	}

	public MapLocationSpec getStartMapLocationSpec() {
		return startMapLocationSpec;
	}

	public Double getTravelTime() {
		return travelTime;
	}

	public boolean isNavigate() {
		return navigate;
	}

	@Override
	public void sanityCheck() throws SanityException {
		// With navigate false, the destination is never inspected. With navigate true and a null
		// destination, this throws NullPointerException rather than SanityException.
		if (isNavigate() && !getDestinationMapLocationSpec().hasValidLocation()) {
			throw new SanityException("You cannot navigate to an unknown destination or current location");
		}
	}

	public void setDestinationMapLocationSpec(MapLocationSpec destinationMapLocationSpec) {
		this.destinationMapLocationSpec = destinationMapLocationSpec;
	}

	public void setNavigate(boolean navigate) {
		this.navigate = navigate;
	}

	public void setNavigationMethod(NavigationMethod navigationMethod) {
		this.navigationMethod = navigationMethod;
	}

	public void setStartMapLocationSpec(MapLocationSpec startMapLocationSpec) {
		this.startMapLocationSpec = startMapLocationSpec;
	}

	public void setTravelTime(Double travelTime) {
		this.travelTime = travelTime;
	}
}
