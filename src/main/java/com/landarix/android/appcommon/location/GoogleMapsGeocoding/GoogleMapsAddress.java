/*
 * Maps one entry of a Geocoding response's results array onto plain fields. Jackson fills
 * formatted_address and types directly, while the custom setters pull latitude and longitude out
 * of the nested geometry object and flatten address_components into a type-to-long-name map.
 * Callers then read coordinates with getLat and getLng, and individual parts with getComponent.
 */
package com.landarix.android.appcommon.location.GoogleMapsGeocoding;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.NullNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * For retrieving address, latitude and longitude data from Google HTTP Geocoding response.
 */

public class GoogleMapsAddress {

    @JsonProperty("formatted_address")
    private String formattedAddress;

    @JsonIgnore
    private Double lat;

    @JsonIgnore
    private Double lng;

    @JsonProperty("types")
    private final List<String> types = new ArrayList<>();

    @JsonIgnore
    private Map<String, String> addressComponents = new HashMap<>();

    /**
     * A JSON null geometry, or one without a location object, leaves lat and lng null, so callers
     * must check for null. A location missing its lat or lng field yields 0.0, because asDouble on
     * a missing node returns 0.0.
     */
    @JsonSetter("geometry")
    private void setGeometry(final JsonNode node)
    {
        if (node == NullNode.getInstance()) {
            return;
        }

        final JsonNode locationNode = node.path("location");
        if (locationNode.isMissingNode()) {
            return;
        }

        lat = locationNode.path("lat").asDouble();
        lng = locationNode.path("lng").asDouble();
    }

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLng() {
        return lng;
    }

    /**
     * Each type of each component becomes a key for that component's long_name. For example, types
     * ["locality","political"] with long_name "Town" store only "locality" -> "Town". A later
     * component with the same type overwrites an earlier one.
     */
    @JsonSetter("address_components")
    private void setAddressComponents(final List<JsonNode> components)
    {
        for (JsonNode component : components) {
            final JsonNode typeNodes = component.path("types");
            for (JsonNode typeNode : typeNodes) {
                final String type = typeNode.asText();
                if (type.equals("political")) {
                    // we want address_type not address category
                    continue;
                }
                addressComponents.put(type, component.path("long_name").asText());
            }
        }
    }

    /**
     * Returns null when the response had no component of the given type.
     */
    @JsonIgnore
    public String getComponent(final String type) {
        return addressComponents.get(type);
    }

    @JsonIgnore
    public List<String> getTypes() { return types; }

}
