/*
 * Holds the map-specific part of an information nugget, namely a kind string, a navigation method
 * and a navigate flag, on top of the inherited InformationNugget fields, and can be filled from a
 * Jackson tree through fromJson.
 */
package com.landarix.core.model.nugget.map;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.landarix.core.HoundMapper;
import com.landarix.core.model.map.NavigationMethod;
import com.landarix.core.model.nugget.InformationNugget;
import com.landarix.core.util.MapNuggetDeserializer;
import com.landarix.java.sanity.SanityCheck;

@JsonDeserialize(using = MapNuggetDeserializer.class)
@SanityCheck
public class MapNugget extends InformationNugget {

    @JsonProperty(value = "MapNuggetKind")
    String mapNuggetKind;

    @JsonProperty(value = "NavigationMethod")
    NavigationMethod navigationMethod;

    @JsonProperty(value = "Navigate")
    boolean navigate;

    /**
     * Sets the three map fields from node, then lets InformationNugget.fillFromJson fill the
     * inherited ones; because path() never returns null, a missing MapNuggetKind becomes an empty
     * string and a missing Navigate becomes false instead of failing.
     */
    public static void fromJson(JsonNode node, MapNugget mapNugget) {
        HoundMapper mapper = HoundMapper.get();

        mapNugget.setMapNuggetKind(node.path("MapNuggetKind").asText());
        mapNugget.setNavigationMethod(readObject(mapper, "NavigationMethod", node, NavigationMethod.class));
        mapNugget.setNavigate(node.path("Navigate").asBoolean());

        InformationNugget.fillFromJson(node, mapNugget);
    }


    public String getMapNuggetKind() {
        return mapNuggetKind;
    }

    public void setMapNuggetKind(String mapNuggetKind) {
        this.mapNuggetKind = mapNuggetKind;
    }

    public NavigationMethod getNavigationMethod() {
        return navigationMethod;
    }

    public void setNavigationMethod(NavigationMethod navigationMethod) {
        this.navigationMethod = navigationMethod;
    }

    public boolean isNavigate() {
        return navigate;
    }

    public void setNavigate(boolean navigate) {
        this.navigate = navigate;
    }

}
