/*
 * Mutable model of one flight as FlightInfoJsonParser fills it: airline and aircraft details,
 * filed plan figures, delay and diversion flags, a status value and a departure and an arrival
 * FlightLocation. Each field is set through a plain setter, except the status, which takes the raw
 * JSON string and converts it through FlightStatus.parse, so the string itself is never kept.
 * Unset numeric fields stay 0, booleans false and objects null. The parser uses the same defaults
 * for absent keys, so a 0 can mean either a missing value or a real zero.
 */
package com.landarix.android.vertical.flight.model;

import com.landarix.android.app.R;

public class FlightInfo {
    /**
     * Null when the JSON has no AircraftInfo object, because the parser only sets it when that key
     * is present.
     */
    private AircraftInfo aircraftInfo;
    private String airlineName;
    private String mealService;
    private int seatsCabinFirst;
    private int seatsCabinCoach;
    private int seatsCabinBusiness;
    /**
     * Kept as a String, unlike the knots figure below, so whatever text the JSON carries is stored
     * unchanged.
     */
    private String filedAirSpeedMach;
    private int filedAirSpeedKTS;
    private String airlineIATACode;
    private String airlineICAOCode;
    private String baggageClaim;
    private int flightNumber;
    private int filedAltitude;
    private boolean flightDiverted;
    private boolean flightDelayed;
    private long flightDelayDuration;
    private String tailNumber;
    private long filedFlightDuration;
    /**
     * May be null: parse returns null for any string it does not match, including a missing one.
     */
    private FlightStatus flightStatus;
    /**
     * Both ends are always set by FlightInfoJsonParser, since it fails when Departure or Arrival
     * is absent.
     */
    private FlightLocation departureLocation;
    private FlightLocation arrivalLocation;

    public AircraftInfo getAircraftInfo() {
        return aircraftInfo;
    }

    public void setAircraftInfo(AircraftInfo aircraftInfo) {
        this.aircraftInfo = aircraftInfo;
    }

    public String getAirlineName() {
        return airlineName;
    }

    public void setAirlineName(String airlineName) {
        this.airlineName = airlineName;
    }

    public int getFlightNumber() {
        return flightNumber;
    }

    public void setFlightNumber(int flightNumber) {
        this.flightNumber = flightNumber;
    }

    public String getTailNumber() {
        return tailNumber;
    }

    public void setTailNumber(String tailNumber) {
        this.tailNumber = tailNumber;
    }

    public String getMealService() {
        return mealService;
    }

    public void setMealService(String mealService) {
        this.mealService = mealService;
    }

    public int getSeatsCabinFirst() {
        return seatsCabinFirst;
    }

    public void setSeatsCabinFirst(int seatsCabinFirst) {
        this.seatsCabinFirst = seatsCabinFirst;
    }

    public int getSeatsCabinCoach() {
        return seatsCabinCoach;
    }

    public void setSeatsCabinCoach(int seatsCabinCoach) {
        this.seatsCabinCoach = seatsCabinCoach;
    }

    public int getSeatsCabinBusiness() {
        return seatsCabinBusiness;
    }

    public void setSeatsCabinBusiness(int seatsCabinBusiness) {
        this.seatsCabinBusiness = seatsCabinBusiness;
    }

    public String getFiledAirSpeedMach() {
        return filedAirSpeedMach;
    }

    public void setFiledAirSpeedMach(String filedAirSpeedMach) {
        this.filedAirSpeedMach = filedAirSpeedMach;
    }

    public int getFiledAirSpeedKTS() {
        return filedAirSpeedKTS;
    }

    public void setFiledAirSpeedKTS(int filedAirSpeedKTS) {
        this.filedAirSpeedKTS = filedAirSpeedKTS;
    }

    public String getAirlineIATACode() {
        return airlineIATACode;
    }

    public void setAirlineIATACode(String airlineIATACode) {
        this.airlineIATACode = airlineIATACode;
    }

    public String getAirlineICAOCode() {
        return airlineICAOCode;
    }

    public void setAirlineICAOCode(String airlineICAOCode) {
        this.airlineICAOCode = airlineICAOCode;
    }

    public String getBaggageClaim() {
        return baggageClaim;
    }

    public void setBaggageClaim(String baggageClaim) {
        this.baggageClaim = baggageClaim;
    }

    public int getFiledAltitude() {
        return filedAltitude;
    }

    public void setFiledAltitude(int filedAltitude) {
        this.filedAltitude = filedAltitude;
    }

    public boolean isFlightDiverted() {
        return flightDiverted;
    }

    public void setFlightDiverted(boolean flightDiverted) {
        this.flightDiverted = flightDiverted;
    }

    public long getFlightDelayDuration() {
        return flightDelayDuration;
    }

    public void setFlightDelayDuration(long flightDelayDuration) {
        this.flightDelayDuration = flightDelayDuration;
    }

    public long getFiledFlightDuration() {
        return filedFlightDuration;
    }

    public void setFiledFlightDuration(long filedFlightDuration) {
        this.filedFlightDuration = filedFlightDuration;
    }

    public FlightStatus getFlightStatus() {
        return flightStatus;
    }

    /**
     * Takes the wire string, not an enum. For example "Arrived" stores LANDED, while "arrived" or
     * null stores null, because matching is exact and case-sensitive.
     */
    public void setFlightStatus(String flightStatus) {
        this.flightStatus = FlightStatus.parse(flightStatus);
    }

    public void setDepartureLocation(FlightLocation departureLocation) {
        this.departureLocation = departureLocation;
    }

    public void setArrivalLocation(FlightLocation arrivalLocation) {
        this.arrivalLocation = arrivalLocation;
    }

    public FlightLocation getDepartureLocation() {
        return departureLocation;
    }

    public FlightLocation getArrivalLocation() {
        return arrivalLocation;
    }

    public boolean isFlightDelayed() {
        return flightDelayed;
    }

    public void setFlightDelayed(boolean flightDelayed) {
        this.flightDelayed = flightDelayed;
    }

    /**
     * Each constant pairs the exact string used in the JSON with a string resource id for display.
     * The JSON string need not equal the constant name, as LANDED with "Arrived" shows, so
     * renaming a constant does not change parsing.
     */
    public enum FlightStatus {
        ENROUTE("Enroute", R.string.v_flight_status_on_time),
        CANCELLED("Cancelled", R.string.v_flight_status_cancelled),
        SCHEDULED("Scheduled", R.string.v_flight_status_scheduled),
        LANDED("Arrived", R.string.v_flight_status_landed),
        /**
         * Takes its label from the platform resource android.R.string.unknownName rather than an
         * app resource. parse yields it only for the literal "Unknown".
         */
        UNKNOWN("Unknown", android.R.string.unknownName);

        private final String jsonValue;
        private final int nameResId;

        FlightStatus(String jsonValue, int nameResId) {
            this.jsonValue = jsonValue;
            this.nameResId = nameResId;
        }

        public int getNameResId() {
            return nameResId;
        }

        /**
         * Scans values() in declaration order and returns the first constant whose jsonValue
         * equals the input. Since String.equals(null) is false, a null input falls through to the
         * end.
         */
        public static FlightStatus parse(String status) {
            for (FlightStatus flightStatus : FlightStatus.values()) {
                if (flightStatus.jsonValue.equals(status)) {
                    return flightStatus;
                }
            }
            // The null return is the no-match result, so anything calling getNameResId on a parsed
            // status needs a null check first.
            return null;
        }
    }
}
