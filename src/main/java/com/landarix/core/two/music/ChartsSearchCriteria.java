/*
 * Holds the criteria for a music charts query as JSON-mapped public fields. EntityType chooses
 * what kind of chart entry is wanted, and a nested deserializer maps its JSON values.
 */
package com.landarix.core.two.music;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.landarix.core.model.generalized.DateAndOrTime;
import com.landarix.core.util.EnumDeserializer;
import com.landarix.core.util.EnumSerializer;

public class ChartsSearchCriteria {
    /**
     * Starts as TRACKS, so a JSON body without an Entity property still names a chart kind.
     */
    @JsonProperty("Entity")
    public EntityType entity = EntityType.TRACKS;

    /**
     * Empty rather than null when the property is absent, though an explicit JSON null still
     * overwrites it.
     */
    @JsonProperty("Modifier")
    public String modifier = "";

    @JsonProperty("Genre")
    public String genre;

    @JsonProperty("DateAndOrTime")
    public DateAndOrTime dateAndOrTime;

    @JsonSerialize(using = EnumSerializer.class)
    @JsonDeserialize(using = EntityTypeEnumDeserializer.class)
    public enum EntityType {
        TRACKS("Songs"),
        ALBUMS("Albums"),
        ARTISTS("Artists"),
        VIDEOS("Videos"),
        ARTISTS_BORN_ON("Artists Born On"),
        PLAYLIST("Playlist");

        public String friendlyName;

        EntityType(String name) {
            friendlyName = name;
        }
    }

    public static class EntityTypeEnumDeserializer extends EnumDeserializer<EntityType> {

        public EntityTypeEnumDeserializer() {
            super(EntityType.class);
        }

        @Override
        public EntityType getDefault() {
            return EntityType.TRACKS;
        }
    }
}
