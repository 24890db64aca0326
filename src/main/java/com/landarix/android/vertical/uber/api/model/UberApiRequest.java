/*
 * Maps a ride request JSON response onto the shared UberCompositeRequest model. Flat fields go
 * straight to inherited setters, while the vehicle, driver and location objects are all folded
 * into one UberVehicle, with the driver nested inside it. Each nested setter creates the vehicle
 * on first need and reuses it after that, so the three keys can arrive in any order and still fill
 * the same object. A JSON null for any of them leaves the model unchanged.
 */
package com.landarix.android.vertical.uber.api.model;

import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.NullNode;
import com.landarix.core.model.uber.UberCompositeRequest;
import com.landarix.core.model.uber.UberDriver;
import com.landarix.core.model.uber.UberVehicle;

public class UberApiRequest extends UberCompositeRequest {

    /**
     * UberApiRequest$$Parcelable.read calls this constructor before it sets the fields.
     */
    public UberApiRequest() {
    }

    @JsonSetter("request_id")
    private void _setRequestId(String value) {
        setRequestId(value);
    }

    @JsonSetter("status")
    private void _setStatus(String value) {
        setStatus(value);
    }

    @JsonSetter("eta")
    private void _setEta(Double value) {
        // The JSON key eta fills the arrival estimate in minutes.
        setArrivalEstimateInMinutes(value);
    }

    @JsonSetter("surge_multiplier")
    private void _setSurgeMultiplier(Double value) {
        setSurgeMultiplier(value);
    }

    @JsonSetter("vehicle")
    private void _setVehicle(JsonNode node) {
        // Jackson passes a JSON null to a JsonNode setter as the NullNode singleton, which is why
        // an identity comparison is enough here.
        if (node == NullNode.getInstance()) {
            return;
        }

        UberVehicle uberVehicle = getUberVehicle();
        if (uberVehicle == null) {
            uberVehicle = new UberVehicle();
            setUberVehicle(uberVehicle);
        }
        // path() gives a missing node for absent keys and asText(null) turns that into null, so an
        // absent field clears the stored value.
        uberVehicle.setMake(node.path("make").asText(null));
        uberVehicle.setModel(node.path("model").asText(null));
        uberVehicle.setLicensePlate(node.path("license_plate").asText(null));
        uberVehicle.setPictureUrl(node.path("picture_url").asText(null));
    }

    @JsonSetter("driver")
    private void _setDriver(JsonNode node) {
        if (node == NullNode.getInstance()) {
            return;
        }

        UberVehicle uberVehicle = getUberVehicle();
        if (uberVehicle == null) {
            uberVehicle = new UberVehicle();
            setUberVehicle(uberVehicle);
        }
        UberDriver uberDriver = uberVehicle.getUberDriver();
        if (uberDriver == null) {
            uberDriver = new UberDriver();
            uberVehicle.setUberDriver(uberDriver);
        }
        uberDriver.setName(node.path("name").asText(null));
        uberDriver.setPhoneNumber(node.path("phone_number").asText(null));
        // An absent rating is stored as null, not the 0.0 that asDouble would return on a missing
        // node.
        if (node.has("rating")) {
            uberDriver.setRating(node.path("rating").asDouble());
        } else {
            uberDriver.setRating(null);
        }
        uberDriver.setPictureUrl(node.path("picture_url").asText(null));
    }

    @JsonSetter("location")
    private void _setLocation(JsonNode node) {
        if (node == NullNode.getInstance()) {
            return;
        }

        UberVehicle uberVehicle = getUberVehicle();
        if (uberVehicle == null) {
            uberVehicle = new UberVehicle();
            setUberVehicle(uberVehicle);
        }
        // Unlike rating, absent coordinates and bearing fall back to zero. Example: {"latitude":
        // 37.7} sets latitude 37.7, longitude 0.0 and bearing 0.
        if (node.has("latitude")) {
            uberVehicle.setLatitude(node.path("latitude").asDouble());
        } else {
            uberVehicle.setLatitude(0.0);
        }

        if (node.has("longitude")) {
            uberVehicle.setLongitude(node.path("longitude").asDouble());
        } else {
            uberVehicle.setLongitude(0.0);
        }

        if (node.has("bearing")) {
            uberVehicle.setBearing(node.path("bearing").asInt());
        } else {
            uberVehicle.setBearing(0);
        }
    }
}
