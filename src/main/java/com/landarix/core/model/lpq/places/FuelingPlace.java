/*
 * Adds fueling-site fields to LocalPlace for Jackson binding: a highway flag plus lists of payment
 * methods, prices and services, each typed by its own fueling class. A missing onHighway stays
 * null.
 */
package com.landarix.core.model.lpq.places;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.lpq.LocalPlace;
import com.landarix.core.model.lpq.places.fueling.FuelingPlacePaymentMethod;
import com.landarix.core.model.lpq.places.fueling.FuelingPlaceService;
import com.landarix.core.model.lpq.places.fueling.FuelingPrice;

import java.util.List;

public class FuelingPlace extends LocalPlace {

    @JsonProperty("OnHighway")
    public Boolean onHighway;

    @JsonProperty("PaymentMethods")
    public List<FuelingPlacePaymentMethod> paymentMethods;

    @JsonProperty("Prices")
    public List<FuelingPrice> prices;

    @JsonProperty("Services")
    public List<FuelingPlaceService> services;
}
