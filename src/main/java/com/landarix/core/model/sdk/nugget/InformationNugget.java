/*
 * Describes one information nugget of a search response: its kind, its spoken and written texts in
 * short, long and SSML forms, its screen HTML, its template data, hints and attribution. Jackson
 * can build it directly, picking the subclass from the NuggetKind value. A subclass can also fill
 * an instance by hand with fillFromJson, which reads the text fields from the node and passes the
 * nested objects to the readObject helpers. The static read helpers share one rule: a null base
 * node, an absent key or a parse failure is logged and becomes an empty list or null, never an
 * exception.
 */
package com.landarix.core.model.sdk.nugget;

import android.text.TextUtils;
import android.util.Log;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.fasterxml.jackson.databind.node.MissingNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.databind.type.CollectionType;
import com.fasterxml.jackson.databind.type.TypeFactory;
import com.landarix.core.HoundMapper;
import com.landarix.core.ParseException;
import com.landarix.core.model.sdk.common.Attribution;
import com.landarix.core.model.sdk.CommandHints;
import com.landarix.core.model.sdk.nugget.ent.EntertainmentNugget;
import com.landarix.core.model.sdk.nugget.weather.WeatherNugget;
import com.landarix.core.model.sdk.template.Template;
import com.landarix.java.sanity.MustExist;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The nugget model of the SDK copy: maps each "NuggetKind" value it knows to the subclass Jackson
 * builds for it.
 */
@JsonSubTypes({
        // Jackson builds the class whose name here equals the NuggetKind text exactly.
        @JsonSubTypes.Type(value = EntertainmentNugget.class, name = "Entertainment"),
        @JsonSubTypes.Type(value = HotelNugget.class, name = "Hotel"),
        @JsonSubTypes.Type(value = MapNugget.class, name = "Map"),
        @JsonSubTypes.Type(value = MusicNugget.class, name = "Music"),
        @JsonSubTypes.Type(value = WeatherNugget.class, name = "Weather"),
})
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME,
        property = "NuggetKind", visible = true)
public class InformationNugget {

    public static final String TAG = "InfoNugget";
    public static final String SPOKEN_RESPONSE = "SpokenResponse";
    public static final String SPOKEN_RESPONSE_LONG = "SpokenResponseLong";
    public static final String WRITTEN_RESPONSE = "WrittenResponse";
    public static final String WRITTEN_RESPONSE_LONG = "WrittenResponseLong";
    // Both the key of the kind field and the property Jackson reads to choose the subclass;
    // visible = true also passes the value on to nuggetKind.
    public static final String NUGGET_KIND = "NuggetKind";
    public static final String TEMPLATE_DATA = "TemplateData";
    // Looked up inside the TemplateData object, then copied onto the nugget's own node by
    // fillFromJson.
    public static final String TEMPLATE_NAME = "TemplateName";
    public static final String COMBINING_TEMPLATE_DATA = "CombiningTemplateData";
    public static final String SMALL_SCREEN_HTML = "SmallScreenHTML";
    public static final String LARGE_SCREEN_HTML = "LargeScreenHTML";
    public static final String SPOKEN_RESPONSE_SSML = "SpokenResponseSSML";
    public static final String SPOKEN_RESPONSE_SSML_LONG = "SpokenResponseSSMLLong";
    public static final String HINTS = "Hints";
    public static final String ATTRIBUTION = "Attribution";

    @JsonProperty(ATTRIBUTION)
    Attribution attribution;

    @JsonProperty(COMBINING_TEMPLATE_DATA)
    Template combiningTemplate;

    @JsonProperty(HINTS)
    CommandHints hints;

    @JsonProperty(LARGE_SCREEN_HTML)
    String largeScreenHtml;

    @MustExist
    @JsonProperty(NUGGET_KIND)
    String nuggetKind;

    @JsonProperty(SMALL_SCREEN_HTML)
    String smallScreenHtml;

    @MustExist
    @JsonProperty(SPOKEN_RESPONSE)
    String spokenResponse;

    @MustExist
    @JsonProperty(SPOKEN_RESPONSE_LONG)
    String spokenResponseLong;

    @JsonProperty(SPOKEN_RESPONSE_SSML_LONG)
    String spokenResponseSsmlLong;

    @JsonProperty(SPOKEN_RESPONSE_SSML)
    String spokenResponseSsml;

    @JsonProperty(TEMPLATE_DATA)
    Template template;

    @MustExist
    @JsonProperty(WRITTEN_RESPONSE)
    String writtenResponse;

    @MustExist
    @JsonProperty(WRITTEN_RESPONSE_LONG)
    String writtenResponseLong;

    // Copies the nugget's fields from baseNode into an existing instance instead of using Jackson
    // binding. Text fields go through path().asText(), so an absent key gives an empty string
    // rather than null. When TemplateData names a template, baseNode must be an ObjectNode,
    // because that name is written onto it; the caller's node is changed by this call.
    public static void fillFromJson(JsonNode baseNode, InformationNugget informationNugget) {
        HoundMapper mapper = HoundMapper.get();
        informationNugget.setNuggetKind(baseNode.path(NUGGET_KIND).asText());
        informationNugget.setSpokenResponse(baseNode.path(SPOKEN_RESPONSE).asText());
        informationNugget.setSpokenResponseLong(baseNode.path(SPOKEN_RESPONSE_LONG).asText());
        informationNugget.setWrittenResponse(baseNode.path(WRITTEN_RESPONSE).asText());
        informationNugget.setWrittenResponseLong(baseNode.path(WRITTEN_RESPONSE_LONG).asText());

        informationNugget.setSpokenResponseSsml(baseNode.path(SPOKEN_RESPONSE_SSML).asText());
        informationNugget.setSpokenResponseSsmlLong(baseNode.path(SPOKEN_RESPONSE_SSML_LONG).asText());
        // path() chains through an absent TemplateData without failing, so the name is empty when
        // either level is missing; e.g. {"TemplateData":{}} gives "" and no template is read.
        String templateName = baseNode.path(TEMPLATE_DATA).path(TEMPLATE_NAME).asText();
        if (TextUtils.isEmpty(templateName)) {
            Log.w(TAG, "TemplateData node is empty");
        } else {
            // Add the template name to the node being read into a template POJO
            ((ObjectNode) baseNode).put(TEMPLATE_NAME, templateName);
            // The template is bound from the whole nugget node, not from TemplateData, so the name
            // has to be copied up first or this read would find no top-level TemplateName.
            informationNugget.setTemplate(readObject(mapper, baseNode, Template.class));
        }

        // Unlike the main template, this one is read from its own sub-node and gets no copied
        // name; an absent key yields null.
        informationNugget.setCombiningTemplate(readObject(mapper, COMBINING_TEMPLATE_DATA, baseNode, Template.class));
        informationNugget.setSmallScreenHtml(baseNode.path(SMALL_SCREEN_HTML).asText());
        informationNugget.setLargeScreenHtml(baseNode.path(LARGE_SCREEN_HTML).asText());
        informationNugget.setHints(readObject(mapper, HINTS, baseNode, CommandHints.class));
        informationNugget.setAttribution(readObject(mapper, ATTRIBUTION, baseNode, Attribution.class));
    }

    // A JSON null (NullNode) does not count as empty here and goes on to the mapper; only an
    // absent key or a null reference does.
    public static boolean isEmptyNode(JsonNode node) {
        return node == null || node instanceof MissingNode;
    }

    // Reads the array under key as a List of clazz. A null base, an absent key, or an
    // IllegalArgumentException or IOException while reading is logged and returns a new empty
    // ArrayList.
    public static <T> List<T> readList(HoundMapper mapper, String key, JsonNode baseNode, Class<T>
            clazz) {
        if (baseNode == null) {
            return new ArrayList<>();
        }

        try {
            ObjectMapper objectMapper = mapper.getObjectMapper();
            JsonNode currentNode = baseNode.path(key);
            if (isEmptyNode(currentNode)) {
                Log.w(TAG, key + " node is empty");
            } else {
                TypeFactory typeFactory = objectMapper.getTypeFactory();
                // The List-of-clazz type is built at run time because the element type is erased;
                // reading with plain List.class would give maps instead of clazz objects.
                CollectionType type = typeFactory.constructCollectionType(List.class, clazz);
                ObjectReader reader = objectMapper.reader(type);
                return reader.readValue(currentNode);
            }
        } catch (IllegalArgumentException | IOException e) {
            Log.e(TAG, e.getMessage());
        }

        return new ArrayList<>();
    }

    // Binds the object under key to clazz; a null base or absent key gives null with a warning, a
    // parse failure gives null with an error log.
    public static <T> T readObject(HoundMapper mapper, String key, JsonNode baseNode, Class<T> clazz) {
        if (baseNode == null) {
            return null;
        }

        try {
            JsonNode currentNode = baseNode.path(key);
            if (isEmptyNode(currentNode)) {
                Log.w(TAG, key + " node is empty");
            } else {
                return mapper.read(currentNode, clazz);
            }
        } catch (IllegalArgumentException | ParseException e) {
            Log.e(TAG, e.getMessage());
        }
        return null;
    }

    // Binds baseNode itself with no key lookup, which is how the main template is read from the
    // whole nugget node; returns null for a null node or a failed parse.
    public static <T> T readObject(HoundMapper mapper, JsonNode baseNode, Class<T> clazz){
        if (baseNode==null)
            return null;

        try {
            return mapper.read(baseNode, clazz);
        } catch (IllegalArgumentException | ParseException e) {
            Log.e(TAG, e.getMessage());
        }
        return null;
    }

    public Attribution getAttribution() {
        return attribution;
    }

    public Template getCombiningTemplate() {
        return combiningTemplate;
    }

    public CommandHints getHints() {
        return hints;
    }

    public String getLargeScreenHtml() {
        return largeScreenHtml;
    }

    public String getNuggetKind() {
        return nuggetKind;
    }

    public String getSmallScreenHtml() {
        return smallScreenHtml;
    }

    public String getSpokenResponse() {
        return spokenResponse;
    }

    public String getSpokenResponseLong() {
        return spokenResponseLong;
    }

    public String getSpokenResponseSsml() {
        return spokenResponseSsml;
    }

    public String getSpokenResponseSsmlLong() {
        return spokenResponseSsmlLong;
    }

    public Template getTemplate() {
        return template;
    }

    public String getWrittenResponse() {
        return writtenResponse;
    }

    public String getWrittenResponseLong() {
        return writtenResponseLong;
    }

    public void setAttribution(Attribution attribution) {
        this.attribution = attribution;
    }

    // fillFromJson always calls this, so an absent CombiningTemplateData resets any earlier value
    // to null.
    public void setCombiningTemplate(Template combiningTemplate) {
        this.combiningTemplate = combiningTemplate;
    }

    public void setHints(CommandHints hints) {
        this.hints = hints;
    }

    public void setLargeScreenHtml(String largeScreenHtml) {
        this.largeScreenHtml = largeScreenHtml;
    }

    public void setNuggetKind(String nuggetKind) {
        this.nuggetKind = nuggetKind;
    }

    public void setSmallScreenHtml(String smallScreenHtml) {
        this.smallScreenHtml = smallScreenHtml;
    }

    public void setSpokenResponse(String spokenResponse) {
        this.spokenResponse = spokenResponse;
    }

    public void setSpokenResponseLong(String spokenResponseLong) {
        this.spokenResponseLong = spokenResponseLong;
    }

    public void setSpokenResponseSsml(String spokenResponseSsml) {
        this.spokenResponseSsml = spokenResponseSsml;
    }

    public void setSpokenResponseSsmlLong(String spokenResponseSsmlLong) {
        this.spokenResponseSsmlLong = spokenResponseSsmlLong;
    }

    // fillFromJson calls this only when TemplateData names a template; otherwise an earlier
    // template is kept.
    public void setTemplate(Template template) {
        this.template = template;
    }

    public void setWrittenResponse(String writtenResponse) {
        this.writtenResponse = writtenResponse;
    }

    public void setWrittenResponseLong(String writtenResponseLong) {
        this.writtenResponseLong = writtenResponseLong;
    }
}
