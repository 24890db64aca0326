/*
 * Turns entertainment nugget JSON into one of two parallel model hierarchies. Jackson first calls
 * createContextual with the target type, which yields an instance flagged for either the sdk copy
 * or the core copy. deserialize then reads the tree and takes the kind string. The matching static
 * reader picks a subclass whose fromJson builds the object from the whole node. The flag is fixed
 * per instance, so each instance serves one hierarchy.
 */
package com.landarix.core.util;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.deser.ContextualDeserializer;
import com.landarix.core.model.nugget.ent.EntertainmentNugget;
import com.landarix.core.model.nugget.ent.ShowMoviesNugget;
import com.landarix.core.model.nugget.ent.ShowPeopleNugget;
import com.landarix.core.model.nugget.ent.ShowTheatersNugget;
import com.landarix.core.model.nugget.ent.ShowTvShowsNugget;

import java.io.IOException;

/**
 * Builds the entertainment nugget subclass that "EntertainmentNuggetKind" names (ShowMovies,
 * ShowPeople, ShowTheaters, ShowTvShows) through its fromJson; any other kind gives a plain
 * EntertainmentNugget. Both model copies (core.model and core.model.sdk) name this class; the copy
 * Jackson asks for decides which is built.
 */
public class EntertainmentNuggetDeserializer extends JsonDeserializer<Object> implements ContextualDeserializer {

    /**
     * Key whose text selects the subclass; it stays in the node handed to fromJson.
     */
    static final String KIND_KEY = "EntertainmentNuggetKind";

    /**
     * True when this instance builds the core.model.sdk classes; set only through the
     * constructors.
     */
    private final boolean sdkModel;

    /**
     * Starts on the core model; createContextual returns an sdk-bound instance when the target
     * type calls for it.
     */
    public EntertainmentNuggetDeserializer() {
        this(false);
    }

    private EntertainmentNuggetDeserializer(boolean sdkModel) {
        this.sdkModel = sdkModel;
    }

    @Override
    public JsonDeserializer<?> createContextual(DeserializationContext ctxt, BeanProperty property) {
        JavaType type = ctxt.getContextualType();
        // For a list or other container of nuggets the element type decides, so a List of sdk
        // nuggets still selects the sdk reader.
        if (type != null && type.isContainerType()) {
            type = type.getContentType();
        }
        // A null type or any class outside the sdk hierarchy falls back to the core reader.
        boolean sdk = type != null
                && com.landarix.core.model.sdk.nugget.ent.EntertainmentNugget.class.isAssignableFrom(type.getRawClass());
        // Reuses this instance when the flag already matches, so a new object is made only when
        // switching hierarchy.
        return sdk == sdkModel ? this : new EntertainmentNuggetDeserializer(sdk);
    }

    @Override
    public Object deserialize(JsonParser jsonParser, DeserializationContext context) throws IOException {
        JsonNode node = jsonParser.readValueAsTree();
        // path returns a missing node instead of null when the key is absent, so kind is never
        // null and the switch cannot throw on it. A missing or unlisted kind reaches default.
        String kind = node.path(KIND_KEY).asText();
        return sdkModel ? readSdk(node, kind) : read(node, kind);
    }

    /**
     * Core-model dispatch: each named kind goes to that subclass's static fromJson with the whole
     * node. For example, kind ShowPeople gives ShowPeopleNugget.fromJson(node).
     */
    static EntertainmentNugget read(JsonNode node, String kind) {
        switch (kind) {
            case "ShowMovies":
                return ShowMoviesNugget.fromJson(node);
            case "ShowPeople":
                return ShowPeopleNugget.fromJson(node);
            case "ShowTheaters":
                return ShowTheatersNugget.fromJson(node);
            case "ShowTvShows":
                return ShowTvShowsNugget.fromJson(node);
            // Unknown kinds still yield a base nugget filled with the shared fields rather than
            // failing.
            default:
                EntertainmentNugget nugget = new EntertainmentNugget();
                EntertainmentNugget.fillFromJson(node, nugget);
                return nugget;
        }
    }

    /**
     * Sdk-model dispatch over the sdk subclasses listed here; any kind not listed takes the
     * default branch and becomes a base sdk nugget filled from the node.
     */
    static com.landarix.core.model.sdk.nugget.ent.EntertainmentNugget readSdk(JsonNode node, String kind) {
        switch (kind) {
            case "ShowPeople":
                return com.landarix.core.model.sdk.nugget.ent.ShowPeopleNugget.fromJson(node);
            case "ShowTheaters":
                return com.landarix.core.model.sdk.nugget.ent.ShowTheatersNugget.fromJson(node);
            case "ShowTvShows":
                return com.landarix.core.model.sdk.nugget.ent.ShowTvShowsNugget.fromJson(node);
            default:
                com.landarix.core.model.sdk.nugget.ent.EntertainmentNugget nugget =
                        new com.landarix.core.model.sdk.nugget.ent.EntertainmentNugget();
                com.landarix.core.model.sdk.nugget.ent.EntertainmentNugget.fillFromJson(node, nugget);
                return nugget;
        }
    }
}
