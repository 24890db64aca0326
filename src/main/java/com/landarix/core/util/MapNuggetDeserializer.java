/*
 * Chooses between the two concrete map nugget classes by checking which location keys the JSON
 * object has. It then passes the whole tree to that class's constructor to fill it.
 */
package com.landarix.core.util;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.core.model.nugget.map.DirectionsMapNugget;
import com.landarix.core.model.nugget.map.LocationListMapNugget;
import com.landarix.core.model.nugget.map.MapNugget;

import java.io.IOException;

/**
 * A map nugget carrying a start or destination location is a DirectionsMapNugget; every other one
 * is a LocationListMapNugget (the map screens treat each map nugget as one of the two).
 */
public class MapNuggetDeserializer extends JsonDeserializer<MapNugget> {

    @Override
    public MapNugget deserialize(JsonParser jsonParser, DeserializationContext context) throws IOException {
        JsonNode node = jsonParser.readValueAsTree();
        // has is true even when the value is JSON null, so a key present as null still yields a
        // directions nugget; either key alone is enough.
        if (node.has("StartMapLocationSpec") || node.has("DestinationMapLocationSpec")) {
            return new DirectionsMapNugget(node);
        }
        return new LocationListMapNugget(node);
    }
}
