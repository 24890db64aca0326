/*
 * Weather result model that extends InformationNugget with an alert list, an attribution, a map
 * location and a kind string. JSON is bound through WeatherNuggetDeserializer, and fillFromJson
 * copies the weather fields from a JsonNode before handing the node to the base
 * InformationNugget.fillFromJson. WeatherNugget$$Parcelable reads and writes the package-private
 * fields directly.
 */
package com.landarix.core.model.nugget.weather;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.landarix.core.HoundMapper;
import com.landarix.core.model.common.Attribution;
import com.landarix.core.model.common.MapLocationSpec;
import com.landarix.core.model.nugget.InformationNugget;
import com.landarix.core.model.weather.Alert;
import com.landarix.core.util.WeatherNuggetDeserializer;
import com.landarix.java.sanity.MustExist;

import java.util.ArrayList;
import java.util.List;

/**
 * Jackson uses WeatherNuggetDeserializer for this type instead of binding the annotated fields
 * itself.
 */
@JsonDeserialize(using = WeatherNuggetDeserializer.class)
public class WeatherNugget extends InformationNugget {

    @JsonProperty("Alerts")
    List<Alert> alerts = new ArrayList<>();
    @JsonProperty("Attribution")
    Attribution attribution;
    @JsonProperty("Location")
    @MustExist
    MapLocationSpec location;
    @JsonProperty("WeatherNuggetKind")
    String weatherNuggetKind;

    /**
     * Fills an existing nugget so that subclasses such as WeatherPlannerNugget can reuse it. The
     * weather fields are set first, then the base class fields.
     */
    public static void fillFromJson(JsonNode node, WeatherNugget nugget) {
        HoundMapper mapper = HoundMapper.get();
        nugget.setAttribution(InformationNugget.readObject(mapper, "Attribution", node, Attribution.class));
        nugget.setLocation(InformationNugget.readObject(mapper, "Location", node, MapLocationSpec.class));
        nugget.setAlerts(InformationNugget.readList(mapper, "Alerts", node, Alert.class));
        // A missing key gives Jackson's missing node, whose asText returns an empty string rather
        // than null.
        nugget.setWeatherNuggetKind(node.path("WeatherNuggetKind").asText());
        InformationNugget.fillFromJson(node, nugget);
    }

    public List<Alert> getAlerts() {
        return alerts;
    }

    /**
     * Overrides the base accessors, so both of these read and write this class's own attribution
     * field.
     */
    @Override
    public Attribution getAttribution() {
        return attribution;
    }

    public MapLocationSpec getLocation() {
        return location;
    }

    public String getWeatherNuggetKind() {
        return weatherNuggetKind;
    }

    public void setAlerts(List<Alert> alerts) {
        this.alerts = alerts;
    }

    @Override
    public void setAttribution(Attribution attribution) {
        this.attribution = attribution;
    }

    public void setLocation(MapLocationSpec location) {
        this.location = location;
    }

    public void setWeatherNuggetKind(String weatherNuggetKind) {
        this.weatherNuggetKind = weatherNuggetKind;
    }
}
