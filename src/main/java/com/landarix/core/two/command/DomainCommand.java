/*
 * Holds two strings, the command kind and its sub kind, and offers a no-argument constructor and
 * one that takes both.
 */
package com.landarix.core.two.command;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.landarix.core.util.two.DomainCommandDeserializer;

/**
 * The kind and sub kind of a command result, enough to pick the domain that handles it (the
 * sub kind comes from the key the kind names, such as "TimerKind" for kind "Timer").
 */
@JsonDeserialize(using = DomainCommandDeserializer.class)
public class DomainCommand {

    /**
     * Jackson reads this class through the deserializer named on the class rather than through
     * these field keys; the JsonProperty names govern how it is written.
     */
    @JsonProperty("CommandKind")
    String commandKind;

    @JsonProperty("SubCommandKind")
    String subCommandKind;

    public DomainCommand() {
    }
    
    /**
     * The fields take both values as given, and either may be null.
     */
    public DomainCommand(String commandKind, String subCommandKind) {
        this.commandKind = commandKind;
        this.subCommandKind = subCommandKind;
    }

    public String getCommandKind() {
        return commandKind;
    }

    public void setCommandKind(String commandKind) {
        this.commandKind = commandKind;
    }

    public String getSubCommandKind() {
        return subCommandKind;
    }

    public void setSubCommandKind(String subCommandKind) {
        this.subCommandKind = subCommandKind;
    }
}
