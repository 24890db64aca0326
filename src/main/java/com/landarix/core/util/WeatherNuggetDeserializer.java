/*
 * Maps weather nugget JSON onto one of two parallel model hierarchies. Jackson calls
 * createContextual with the type being filled, and the returned instance carries a flag for the
 * sdk or the core copy. deserialize reads the value as a tree and takes the kind string from it.
 * The matching static reader then calls the chosen subclass's fromJson with the whole node, so the
 * key that picks the class also stays in the data that fills it.
 */
package com.landarix.core.util;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.deser.ContextualDeserializer;
import com.landarix.core.model.nugget.weather.CurrentConditionsNugget;
import com.landarix.core.model.nugget.weather.ForecastDailyNugget;
import com.landarix.core.model.nugget.weather.ForecastHourlyNugget;
import com.landarix.core.model.nugget.weather.WeatherHistoryNugget;
import com.landarix.core.model.nugget.weather.WeatherNugget;
import com.landarix.core.model.nugget.weather.WeatherPlannerNugget;

import java.io.IOException;

/**
 * Builds the weather nugget subclass that "WeatherNuggetKind" names (ShowWeatherCurrentConditions,
 * ShowWeatherForecastDaily, ShowWeatherForecastHourly, ShowWeatherHistory, ShowWeatherPlanner)
 * through its fromJson; any other kind gives a plain WeatherNugget. Both model copies (core.model
 * and core.model.sdk) name this class; the copy Jackson asks for decides which is built.
 */
public class WeatherNuggetDeserializer extends JsonDeserializer<Object> implements ContextualDeserializer {

    /**
     * Key whose text chooses the subclass.
     */
    static final String KIND_KEY = "WeatherNuggetKind";

    /**
     * Selects readSdk over read; set only by the constructors, so each instance serves a single
     * hierarchy.
     */
    private final boolean sdkModel;

    public WeatherNuggetDeserializer() {
        this(false);
    }

    private WeatherNuggetDeserializer(boolean sdkModel) {
        this.sdkModel = sdkModel;
    }

    @Override
    public JsonDeserializer<?> createContextual(DeserializationContext ctxt, BeanProperty property) {
        JavaType type = ctxt.getContextualType();
        // Any class in the sdk weather hierarchy, base or subclass, selects the sdk reader; a null
        // type or any other class selects core.
        boolean sdk = type != null
                && com.landarix.core.model.sdk.nugget.weather.WeatherNugget.class.isAssignableFrom(type.getRawClass());
        // Returns this when the flag already matches, otherwise a fresh instance bound to the
        // other hierarchy.
        return sdk == sdkModel ? this : new WeatherNuggetDeserializer(sdk);
    }

    @Override
    public Object deserialize(JsonParser jsonParser, DeserializationContext context) throws IOException {
        JsonNode node = jsonParser.readValueAsTree();
        // An absent key gives a missing node rather than null, so the switch always gets a
        // non-null string and unknown kinds fall to default.
        String kind = node.path(KIND_KEY).asText();
        return sdkModel ? readSdk(node, kind) : read(node, kind);
    }

    /**
     * Core dispatch by kind text. For example, kind ShowWeatherHistory gives
     * WeatherHistoryNugget.fromJson(node).
     */
    static WeatherNugget read(JsonNode node, String kind) {
        switch (kind) {
            case "ShowWeatherCurrentConditions":
                return CurrentConditionsNugget.fromJson(node);
            case "ShowWeatherForecastDaily":
                return ForecastDailyNugget.fromJson(node);
            case "ShowWeatherForecastHourly":
                return ForecastHourlyNugget.fromJson(node);
            case "ShowWeatherHistory":
                return WeatherHistoryNugget.fromJson(node);
            case "ShowWeatherPlanner":
                return WeatherPlannerNugget.fromJson(node);
            // Unrecognised kinds still give a base nugget with the shared fields filled, instead
            // of an error.
            default:
                WeatherNugget nugget = new WeatherNugget();
                WeatherNugget.fillFromJson(node, nugget);
                return nugget;
        }
    }

    /**
     * Sdk dispatch over the sdk subclasses listed here; any kind not listed falls to the base sdk
     * nugget filled from the node.
     */
    static com.landarix.core.model.sdk.nugget.weather.WeatherNugget readSdk(JsonNode node, String kind) {
        switch (kind) {
            case "ShowWeatherCurrentConditions":
                return com.landarix.core.model.sdk.nugget.weather.CurrentConditionsNugget.fromJson(node);
            case "ShowWeatherForecastHourly":
                return com.landarix.core.model.sdk.nugget.weather.ForecastHourlyNugget.fromJson(node);
            case "ShowWeatherHistory":
                return com.landarix.core.model.sdk.nugget.weather.WeatherHistoryNugget.fromJson(node);
            case "ShowWeatherPlanner":
                return com.landarix.core.model.sdk.nugget.weather.WeatherPlannerNugget.fromJson(node);
            default:
                com.landarix.core.model.sdk.nugget.weather.WeatherNugget nugget =
                        new com.landarix.core.model.sdk.nugget.weather.WeatherNugget();
                com.landarix.core.model.sdk.nugget.weather.WeatherNugget.fillFromJson(node, nugget);
                return nugget;
        }
    }
}
