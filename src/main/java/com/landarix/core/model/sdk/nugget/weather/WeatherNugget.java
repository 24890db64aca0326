/*
 * Holds a weather answer on top of the shared InformationNugget fields: an attribution, a location
 * marked @MustExist, a list of alerts and a kind string. Jackson deserializes it with
 * WeatherNuggetDeserializer. fillFromJson copies the four weather keys from a JsonNode, then hands
 * the same node to InformationNugget.fillFromJson for the inherited fields.
 */
package com.landarix.core.model.sdk.nugget.weather;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.landarix.core.HoundMapper;
import com.landarix.core.model.sdk.common.Attribution;
import com.landarix.core.model.sdk.common.MapLocationSpec;
import com.landarix.core.model.sdk.nugget.InformationNugget;
import com.landarix.core.model.sdk.weather.Alert;
import com.landarix.core.util.WeatherNuggetDeserializer;
import com.landarix.java.sanity.MustExist;

import java.util.ArrayList;
import java.util.List;

@JsonDeserialize(using = WeatherNuggetDeserializer.class)
public class WeatherNugget extends InformationNugget {
    @JsonProperty("Attribution")
    Attribution attribution;

    @JsonProperty("Location")
    @MustExist
    MapLocationSpec location;

    @JsonProperty("Alerts")
    List<Alert> alerts = new ArrayList<>();

    @JsonProperty("WeatherNuggetKind")
    String weatherNuggetKind;

    /**
     * The getter and setter use this class's own attribution field. The InformationNugget
     * attribution field is separate and is carried on its own by the Parcel code.
     */
    @Override
    public Attribution getAttribution() {
        return attribution;
    }

    @Override
    public void setAttribution(final Attribution attribution) {
        this.attribution = attribution;
    }

    public MapLocationSpec getLocation() {
        return location;
    }

    public void setLocation(final MapLocationSpec location) {
        this.location = location;
    }


    public List<Alert> getAlerts() {
        return alerts;
    }

    public void setAlerts(final List<Alert> alerts) {
        this.alerts = alerts;
    }


    public String getWeatherNuggetKind() {
        return weatherNuggetKind;
    }

    public void setWeatherNuggetKind(final String weatherNuggetKind) {
        this.weatherNuggetKind = weatherNuggetKind;
    }


    public static void fillFromJson(final JsonNode node, final WeatherNugget data) {

        final HoundMapper mapper = HoundMapper.get();
        data.setAttribution(readObject(mapper, "Attribution", node, Attribution.class));
        data.setLocation(readObject(mapper, "Location", node, MapLocationSpec.class));
        data.setAlerts(readList(mapper, "Alerts", node, Alert.class));

        // node.path returns a missing node rather than null for an absent key, and asText on it
        // gives an empty string, so the kind is never null here.
        data.setWeatherNuggetKind(node.path("WeatherNuggetKind").asText());

        // The inherited fields are filled last, from the same JSON node.
        InformationNugget.fillFromJson(node, data);
    }

}
