/*
 * Polymorphic JSON base for units with no fields; UnitKind "Core" is the only listed kind and
 * binds to CoreUnitsUnit.
 */
package com.landarix.core.model.generalized;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, visible = true, property = "UnitKind")
@JsonSubTypes({
        @JsonSubTypes.Type(value = CoreUnitsUnit.class, name = "Core")
})
public class Unit {
}
