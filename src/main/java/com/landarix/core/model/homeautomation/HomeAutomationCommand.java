/*
 * Command result for home automation, whose type name is read from the HomeAutomationCommandKind
 * property.
 */
package com.landarix.core.model.homeautomation;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.landarix.core.model.sdk.CommandResult;

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "HomeAutomationCommandKind", visible = true,
        defaultImpl = HomeAutomationCommand.class)
public class HomeAutomationCommand extends CommandResult
{

    /**
     * Because visible is true, the kind name is also copied into this field; defaultImpl makes
     * this class the fallback target type.
     */
    @SuppressWarnings("WeakerAccess")
    @JsonProperty("HomeAutomationCommandKind")
    public String homeAutomationCommandKind;
}
