/*
 * A map nugget with a start and a destination location. It is built either empty, which the parcel
 * reader uses before filling fields directly, or from JSON. The JSON constructor reads the two
 * location specs by key and then lets fromJson fill the standard nugget fields. sanityCheck
 * rejects a nugget that asks to navigate without a valid destination.
 */
package com.landarix.core.model.nugget.map;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.core.HoundMapper;
import com.landarix.core.model.common.MapLocationSpec;
import com.landarix.java.sanity.SanityCheck;
import com.landarix.java.sanity.SanityCheckable;
import com.landarix.java.sanity.SanityException;

@SanityCheck
public class DirectionsMapNugget extends MapNugget implements SanityCheckable {

	@JsonProperty("StartMapLocationSpec")
	MapLocationSpec startMapLocationSpec;

    public DirectionsMapNugget() {
        super();
    }

    public DirectionsMapNugget(JsonNode jsonNode) {
        super();

        HoundMapper houndMapper = HoundMapper.get();
        setStartMapLocationSpec(readObject(houndMapper, "StartMapLocationSpec", jsonNode, MapLocationSpec.class));
        setDestinationMapLocationSpec(readObject(houndMapper, "DestinationMapLocationSpec", jsonNode, MapLocationSpec.class));

        // load standard json fields
        fromJson(jsonNode, this);
    }

    public MapLocationSpec getStartMapLocationSpec() {
        return startMapLocationSpec;
    }

    public void setStartMapLocationSpec(MapLocationSpec startMapLocationSpec) {
        this.startMapLocationSpec = startMapLocationSpec;
    }

    public MapLocationSpec getDestinationMapLocationSpec() {
        return destinationMapLocationSpec;
    }

    public void setDestinationMapLocationSpec(MapLocationSpec destinationMapLocationSpec) {
        this.destinationMapLocationSpec = destinationMapLocationSpec;
    }

	@JsonProperty("DestinationMapLocationSpec")
    MapLocationSpec destinationMapLocationSpec;

    @Override
    public void sanityCheck() throws SanityException {

        // Only checked when navigate is set, and only the destination is tested, so a missing or
        // unknown start location passes.
        if(isNavigate() && !getDestinationMapLocationSpec().hasValidLocation()) {
            throw new SanityException("You cannout navigate to an unknown destination or current location");
        }

    }
}
