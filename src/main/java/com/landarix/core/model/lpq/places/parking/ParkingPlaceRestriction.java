package com.landarix.core.model.lpq.places.parking;

/**
 * class containing necessary information for restrictions enacted for a parking place
 */
public class ParkingPlaceRestriction {
   
}
