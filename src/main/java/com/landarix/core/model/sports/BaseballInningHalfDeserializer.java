/*
 * Lets Jackson turn a JSON value into a BaseballInningHalf by handing the parser's text to
 * fromJsonValue.
 */
package com.landarix.core.model.sports;

import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

public class BaseballInningHalfDeserializer extends JsonDeserializer<BaseballInningHalf> {

    @Override
    public BaseballInningHalf deserialize(final com.fasterxml.jackson.core.JsonParser jp, final com.fasterxml.jackson.databind.DeserializationContext ctxt) throws java.io.IOException {
        try {
            // fromJsonValue never returns null, so text that matches no constant gives NULL rather
            // than a null field.
            return BaseballInningHalf.fromJsonValue(jp.getValueAsString());
        } catch (IllegalArgumentException e) {
            // An IllegalArgumentException is rewrapped as IOException, the checked type this
            // method declares.
            throw new IOException(e);
        }
    }
}
