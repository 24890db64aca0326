/*
 * Unit subtype chosen for UnitKind "Core"; it adds a Tag string.
 */
package com.landarix.core.model.generalized;

import com.fasterxml.jackson.annotation.JsonProperty;

public class CoreUnitsUnit extends Unit {
    @JsonProperty(value = "Tag")
    public String tag;
}
