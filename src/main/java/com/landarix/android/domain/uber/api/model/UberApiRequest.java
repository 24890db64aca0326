/*
 * Maps Uber request JSON onto the shared UberCompositeRequest model through private Jackson
 * setters. Scalar fields go straight to the inherited setters. The vehicle, driver and location
 * objects are merged into one UberVehicle, created when first needed, with the driver nested
 * inside it. Each of those setters reuses the existing vehicle, so the order in which Jackson
 * meets these keys does not matter.
 */
package com.landarix.android.domain.uber.api.model;

import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.NullNode;
import com.landarix.core.model.uber.UberCompositeRequest;
import com.landarix.core.model.uber.UberDriver;
import com.landarix.core.model.uber.UberVehicle;

public class UberApiRequest extends UberCompositeRequest {

    @JsonSetter("request_id")
    private void _setRequestId(String requestId) {
        this.setRequestId(requestId);
    }

    @JsonSetter("status")
    private void _setRequestStatus(String status) {
        this.setStatus(status);
    }

    @JsonSetter("eta")
    private void _setArrivalEstimate(Double eta) {
        this.setArrivalEstimateInMinutes(eta);
    }

    @JsonSetter("surge_multiplier")
    private void _setSurgeMultiplier(Double multiplier) {
        this.setSurgeMultiplier(multiplier);
    }

    @JsonSetter("vehicle")
    private void _setVehicle(JsonNode vehicle) {
        // An explicit JSON null leaves any existing vehicle as it is; a sub-field missing from the
        // object becomes null through asText(null).
        if (vehicle == NullNode.getInstance()) {
            return;
        }

        UberVehicle uberVehicle = this.getUberVehicle();

        if (uberVehicle == null) {
            uberVehicle = new UberVehicle();
            this.setUberVehicle(uberVehicle);
        }

        uberVehicle.setMake(vehicle.path("make").asText(null));
        uberVehicle.setModel(vehicle.path("model").asText(null));
        uberVehicle.setLicensePlate(vehicle.path("license_plate").asText(null));
        uberVehicle.setPictureUrl(vehicle.path("picture_url").asText(null));
    }

    @JsonSetter("driver")
    private void _setDriver(JsonNode driver) {
        if (driver == NullNode.getInstance()) {
            return;
        }

        UberVehicle uberVehicle = this.getUberVehicle();

        if (uberVehicle == null) {
            uberVehicle = new UberVehicle();
            this.setUberVehicle(uberVehicle);
        }

        UberDriver uberDriver = uberVehicle.getUberDriver();

        if (uberDriver == null) {
            uberDriver = new UberDriver();
            uberVehicle.setUberDriver(uberDriver);
        }

        uberDriver.setName(driver.path("name").asText(null));
        uberDriver.setPhoneNumber(driver.path("phone_number").asText(null));

        // The rating is null when the key is absent; has() is also true for an explicit JSON null
        // rating, which asDouble() turns into 0.0.
        if (driver.has("rating")) {
            uberDriver.setRating(driver.path("rating").asDouble());
        } else {
            uberDriver.setRating(null);
        }

        uberDriver.setPictureUrl(driver.path("picture_url").asText(null));
    }

    @JsonSetter("location")
    private void _setLocation(JsonNode location) {
        if (location == NullNode.getInstance()) {
            return;
        }

        UberVehicle uberVehicle = this.getUberVehicle();

        if (uberVehicle == null) {
            uberVehicle = new UberVehicle();
            this.setUberVehicle(uberVehicle);
        }

        // Missing coordinates and bearing fall back to 0 rather than null; for example, a location
        // holding only latitude 37.7 yields longitude 0 and bearing 0.
        if (location.has("latitude")) {
            uberVehicle.setLatitude(location.path("latitude").asDouble());
        } else {
            uberVehicle.setLatitude(0);
        }

        if (location.has("longitude")) {
            uberVehicle.setLongitude(location.path("longitude").asDouble());
        } else {
            uberVehicle.setLongitude(0);
        }

        if (location.has("bearing")) {
            // asInt() truncates a fractional bearing, so 12.9 becomes 12.
            uberVehicle.setBearing(location.path("bearing").asInt());
        } else {
            uberVehicle.setBearing(0);
        }

    }
}
