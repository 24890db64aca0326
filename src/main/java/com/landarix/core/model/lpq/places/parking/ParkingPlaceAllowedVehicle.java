package com.landarix.core.model.lpq.places.parking;

/**
 * class containing necessary information for vehicles which can park at the place
 */
public class ParkingPlaceAllowedVehicle {
   
}
