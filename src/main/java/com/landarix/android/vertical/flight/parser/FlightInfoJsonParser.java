/*
 * Turns one flight JSON object into a FlightInfo. The Departure and Arrival objects are required
 * and are delegated to FlightLocationJsonParser, which in turn calls AirportJsonParser,
 * AirportLocationJsonParser and DateAndTimeJsonParser. AircraftInfo is optional, and every scalar
 * key falls back to null, 0 or false when absent. A JSONException from required lookups is wrapped
 * in ParseException, while ParseExceptions from nested parsers propagate as thrown.
 */
package com.landarix.android.vertical.flight.parser;

import com.landarix.android.vertical.flight.model.FlightInfo;
import com.landarix.android.voicesdk.json.JsonObjectParser;
import com.landarix.android.voicesdk.json.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

public class FlightInfoJsonParser implements JsonObjectParser<FlightInfo> {
    public static final FlightInfoJsonParser INSTANCE = new FlightInfoJsonParser();

    @Override
    public FlightInfo parse(JSONObject json) throws ParseException {
        FlightInfo flightInfo = new FlightInfo();
        try {
            // Departure is parsed before Arrival, so when both are broken the error reported comes
            // from Departure.
            flightInfo.setDepartureLocation(FlightLocationJsonParser.INSTANCE.parse(json.getJSONObject("Departure")));
            flightInfo.setArrivalLocation(FlightLocationJsonParser.INSTANCE.parse(json.getJSONObject("Arrival")));
            // The has check makes the key optional, but if it is present and not an object,
            // getJSONObject throws and the whole flight fails.
            if (json.has("AircraftInfo")) {
                flightInfo.setAircraftInfo(AircraftInfoJsonParser.INSTANCE.parse(json.getJSONObject("AircraftInfo")));
            }
            flightInfo.setAirlineName(json.optString("AirlineName", null));
            flightInfo.setMealService(json.optString("MealService", null));
            flightInfo.setSeatsCabinFirst(json.optInt("SeatsCabinFirst", 0));
            flightInfo.setSeatsCabinCoach(json.optInt("SeatsCabinCoach", 0));
            flightInfo.setSeatsCabinBusiness(json.optInt("SeatsCabinBusiness", 0));
            flightInfo.setFiledAirSpeedMach(json.optString("FiledAirSpeedMach", null));
            flightInfo.setFiledAirSpeedKTS(json.optInt("FiledAirSpeedKTS", 0));
            flightInfo.setAirlineIATACode(json.optString("AirlineIATACode", null));
            flightInfo.setAirlineICAOCode(json.optString("AirlineICAOCode", null));
            flightInfo.setBaggageClaim(json.optString("BaggageClaim", null));
            // A missing FlightNumber gives 0, so 0 cannot be told apart from an absent number.
            flightInfo.setFlightNumber(json.optInt("FlightNumber", 0));
            flightInfo.setFiledAltitude(json.optInt("FiledAltitude", 0));
            flightInfo.setFlightDiverted(json.optBoolean("FlightDiverted", false));
            flightInfo.setFlightDelayed(json.optBoolean("FlightDelayed", false));
            flightInfo.setFlightDelayDuration(json.optLong("FlightDelayDuration", 0));
            flightInfo.setTailNumber(json.optString("TailNumber", null));
            flightInfo.setFiledFlightDuration(json.optLong("FiledFlightDuration", 0));
            // A missing key passes null to setFlightStatus, which stores a null status rather than
            // UNKNOWN.
            flightInfo.setFlightStatus(json.optString("FlightStatus", null));
        } catch (JSONException e) {
            throw new ParseException("Error parsing FlightInfo", e);
        }
        return flightInfo;
    }
}
