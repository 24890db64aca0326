/*
 * An opening or closing event tied to a time of day, with helpers that test the event type.
 */
package com.landarix.core.model.generalized.time;

import com.fasterxml.jackson.annotation.JsonProperty;

public class OpenCloseEvent
{
    public enum EventType
    {
        Open, Close
    }

    /**
     * Compares the field with one enum constant, so a null eventType makes both isClosing and
     * isOpening return false.
     */
    public boolean isClosing()
    {
        return eventType == EventType.Close;
    }

    public boolean isOpening()
    {
        return eventType == EventType.Open;
    }

    @JsonProperty("EventType")
    public EventType eventType;
    @JsonProperty("TimeOfDay")
    public TimeOfDay timeOfDay;
}
