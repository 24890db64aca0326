/*
 * Acts as the common base type for tag mappings bound from JSON by Jackson, which picks the
 * concrete class from the LocalPlacesTagMappingKind property.
 */
package com.landarix.core.model.lpq;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.landarix.core.model.lpq.places.category.MeituanPlacesCategory;
import com.landarix.core.model.lpq.places.category.TomTomPlacesCategory;
import com.landarix.core.model.lpq.places.category.YelpPlacesCategory;

/**
 * YelpCategory, TomTomCategory and MeituanCategory map to their category classes; a missing kind
 * falls back to this base class through defaultImpl, so such entries still bind.
 */
@JsonSubTypes({
        @JsonSubTypes.Type(value = YelpPlacesCategory.class, name = "YelpCategory"),
        @JsonSubTypes.Type(value = TomTomPlacesCategory.class, name = "TomTomCategory"),
        @JsonSubTypes.Type(value = MeituanPlacesCategory.class, name = "MeituanCategory"),
})
@JsonTypeInfo(
        defaultImpl = LocalPlacesTagMappingBase.class,
        use = JsonTypeInfo.Id.NAME, property = "LocalPlacesTagMappingKind", include = JsonTypeInfo.As.PROPERTY, visible = true)
public class LocalPlacesTagMappingBase {
}
