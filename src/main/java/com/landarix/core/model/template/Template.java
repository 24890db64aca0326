/*
 * Base model for templates mapped from JSON by Jackson. Jackson reads the TemplateName property to
 * pick one of the listed subclasses, and because the property is visible, it also stores the value
 * in templateName. For example, TemplateName "SimpleText" yields a SimpleTextTemplate whose
 * templateName is "SimpleText".
 */
package com.landarix.core.model.template;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

@JsonTypeInfo(
        include = JsonTypeInfo.As.PROPERTY,
        property = "TemplateName",
        use = JsonTypeInfo.Id.NAME,
        visible = true
)
@JsonSubTypes({@JsonSubTypes.Type(
        name = "DescriptiveText",
        value = DescriptiveTextTemplate.class
), @JsonSubTypes.Type(
        name = "SimpleText",
        value = SimpleTextTemplate.class
), @JsonSubTypes.Type(
        name = "Media",
        value = MediaTemplate.class
), @JsonSubTypes.Type(
        name = "TwoColumnTable",
        value = TwoColumnTableTemplate.class
), @JsonSubTypes.Type(
        name = "MultiColumnTable",
        value = MultiColumnTableTemplate.class
), @JsonSubTypes.Type(
        name = "ImageCarousel",
        value = ImageCarouselTemplate.class
), @JsonSubTypes.Type(
        name = "KeyValueTable",
        value = KeyValueTableTemplate.class
), @JsonSubTypes.Type(
        name = "VerticalTemplateList",
        value = VerticalTemplateListTemplate.class
), @JsonSubTypes.Type(
        name = "AutoAction",
        value = AutoActionTemplate.class
)})
@SanityCheck
public class Template {
    // This field also serves as the subtype name that Jackson matches against the JsonSubTypes
    // list.
    @JsonProperty("TemplateName")
    @MustExist
    String templateName;

    public String getTemplateName() {
        return templateName;
    }

    // The base class answers false for any subtype that does not override this method.
    public boolean isRoot() {
        return false;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }
}
