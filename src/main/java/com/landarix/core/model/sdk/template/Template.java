/*
 * Base type for templates that Jackson reads polymorphically. The TemplateName property picks the
 * concrete class from the listed names. Because visible is true, the same value is also kept in
 * templateName. The sanity check requires templateName through @MustExist.
 */
package com.landarix.core.model.sdk.template;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonSubTypes.Type;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeInfo.As;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

/**
 * For example, {"TemplateName":"SimpleText", ...} becomes a SimpleTextTemplate whose templateName
 * is "SimpleText".
 */
@JsonTypeInfo(property = "TemplateName", include = As.PROPERTY, use = JsonTypeInfo.Id.NAME, visible = true)
@JsonSubTypes({@Type(value = DescriptiveTextTemplate.class, name = "DescriptiveText"),
               @Type(value = SimpleTextTemplate.class, name = "SimpleText"),
               @Type(value = MediaTemplate.class, name = "Media"),
               @Type(value = TwoColumnTableTemplate.class, name = "TwoColumnTable"),
               @Type(value = MultiColumnTableTemplate.class, name = "MultiColumnTable"),
               @Type(value = ImageCarouselTemplate.class, name = "ImageCarousel"),
               @Type(value = KeyValueTableTemplate.class, name = "KeyValueTable"),
               @Type(value = VerticalTemplateListTemplate.class, name = "VerticalTemplateList"),
               @Type(value = AutoActionTemplate.class, name = "AutoAction")})
@SanityCheck
public class Template {

    @MustExist
    @JsonProperty("TemplateName")
    String templateName;

    // Base templates report false, and a subclass can override this to mark itself as a root.
    public boolean isRoot() {
        return false;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

}
