/*
 * Turns one vertical-list child JSON object into a VerticalTemplateListChild of the core or the
 * sdk model. createContextual picks the hierarchy from the type being filled. deserialize then
 * reads the object once as a tree and lifts out the divider flag. It hands the same tree to the
 * parser's codec, which binds it as that hierarchy's Template.
 */
package com.landarix.core.util;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.deser.ContextualDeserializer;

import java.io.IOException;

/**
 * A child of a vertical template list is a template object (chosen by its "TemplateName") with an
 * optional "DividerBelow" flag beside the template's own keys. Both model copies (core.model.template
 * and core.model.sdk.template) name this class; the copy Jackson asks for decides which is built.
 */
public class ListRootChildTemplateDeserializer extends JsonDeserializer<Object> implements ContextualDeserializer {

    /**
     * Key read into the child's flag; it also stays in the node passed on to template binding.
     */
    static final String DIVIDER_BELOW = "DividerBelow";

    /**
     * True when building the core.model.sdk.template classes; fixed per instance by the
     * constructors.
     */
    private final boolean sdkModel;

    public ListRootChildTemplateDeserializer() {
        this(false);
    }

    private ListRootChildTemplateDeserializer(boolean sdkModel) {
        this.sdkModel = sdkModel;
    }

    @Override
    public JsonDeserializer<?> createContextual(DeserializationContext ctxt, BeanProperty property) {
        JavaType type = ctxt.getContextualType();
        // A list of children resolves to its element type, so a List of sdk children still selects
        // the sdk branch.
        if (type != null && type.isContainerType()) {
            type = type.getContentType();
        }
        boolean sdk = type != null
                && com.landarix.core.model.sdk.template.VerticalTemplateListChild.class.isAssignableFrom(type.getRawClass());
        // Returns this when already bound to the right model, otherwise a new instance with the
        // flag flipped.
        return sdk == sdkModel ? this : new ListRootChildTemplateDeserializer(sdk);
    }

    @Override
    public Object deserialize(JsonParser jsonParser, DeserializationContext context) throws IOException {
        JsonNode node = jsonParser.readValueAsTree();
        // An absent key or a JSON null leaves the flag null rather than false, so unset stays
        // distinct from false. A present value goes through asBoolean.
        Boolean dividerBelow = node.hasNonNull(DIVIDER_BELOW) ? node.get(DIVIDER_BELOW).asBoolean() : null;
        if (sdkModel) {
            com.landarix.core.model.sdk.template.VerticalTemplateListChild child =
                    new com.landarix.core.model.sdk.template.VerticalTemplateListChild();
            child.setDividerBelow(dividerBelow);
            // The whole node, DividerBelow key included, goes to the codec, so the template
            // binding sees the same keys as the child.
            child.setTemplate(jsonParser.getCodec().treeToValue(node, com.landarix.core.model.sdk.template.Template.class));
            return child;
        }
        com.landarix.core.model.template.VerticalTemplateListChild child =
                new com.landarix.core.model.template.VerticalTemplateListChild();
        child.setDividerBelow(dividerBelow);
        // Core branch, the same steps as the sdk branch but with the core.model.template classes.
        child.setTemplate(jsonParser.getCodec().treeToValue(node, com.landarix.core.model.template.Template.class));
        return child;
    }
}
