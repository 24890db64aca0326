/*
 * Extends LocalPlace with the charging-site fields Jackson binds from JSON, each keyed by its
 * @JsonProperty name. Scalars are boxed types, so a key absent from the payload leaves null, which
 * callers must tell apart from 0 or false. Nested static classes describe the list entries for
 * per-connector availability, images and links.
 */
package com.landarix.core.model.lpq.places;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.generalized.DateAndOrTime;
import com.landarix.core.model.lpq.LocalPlace;
import com.landarix.core.model.lpq.places.charging.ChargingConnector;
import com.landarix.core.model.lpq.places.charging.ChargingPlaceAuthenticationMethod;
import com.landarix.core.model.lpq.places.charging.ChargingPlacePaymentMethod;
import com.landarix.core.model.lpq.places.charging.ChargingPlaceService;

import java.util.List;

public class ChargingPlace extends LocalPlace {

    @JsonProperty("NetworkName")
    public String networkName;

    @JsonProperty("UsageNotes")
    public String usageNotes;

    @JsonProperty("AuthenticationMethods")
    public List<ChargingPlaceAuthenticationMethod> authenticationMethods;

    /**
     * Site-wide capacity; ConnectorAvailabilityItem carries its own Capacity per connector type,
     * and the two are separate values.
     */
    @JsonProperty("Capacity")
    public Integer capacity;

    @JsonProperty("SpotBookingAvailable")
    public Boolean spotBookingAvailable;

    @JsonProperty("Rating")
    public Double rating;

    @JsonProperty("PaymentMethods")
    public List<ChargingPlacePaymentMethod> paymentMethods;

    /**
     * One entry per connector type; nothing here checks that entry counts add up to
     * countOfOpenSpots.
     */
    @JsonProperty("ConnectorAvailability")
    public List<ConnectorAvailabilityItem> connectorAvailability;

    /**
     * Each image carries its update time as a DateAndOrTime rather than a plain string.
     */
    @JsonProperty("Images")
    public List<ImagesItem> images;

    @JsonProperty("FloorLevel")
    public Integer floorLevel;

    @JsonProperty("OutdoorSite")
    public Boolean outdoorSite;

    @JsonProperty("OnHighway")
    public Boolean onHighway;

    @JsonProperty("CountOfOpenSpots")
    public Integer countOfOpenSpots;

    @JsonProperty("ChargingService")
    public String chargingService;

    @JsonProperty("Connectors")
    public List<ChargingConnector> connectors;

    @JsonProperty("Links")
    public List<LinksItem> links;

    @JsonProperty("Services")
    public List<ChargingPlaceService> services;


    /**
     * Helper classes for the charging place model
     */

    public static class ConnectorAvailabilityItem {

        /**
         * Connector type is a free string here, unlike the typed ChargingConnector list on the
         * outer class.
         */
        @JsonProperty("ConnectorType")
        public String connectorType;

        @JsonProperty("CountOfOpenConnectors")
        public Integer countOfOpenConnectors;

        @JsonProperty("Capacity")
        public Integer capacity;
    }

    public static class ImagesItem {

        @JsonProperty("ImageThumbnailURL")
        public String imageThumbnailURL;

        @JsonProperty("LastUpdated")
        public DateAndOrTime lastUpdated;

        @JsonProperty("ImageURL")
        public String imageURL;
    }

    public static class LinksItem {

        @JsonProperty("Label")
        public String label;

        @JsonProperty("URL")
        public String url;
    }
}
